/*
 * Carries a batch withdrawal response and implements AppContent. result holds the overall outcome,
 * and list holds one AgentAbstractUserResInfo per entry. The list starts as an empty ArrayList, so
 * a new instance has no entries rather than null.
 */
package com.dravafen.protocols.agents;

import com.dravafen.protocols.message.AppContent;
import com.dravafen.protocols.message.AppResResult;

import java.util.ArrayList;
import java.util.List;

public class AgentAbstractUserResList implements AppContent{
    private AppResResult result;
    private List<AgentAbstractUserResInfo> list = new ArrayList<AgentAbstractUserResInfo>();

    public AppResResult getResult() {
        return result;
    }

    public void setResult(AppResResult result) {
        this.result = result;
    }

    public List<AgentAbstractUserResInfo> getList() {
        return list;
    }

    public void setList(List<AgentAbstractUserResInfo> list) {
        this.list = list;
    }
}
