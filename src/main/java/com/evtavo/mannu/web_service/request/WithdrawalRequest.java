package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal of Amount from the member's wallet (WithdrawalRequest).
 */
public class WithdrawalRequest extends GetMemberBankRequest {

    /**
     * Amount is sent as text, as in {"Amount":"500"}. Nothing here checks that it is a number.
     */
    @SerializedName("Amount")
    @Expose
    private String Amount;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
