/*
 * Represents one bank choice that Gson reads from JSON, pairing the name under BankerMasterName
 * with its numeric BankerMasterID.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBankListResponse {

    @SerializedName("BankerMasterName")
    @Expose
    private String BankerMasterName;

    /**
     * A missing or null BankerMasterID key leaves this int at 0, which a caller cannot tell apart
     * from a real id of 0.
     */
    @SerializedName("BankerMasterID")
    @Expose
    private int BankerMasterID;

    public String getBankerMasterName() {
        return BankerMasterName;
    }

    public void setBankerMasterName(String bankerMasterName) {
        BankerMasterName = bankerMasterName;
    }

    public int getBankerMasterID() {
        return BankerMasterID;
    }

    public void setBankerMasterID(int bankerMasterID) {
        BankerMasterID = bankerMasterID;
    }
}
