/*
 * Gson target for a withdrawal reply: a status code and message plus two wallet amounts.
 */
package com.example.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawalResponse {

    @SerializedName("EWallet")
    @Expose
    private double ewallet;
    @SerializedName("RepurchaseWallet")
    @Expose
    private double repurchaseWallet;
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Status is an int, so an absent key reads as 0 and can't be told apart from a server sending
     * 0. The message is null when its key is absent.
     */
    @SerializedName("Status")
    @Expose
    private int status;

    public double getEWallet() {
        return ewallet;
    }

    public void setEWallet(double ewallet) {
        this.ewallet = ewallet;
    }

    public double getRepurchaseWallet() {
        return repurchaseWallet;
    }

    public void setRepurchaseWallet(double repurchaseWallet) {
        this.repurchaseWallet = repurchaseWallet;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
