package com.evtavo.mannu.base;

/**
 * Why a web service call did not succeed: the server could not be reached, the call failed in
 * another way, or the server answered with an error status.
 */
public enum ErrorType {
    NO_INTERNET,
    ERROR,
    /**
     * Set for any reply whose status is not successful, not only for 500.
     */
    ERROR500
}
