/*
 * Adds a date range and a status to the member-credential request, so the posted JSON carries
 * MethodName, UserID, Password, Fromdate, Todate and Status.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The downline (MyDownline) or direct (MyDirect) report for a date range and a status.
 */
public class DownlineRequest extends GetMemberBankRequest {

    /**
     * The dates are plain strings; their format is whatever the caller writes, since nothing here
     * parses them.
     */
    @SerializedName("Fromdate")
    @Expose
    private String Fromdate;

    @SerializedName("Todate")
    @Expose
    private String Todate;

    @SerializedName("Status")
    @Expose
    private String Status;

    public String getFromdate() {
        return Fromdate;
    }

    public void setFromdate(String fromdate) {
        Fromdate = fromdate;
    }

    public String getTodate() {
        return Todate;
    }

    public void setTodate(String todate) {
        Todate = todate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
