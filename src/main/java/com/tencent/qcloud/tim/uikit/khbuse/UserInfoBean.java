/*
 * Gson models of a user and of a company entry, both made entirely of string fields filled by
 * matching JSON keys to field names.
 */
package com.tencent.qcloud.tim.uikit.khbuse;

public class UserInfoBean {
    /**
     * Every field is a String, even ones that hold numbers. The login test expects uid 1001 to be
     * saved as the text 1001, so compare these values with equals, not as ints.
     */
    private String uid, mobile, nickname, username, email, avatar, self_conf, live_conf_url, live_conf,
            live_conf_name, intercom_conf, intercom_conf_name, conf_name, position, company_serial, userSig;

    /**
     * Getters return null for keys that were absent from the JSON.
     */
    public String getUid() { return uid; }
    public String getMobile() { return mobile; }
    public String getNickname() { return nickname; }
    public String getUsername() { return username; }
    public String getEmail() { return email; }
    public String getAvatar() { return avatar; }
    public String getSelf_conf() { return self_conf; }
    public String getLive_conf_url() { return live_conf_url; }
    public String getLive_conf() { return live_conf; }
    public String getLive_conf_name() { return live_conf_name; }
    public String getIntercom_conf() { return intercom_conf; }
    public String getIntercom_conf_name() { return intercom_conf_name; }
    public String getConf_name() { return conf_name; }
    public String getPosition() { return position; }
    public String getCompany_serial() { return company_serial; }
    public String getUserSig() { return userSig; }

    /**
     * Also used for company_info in LoginUserBean. The login test expects is_owner and
     * company_name to be saved under keys with these same names.
     */
    public static class CompanyListBean {
        private String company_conf, normal_password, company_name, role, is_pay, company_id, is_owner;

        public String getCompany_conf() { return company_conf; }
        public String getNormal_password() { return normal_password; }
        public String getCompany_name() { return company_name; }
        public String getRole() { return role; }
        public String getIs_pay() { return is_pay; }
        public String getCompany_id() { return company_id; }
        public String getIs_owner() { return is_owner; }
    }
}
