/*
 * Callbacks that PayPresenter uses for the home ad request.
 */
package com.ralnoren.khbnew.view.pay;

import com.ralnoren.khbnew.bean.HomeAdsBean;

public interface HomeAdsView {
    void onGetAdsView(HomeAdsBean bean);

    void onError(String error);
}
