package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a bank details update: Status 0 is a refusal, explained by Message.
 */
public class UpdateBankDetailResponse {

    /**
     * Status is an int, so a response that lacks it reads as 0, the same as a refusal.
     */
    @SerializedName("Status")
    @Expose
    private int Status;

    @SerializedName("Message")
    @Expose
    private String Message;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
