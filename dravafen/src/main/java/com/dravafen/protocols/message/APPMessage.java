/*
 * Pairs an AppHeader with a body typed only as AppContent, so any implementing class can be
 * carried. Getting a concrete type back from getContent needs a cast.
 */
package com.dravafen.protocols.message;

/**
 * 该类描述了消息格式
 */
public class APPMessage {

    private AppHeader header;
    private AppContent content;

    public AppHeader getHeader() {
        return header;
    }

    public void setHeader(AppHeader header) {
        this.header = header;
    }

    public AppContent getContent() {
        return content;
    }

    public void setContent(AppContent content) {
        this.content = content;
    }

}
