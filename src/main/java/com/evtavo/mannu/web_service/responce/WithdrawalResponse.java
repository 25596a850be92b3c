/*
 * Holds a withdrawal reply as Gson reads it from JSON: an int Status, a Message text, and the
 * EWallet and RepurchaseWallet balances the reply carries. A non-numeric Status value makes
 * decoding fail.
 */
package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawalResponse {

    @SerializedName("RepurchaseWallet")
    @Expose
    private double RepurchaseWallet;

    @SerializedName("Message")
    @Expose
    private String Message;

    @SerializedName("Status")
    @Expose
    private int Status;

    /**
     * This key is EWallet with a capital W, matching GetWalletBalanceResponse, so the same balance
     * keys fill both classes.
     */
    @SerializedName("EWallet")
    @Expose
    private double EWallet;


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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
