package com.fensalor.common.api;

import com.fensalor.common.api.interceptor.AdvertisingInterceptor;
import com.fensalor.common.api.interceptor.RequestHeaderInterceptor;
import com.fensalor.common.util.ISO8601DateParser;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({"WeakerAccess"})
public abstract class Retrofit2API<Endpoints> {

    // Built lazily and cached until reset().
    private Retrofit retrofit;
    private OkHttpClient.Builder httpClientBuilder;

    /**
     * Get all classes with annotations to make the object.
     *
     * @return object with annotations to interact with the API.
     */
    abstract public Endpoints getEndpoints();

    /**
     * This should return the base URL for the api
     *
     * @return string url for the base of the path
     */
    abstract public String getBaseUrl();

    /**
     * Returns retrofit object use in getEndpoints() to make the objects
     * with annotations.
     * <p>
     * This method lets us set up all different configurations of the retrofit
     * object.
     *
     * @return retrofit
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit rejects a null base URL or one whose path lacks a trailing slash.
            builder.baseUrl(getBaseUrl());
            builder.addConverterFactory(getConverterFactory());
            builder.callFactory(getCallFactory());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private Call.Factory getCallFactory() {
        if (httpClientBuilder == null) {
            initClient();
        }
        //noinspection ConstantConditions
        return httpClientBuilder.build();
    }

    private GsonConverterFactory getConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The registered deserializer reads incoming Dates; the pattern still governs how Dates
        // are written.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.setDateFormat(ISO8601DateParser.getDatePattern());
        // convert camel case names to snake case
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return GsonConverterFactory.create(gsonBuilder.create());
    }

    private void initClient() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();

        httpClientBuilder = new OkHttpClient.Builder();
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        httpClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        // Application interceptors run in the order added, so the logger sees the headers these
        // two add.
        httpClientBuilder.addInterceptor(new RequestHeaderInterceptor());
        httpClientBuilder.addInterceptor(new AdvertisingInterceptor());
        httpClientBuilder.addInterceptor(logger);
        // 30 seconds to connect and 30 seconds between reads, set separately.
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);

        // The logger stays installed but prints nothing; raising this level enables request
        // logging.
        logger.level(HttpLoggingInterceptor.Level.NONE);
    }

    // The next getRetrofit() rebuilds with the current base URL and a fresh client; endpoint
    // objects created earlier keep the old client.
    public void reset() {
        retrofit = null;
        httpClientBuilder = null;
    }
}
