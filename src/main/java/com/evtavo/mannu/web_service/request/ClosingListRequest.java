/*
 * Request body for the closing list: the inherited MethodName plus ClosingType, which Gson writes
 * under the key ClosingType.
 */
package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The closings of one type, Weekly or Royalty (ClosingList).
 */
public class ClosingListRequest extends MethodNameRequest {

    @SerializedName("ClosingType")
    @Expose
    private String ClosingType;

    public String getClosingType() {
        return ClosingType;
    }

    public void setClosingType(String closingType) {
        ClosingType = closingType;
    }
}
