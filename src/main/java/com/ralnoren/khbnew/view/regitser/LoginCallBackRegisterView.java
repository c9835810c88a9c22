/*
 * Callbacks that RegisterPresenter uses for the auto-login request outcome.
 */
package com.ralnoren.khbnew.view.regitser;

import com.ralnoren.khbnew.bean.LoginUserBean;

public interface LoginCallBackRegisterView {
    void onSuccess(LoginUserBean bean);

    void onError(String error);
}
