/*
 * Gson target for one state entry: its numeric id from StateID and its name from StateName.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSatesResponse {
    /**
     * Without a StateID key the id stays 0, and StateName stays null.
     */
    @SerializedName("StateID")
    @Expose
    private int stateID;
    @SerializedName("StateName")
    @Expose
    private String stateName;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getStateID() {
        return stateID;
    }

    public void setStateID(int stateID) {

        this.stateID = stateID;
    }
}
