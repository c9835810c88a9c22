/*
 * Application object that exposes itself statically and starts the API client once the privacy
 * policy is accepted. Its ISZHIFA flag makes the launch flow open the Zhifa screens.
 */
package com.ralnoren.khbnew.base;

import android.app.Application;

import com.ralnoren.khbnew.api.ApiManager;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import java.util.List;

public class KHBApplication extends Application {
    public static boolean ISZHIFA = false;
    private static KHBApplication app;
    private List<Object> indexConfList;
    private List<Object> serverConfList;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this line runs.
        app = this;
    }

    public static KHBApplication getApp() {
        return app;
    }

    /**
     * 同意隐私政策后初始化接口
     */
    public void initsdk() {
        // Reads the main URL at call time, so CommonDataUrl.setMainUrl must be called first.
        ApiManager.initApi(CommonDataUrl.getMainUrl());
    }

    public void setIndexConfList(List<Object> indexConfList) {
        this.indexConfList = indexConfList;
    }

    public void setServerConfList(List<Object> serverConfList) {
        this.serverConfList = serverConfList;
    }
}
