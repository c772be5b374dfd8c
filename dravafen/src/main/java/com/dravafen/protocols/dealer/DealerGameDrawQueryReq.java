/*
 * Carries two query fields, a boxed game_id and a draw_name, both null until set, so either may be
 * left null when the request is built.
 */
package com.dravafen.protocols.dealer;

import com.dravafen.protocols.message.AppContent;

/**
 * 查询当期期号信息 请求
 */
public class DealerGameDrawQueryReq implements AppContent {
    private Integer game_id;
    private String draw_name;

    public Integer getGame_id() {
        return game_id;
    }

    public void setGame_id(Integer game_id) {
        this.game_id = game_id;
    }

    public String getDraw_name() {
        return draw_name;
    }

    public void setDraw_name(String draw_name) {
        this.draw_name = draw_name;
    }

}
