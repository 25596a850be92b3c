/*
 * Credentials plus ClosingNo and ClosingType, which together name one closing; ClosingType has the
 * same key as in ClosingListRequest, so a closing picked from that list can be sent back here with
 * its type.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's payout for one closing (PayoutReport).
 */
public class PayoutReportRequest extends GetMemberBankRequest {

    @SerializedName("ClosingNo")
    @Expose
    private String ClosingNo;

    @SerializedName("ClosingType")
    @Expose
    private String ClosingType;

    public String getClosingNo() {
        return ClosingNo;
    }

    public void setClosingNo(String closingNo) {
        ClosingNo = closingNo;
    }

    public String getClosingType() {
        return ClosingType;
    }

    public void setClosingType(String closingType) {
        ClosingType = closingType;
    }
}
