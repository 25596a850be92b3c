/*
 * Carries one closing entry that Gson reads from JSON: the ClosingNo key fills an int and the
 * ClosingText key fills a String, and the accessors only read or replace those two fields.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloasingListResponse {

    @SerializedName("ClosingNo")
    @Expose
    private int ClosingNo;

    @SerializedName("ClosingText")
    @Expose
    private String ClosingText;

    public String getClosingText() {
        return ClosingText;
    }

    public void setClosingText(String closingText) {
        ClosingText = closingText;
    }

    public int getClosingNo() {
        return ClosingNo;
    }

    public void setClosingNo(int closingNo) {
        ClosingNo = closingNo;
    }
}
