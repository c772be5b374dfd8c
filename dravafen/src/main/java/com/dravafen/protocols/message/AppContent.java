package com.dravafen.protocols.message;

/**
 * 所有用户的抽象协议都要实现此接口
 */
public interface AppContent {

}
