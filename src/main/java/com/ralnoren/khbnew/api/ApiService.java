/*
 * Declares the server's GET endpoints as Retrofit calls. Paths are relative to the base URL set in
 * ApiManager.initApi, and each method returns an unstarted Call for ApiManager.enqueue.
 */
package com.ralnoren.khbnew.api;

import com.ralnoren.khbnew.bean.CloudServerBean;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.HomeAdsBean;
import com.ralnoren.khbnew.bean.LoginUserBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("api/cloud/version")
    Call<CloudVersionBean> cloudversion();

    /**
     * Token and device are both sent as query parameters.
     */
    @GET("api/user/autologin")
    Call<LoginUserBean> autologin(@Query("token") String token, @Query("device") String device);

    @GET("api/ads/home")
    Call<HomeAdsBean> getHomeAds();

    @GET("api/cloud/server")
    Call<CloudServerBean> getCloudServe(@Query("token") String token);
}
