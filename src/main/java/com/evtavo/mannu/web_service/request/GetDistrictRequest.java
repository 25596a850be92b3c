/*
 * Request body of MethodName plus the StateID of the chosen state, written by Gson as JSON
 * strings.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The districts of one state (GetDistrict).
 */
public class GetDistrictRequest extends MethodNameRequest {

    @SerializedName("StateID")
    @Expose
    private String StateID;

    public String getStateID() {
        return StateID;
    }

    public void setStateID(String stateID) {
        StateID = stateID;
    }
}
