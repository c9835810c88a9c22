/*
 * Starts the home-ad and cloud-server requests and forwards each result to a view through
 * ApiManager.enqueue.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.view.pay.CloudServerView;
import com.ralnoren.khbnew.view.pay.HomeAdsView;

/**
 * Each constructor fills only its own view field, so an instance supports only the method that
 * matches the view it was built with. The Context is not kept.
 */
public class PayPresenter {
    private HomeAdsView homeAdsView;
    private CloudServerView cloudServerView;

    public PayPresenter(Context context, HomeAdsView view) {
        homeAdsView = view;
    }

    public PayPresenter(Context context, CloudServerView view) {
        cloudServerView = view;
    }

    /**
     * 获取首页广告
     */
    public void getHomeAds() {
        ApiManager.enqueue(ApiManager.getApi().getHomeAds(), homeAdsView::onGetAdsView, homeAdsView::onError);
    }

    /**
     * 获取可用的云服务器列表
     */
    public void getCloudServe(String token) {
        ApiManager.enqueue(ApiManager.getApi().getCloudServe(token), cloudServerView::getCloudServer, cloudServerView::onError);
    }
}
