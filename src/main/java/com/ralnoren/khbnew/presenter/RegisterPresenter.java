/*
 * Starts the cloud-version and auto-login requests and hands the results to the matching view
 * callbacks.
 */
package com.ralnoren.khbnew.presenter;

import android.content.Context;

import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.view.regitser.CloudVeisionCallBackRegisterView;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;

/**
 * Each constructor sets one view and the other field stays null, so only the method for the
 * supplied view may be called.
 */
public class RegisterPresenter {
    private CloudVeisionCallBackRegisterView cloudVersionView;
    private LoginCallBackRegisterView loginView;

    public RegisterPresenter(Context context, CloudVeisionCallBackRegisterView view) {
        cloudVersionView = view;
    }

    public RegisterPresenter(Context context, LoginCallBackRegisterView view) {
        loginView = view;
    }

    /**
     * 获取云版本信息
     */
    public void cloudversion() {
        // ApiManager.getApi() must already be initialized when this runs.
        ApiManager.enqueue(ApiManager.getApi().cloudversion(), cloudVersionView::onSuccess, cloudVersionView::onError);
    }

    /**
     * 用token自动登录
     */
    public void autologin(String token, String device) {
        ApiManager.enqueue(ApiManager.getApi().autologin(token, device), loginView::onSuccess, loginView::onError);
    }
}
