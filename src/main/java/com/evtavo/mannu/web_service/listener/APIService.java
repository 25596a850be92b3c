package com.evtavo.mannu.web_service.listener;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The web service has one endpoint; the MethodName inside the posted JSON picks the operation.
 */
public interface APIService {
    /**
     * The JSON text is sent as the raw request body.
     */
    @POST("Service")
    Call<Object> postRequest(@Body String json);
}
