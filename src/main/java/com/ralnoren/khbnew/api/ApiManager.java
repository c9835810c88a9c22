/*
 * Builds one shared Retrofit service and runs its calls asynchronously, turning each outcome into
 * a success or error callback. initApi must run before getApi is used, because the service field
 * stays null until then. Presenters pass getApi() calls into enqueue.
 */
package com.ralnoren.khbnew.api;

import java.io.IOException;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    private static ApiService api;

    /**
     * 指向服务器地址
     */
    public static void initApi(String url) {
        api = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static ApiService getApi() {
        return api;
    }

    /**
     * 异步请求，在主线程回调成功结果或错误信息（服务器拒绝时为其返回的信息）
     */
    public static <T> void enqueue(Call<T> call, Consumer<T> onSuccess, Consumer<String> onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 2xx response with an empty body goes to onError, not onSuccess.
                if (response.isSuccessful() && response.body() != null) {
                    onSuccess.accept(response.body());
                    return;
                }
                try {
                    // The error text is the server's error body. If that body cannot be read, the
                    // IOException message is used instead.
                    onError.accept(response.errorBody().string());
                } catch (IOException e) {
                    onError.accept(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // String.valueOf turns a null exception message into the text null rather than
                // passing null on.
                onError.accept(String.valueOf(t.getMessage()));
            }
        });
    }
}
