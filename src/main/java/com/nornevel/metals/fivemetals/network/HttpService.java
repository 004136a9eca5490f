package com.nornevel.metals.fivemetals.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api for the base URL in the System property "shop.url" (default the local shop
 * server) and builds it again when that property changes.
 */
public class HttpService {
    private static HttpService mHttpService;
    private Api mApi;
    private String mUrl;

    public static synchronized HttpService instance() {
        if (mHttpService == null)
            mHttpService = new HttpService();
        return mHttpService;
    }

    public synchronized Api getApi() {
        String url = System.getProperty("shop.url", "http://127.0.0.1:8090/");
        if (mApi == null || !url.equals(mUrl)) {
            mApi = new Retrofit.Builder().baseUrl(url).client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build().create(Api.class);
            mUrl = url;
        }
        return mApi;
    }
}
