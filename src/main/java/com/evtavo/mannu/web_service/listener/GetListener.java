package com.evtavo.mannu.web_service.listener;

import com.evtavo.mannu.base.ErrorType;

import retrofit2.Response;

/**
 * Result of a web service call: whether it succeeded, the raw response, the failure, why it
 * failed, and the parsed result for the caller.
 */
public interface GetListener {
    /**
     * response is null on failure and t is null on a reply; ApiListener always passes object as
     * null.
     */
    void onSucess(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object);
}
