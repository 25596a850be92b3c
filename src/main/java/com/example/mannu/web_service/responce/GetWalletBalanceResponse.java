/*
 * Gson target for a wallet balance reply holding two amounts, read from the keys EWallet and
 * RepurchaseWallet.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWalletBalanceResponse {
    /**
     * Key matching is case-sensitive, so a payload spelled Ewallet, as LoginResponse expects,
     * would leave this at 0.0.
     */
    @SerializedName("EWallet")
    @Expose
    private double eWallet;
    @SerializedName("RepurchaseWallet")
    @Expose
    private double repurchaseWallet;

    public double getEWallet() {
        return eWallet;
    }

    public void setEWallet(double eWallet) {
        this.eWallet = eWallet;
    }

    public double getRepurchaseWallet() {
        return repurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        this.repurchaseWallet = repurchaseWallet;
    }
}
