/*
 * Gson model of the auto-login response. It carries the user, the company as a CompanyListBean,
 * and a new token that the test expects to be saved over the old one.
 */
package com.ralnoren.khbnew.bean;

import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

public class LoginUserBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private UserInfoBean user_info;
        private UserInfoBean.CompanyListBean company_info;
        private String token;

        public UserInfoBean getUser_info() { return user_info; }
        public UserInfoBean.CompanyListBean getCompany_info() { return company_info; }
        public String getToken() { return token; }
    }
}
