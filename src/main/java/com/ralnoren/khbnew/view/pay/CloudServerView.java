/*
 * Callbacks that PayPresenter uses for the cloud server list request.
 */
package com.ralnoren.khbnew.view.pay;

import com.ralnoren.khbnew.bean.CloudServerBean;

public interface CloudServerView {
    void getCloudServer(CloudServerBean mInfo);

    void onError(String error);
}
