/*
 * Stores one state option decoded by Gson, with StateName as text and StateID as its int key. A
 * missing StateID leaves 0 and a missing StateName leaves null.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSatesResponse {

    @SerializedName("StateName")
    @Expose
    private String StateName;

    @SerializedName("StateID")
    @Expose
    private int StateID;

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public int getStateID() {
        return StateID;
    }

    public void setStateID(int stateID) {
        StateID = stateID;
    }
}
