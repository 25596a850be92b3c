/*
 * Gson target for one closing-list entry: its text and its number, taken from the keys ClosingText
 * and ClosingNo.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloasingListResponse {

    @SerializedName("ClosingText")
    @Expose
    private String closingText;
    /**
     * An absent ClosingNo key leaves this at 0, so 0 can't be told apart from a missing value.
     */
    @SerializedName("ClosingNo")
    @Expose
    private int closingNo;

    public String getClosingText() {
        return closingText;
    }

    public void setClosingText(String closingText) {
        this.closingText = closingText;
    }

    public int getClosingNo() {
        return closingNo;
    }

    public void setClosingNo(int closingNo) {
        this.closingNo = closingNo;
    }
}
