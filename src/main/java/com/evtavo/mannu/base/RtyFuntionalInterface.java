package com.evtavo.mannu.base;

/**
 * Answer of the retry dialog: true when the user asks to retry, false when the user cancels.
 */
public interface RtyFuntionalInterface {
    /**
     * isSuccess is the user's choice in the dialog, not the outcome of a call.
     */
    void onResponce(boolean isSuccess);
}
