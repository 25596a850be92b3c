/*
 * Carries the two wallet balances, EWallet and RepurchaseWallet, that Gson reads from a JSON
 * reply. Both are doubles and stay 0.0 when their keys are absent, so an absent balance reads the
 * same as an empty one.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWalletBalanceResponse {

    @SerializedName("EWallet")
    @Expose
    private double EWallet;

    @SerializedName("RepurchaseWallet")
    @Expose
    private double RepurchaseWallet;

    public double getEWallet() {
        return EWallet;
    }

    public void setEWallet(double EWallet) {
        this.EWallet = EWallet;
    }

    public double getRepurchaseWallet() {
        return RepurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        RepurchaseWallet = repurchaseWallet;
    }
}
