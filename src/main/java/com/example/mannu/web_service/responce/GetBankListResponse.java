/*
 * Gson target for one entry of a bank list: the numeric bank id and its display name.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBankListResponse {

    /**
     * An absent BankerMasterID leaves 0. GetMemberBankResponse carries the same key with the same
     * int type, so its id can be looked up among entries of this list.
     */
    @SerializedName("BankerMasterID")
    @Expose
    private int bankerMasterID;
    @SerializedName("BankerMasterName")
    @Expose
    private String bankerMasterName;

    public String getBankerMasterName() {
        return bankerMasterName;
    }

    public void setBankerMasterName(String bankerMasterName) {
        this.bankerMasterName = bankerMasterName;
    }

    public int getBankerMasterID() {
        return bankerMasterID;
    }

    public void setBankerMasterID(int bankerMasterID) {

        this.bankerMasterID = bankerMasterID;
    }
}
