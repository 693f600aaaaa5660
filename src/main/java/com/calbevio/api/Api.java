/*
 * Builds and caches one ApiService per host type; on a cache miss getDefault creates an OkHttp
 * client, resolves the base URL from a string resource through the application context, and has
 * Retrofit generate the service with Gson parsing and RxJava Observables.
 */
package com.calbevio.api;

import android.util.SparseArray;

import com.calbevio.R;
import com.calbevio.base.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {

    private static final SparseArray<ApiService> services = new SparseArray<>();

    /**
     * Synchronized so that two threads missing the cache at the same moment cannot both build a
     * service. The cache is keyed by hostType, so getDefault(2) and getDefault(3) get separate
     * instances even though both resolve to api_host1.
     */
    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = services.get(hostType);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(getHost(hostType))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(hostType, service);
        }
        return service;
    }

    public static String getCacheControl() {
        return "no-cache";
    }

    private static String getHost(int hostType) {
        // Only 4 and 5 select their own host resource. This needs BaseApplication.onCreate to have
        // run first, because getAppContext returns null before then.
        int id = hostType == 4 ? R.string.api_host4 : hostType == 5 ? R.string.api_host5 : R.string.api_host1;
        return BaseApplication.getAppContext().getString(id);
    }
}
