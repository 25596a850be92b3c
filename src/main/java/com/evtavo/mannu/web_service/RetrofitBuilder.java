package com.evtavo.mannu.web_service;

import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client for the server address setting (the server_url string).
 */
public class RetrofitBuilder {
    private static RetrofitBuilder instance;

    private RetrofitBuilder() {
    }

    /**
     * Created on first use; it keeps no client, so each getRetrofitInstance call builds a new
     * OkHttpClient and Retrofit.
     */
    public static RetrofitBuilder getInstance() {
        if (instance == null)
            instance = new RetrofitBuilder();
        return instance;
    }

    /**
     * Timeouts are in seconds.
     */
    public Retrofit getRetrofitInstance(int connectTimeout, int readTimeout) {
        // A timeout of zero means no timeout in OkHttp.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
        // Scalars comes first so that the String request body is sent as it is; Gson reads the
        // answer.
        return new Retrofit.Builder()
                .baseUrl(ApplicationContext.getInstance().getString(R.string.server_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
