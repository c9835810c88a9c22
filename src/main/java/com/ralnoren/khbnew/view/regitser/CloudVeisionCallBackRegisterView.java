/*
 * Callbacks that RegisterPresenter uses for the cloud version request.
 */
package com.ralnoren.khbnew.view.regitser;

import com.ralnoren.khbnew.bean.CloudVersionBean;

public interface CloudVeisionCallBackRegisterView {
    void onSuccess(CloudVersionBean bean);

    void onError(String error);
}
