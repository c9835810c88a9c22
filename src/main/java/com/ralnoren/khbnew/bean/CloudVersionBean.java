/*
 * Gson model of the cloud version response: a version string, several text fields, two loose
 * config lists, a large set of feature switches and a set of conference mode switches. Gson fills
 * each private field from the JSON key with exactly the same name, so renaming a field silently
 * changes which key it reads. Absent keys leave booleans false and objects null. SpUtils stores
 * the switch maps as JSON and reads them back into SwitchesBean, so those map keys must match the
 * field names here.
 */
package com.ralnoren.khbnew.bean;

import java.util.List;

public class CloudVersionBean {
    /**
     * This is null when the response has no data object, so callers must check it before reading
     * nested fields.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * All four are plain strings. The launch test expects version, for example 3.2.1, to be
         * saved under the cloudversion key.
         */
        private String version, recharge_explain, open_explain, webFileUrl;
        /**
         * These are typed as List<Object>, so Gson builds its default shapes: JSON objects become
         * maps, numbers become Double and strings stay String. Code that reads these lists must
         * cast to match; KHBApplication only stores them.
         */
        private List<Object> index_conf, service_conf;
        /**
         * This is null when the switches object is missing, in which case no feature flag is
         * known.
         */
        private SwitchesBean switches;
        /**
         * This is null when the JSON has no confModeSwitches object.
         */
        private ConfModeSwitchesBean confModeSwitches;

        /**
         * Getters return the parsed values as they are, or null when a key was absent.
         */
        public String getVersion() { return version; }
        public String getRecharge_explain() { return recharge_explain; }
        public String getOpen_explain() { return open_explain; }
        public String getWebFileUrl() { return webFileUrl; }
        /**
         * Returns the list field Gson set, or null.
         */
        public List<Object> getIndex_conf() { return index_conf; }
        public List<Object> getService_conf() { return service_conf; }
        public SwitchesBean getSwitches() { return switches; }
        public ConfModeSwitchesBean getConfModeSwitches() { return confModeSwitches; }

        /**
         * Each boolean is a feature flag, and a key missing from the JSON reads as false.
         */
        public static class SwitchesBean {
            /**
             * Underscore names mirror the JSON keys, and the getters keep the underscore, as in
             * isJoin_meeting.
             */
            private boolean join_meeting, online_experience, register, captcha_login, third_login, forget_password,
                    change_company, im, start_meeting, arrange_meeting, map_position, plan, address_book, about,
                    shareDocument, start_img, find, shorthand, password_login, many_languages, cloud_server,
                    nickname_show, nickname_update, avatar_show, avatar_update, companyname_show, companyname_update,
                    update_password, cloud_space, feedback, recommend_show, homeurl_show, special_note,
                    teaching_model, telemedicine, field_operation, video_playback, video_home, android_index,
                    android_mail, android_my, android_process, learning_center;
            /**
             * When SwitchesBean is rebuilt from the stored map of Boolean values, these strings
             * and the two nested objects come back null, because only boolean entries can be saved
             * in that map.
             */
            private String username_prompt, recommend_content, homeurl, defaultConfMode, privacy_path, terms_path,
                    specialnote_content, specialnote_link;
            /**
             * Nested object whose three booleans default to false when absent.
             */
            private AddressbookShowBean addressbook_show;
            /**
             * Nested object with four booleans, each false when absent.
             */
            private InvitationBean invitation;

