package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The operation name every request carries; the web service reads MethodName to pick what to do.
 */
public class MethodNameRequest {

    /**
     * All request classes here extend this one, so each JSON body carries this key.
     */
    @SerializedName("MethodName")
    @Expose
    private String MethodName;

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
    }
}