            /**
             * There are no setters, so values change only by parsing new JSON.
             */
            public boolean isJoin_meeting() { return join_meeting; }
            public boolean isOnline_experience() { return online_experience; }
            public boolean isRegister() { return register; }
            public boolean isCaptcha_login() { return captcha_login; }
            public boolean isThird_login() { return third_login; }
            public boolean isForget_password() { return forget_password; }
            public boolean isChange_company() { return change_company; }
            public boolean isIm() { return im; }
            public boolean isStart_meeting() { return start_meeting; }
            public boolean isArrange_meeting() { return arrange_meeting; }
            public boolean isMap_position() { return map_position; }
            public boolean isPlan() { return plan; }
            public boolean isAddress_book() { return address_book; }
            public boolean isAbout() { return about; }
            public boolean isShareDocument() { return shareDocument; }
            public boolean isStart_img() { return start_img; }
            public boolean isFind() { return find; }
            public boolean isShorthand() { return shorthand; }
            public boolean isPassword_login() { return password_login; }
            public boolean isMany_languages() { return many_languages; }
            public boolean isCloud_server() { return cloud_server; }
            public boolean isNickname_show() { return nickname_show; }
            public boolean isNickname_update() { return nickname_update; }
            public boolean isAvatar_show() { return avatar_show; }
            public boolean isAvatar_update() { return avatar_update; }
            public boolean isCompanyname_show() { return companyname_show; }
            public boolean isCompanyname_update() { return companyname_update; }
            public boolean isUpdate_password() { return update_password; }
            public boolean isCloud_space() { return cloud_space; }
            public boolean isFeedback() { return feedback; }
            public boolean isRecommend_show() { return recommend_show; }
            public boolean isHomeurl_show() { return homeurl_show; }
            public boolean isSpecial_note() { return special_note; }
            public boolean isTeaching_model() { return teaching_model; }
            public boolean isTelemedicine() { return telemedicine; }
            public boolean isField_operation() { return field_operation; }
            public boolean isVideo_playback() { return video_playback; }
            public boolean isVideo_home() { return video_home; }
            public boolean isAndroid_index() { return android_index; }
            public boolean isAndroid_mail() { return android_mail; }
            public boolean isAndroid_my() { return android_my; }
            public boolean isAndroid_process() { return android_process; }
            public boolean isLearning_center() { return learning_center; }
            public String getUsername_prompt() { return username_prompt; }
            public String getRecommend_content() { return recommend_content; }
            public String getHomeurl() { return homeurl; }
            public String getDefaultConfMode() { return defaultConfMode; }
            public String getPrivacy_path() { return privacy_path; }
            public String getTerms_path() { return terms_path; }
            public String getSpecialnote_content() { return specialnote_content; }
            public String getSpecialnote_link() { return specialnote_link; }
            public AddressbookShowBean getAddressbook_show() { return addressbook_show; }
            public InvitationBean getInvitation() { return invitation; }

            public static class AddressbookShowBean {
                private boolean contacts, invite, myfriend;

                public boolean isContacts() { return contacts; }
                public boolean isInvite() { return invite; }
                public boolean isMyfriend() { return myfriend; }
            }

            public static class InvitationBean {
                private boolean wechat, email, message, copy;

                public boolean isWechat() { return wechat; }
                public boolean isEmail() { return email; }
                public boolean isMessage() { return message; }
                public boolean isCopy() { return copy; }
            }
        }

        /**
         * A separate object from switches, with one boolean per conference mode, each false when
         * its key is missing.
         */
        public static class ConfModeSwitchesBean {
            /**
             * EHSfieldOperation starts with capitals, so its JSON key must as well. The launch
             * test checks that the stored JSON has intercom set to true.
             */
            private boolean freeCamera, mainBroadcast, mainCamera, intercom, EHSfieldOperation, voiceSeminar,
                    trainingConference, multilingualTranslation, videomarketing, live;

            /**
             * Plain getters only; Gson sets the fields directly.
             */
            public boolean isFreeCamera() { return freeCamera; }
            public boolean isMainBroadcast() { return mainBroadcast; }
            public boolean isMainCamera() { return mainCamera; }
            public boolean isIntercom() { return intercom; }
            public boolean isEHSfieldOperation() { return EHSfieldOperation; }
            public boolean isVoiceSeminar() { return voiceSeminar; }
            public boolean isTrainingConference() { return trainingConference; }
            public boolean isMultilingualTranslation() { return multilingualTranslation; }
            public boolean isVideomarketing() { return videomarketing; }
            public boolean isLive() { return live; }
        }
    }
}
