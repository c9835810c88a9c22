/*
 * Shows the launch screen. The user first answers a consent dialog, then an ad or warning image
 * appears with a three-second countdown, and then the user is sent to the next screen. The Handler
 * drives these steps through message codes: 21 ticks the countdown once a second, and 11 picks and
 * starts the next screen. With a saved token, the countdown ends in a cloud settings request,
 * whose callbacks (onSuccess, onError) post 11 after 100 ms or 2 s; with no token, 11 is posted at
 * once. When the activity starts from a link that carries a token, 11 runs an auto-login instead,
 * and loginCallBackView stores the user and opens the main screen.
 */
package com.ralnoren.khbnew.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.HomeAdsBean;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.presenter.PayPresenter;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.ui.MainActivity;
import com.ralnoren.khbnew.ui.login.dialog.GuideDialog;
import com.ralnoren.khbnew.ui.pad.PadMainActivity;
import com.ralnoren.khbnew.ui.shuiwuju.ShuiWuJuActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaGuideActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaMainActivity;
import com.ralnoren.khbnew.utils.APPUtil;
import com.ralnoren.khbnew.utils.PictrueUtils;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.TextUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.pay.HomeAdsView;
import com.ralnoren.khbnew.view.regitser.CloudVeisionCallBackRegisterView;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.HashMap;

/**
 * 开始展示界面
 */
public class ShowActivity extends BaseActivity implements CloudVeisionCallBackRegisterView {

    /**
     * Shows the ad description, set only when an ad fetch succeeds.
     */
    private TextView tvContent;
    /**
     * Holds the launch image: the fetched ad, the cached ad image, or the built-in fanzha drawable
     * when nothing is cached.
     */
    private ImageView imgContent;
    /**
     * Sends the cloud settings request, whose results come back to this activity's onSuccess and
     * onError. It is created in onCreate only when ISZHIFA is set or a main URL is known.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Separate presenter for auto-login, wired to loginCallBackView. It is created only when the
     * launch intent carries a data URI, which is also the only case that sets fromWeb, so message
     * 11 finds it set.
     */
    private RegisterPresenter loginPresenter;

    /**
     * Fetches the home ad; results go to homeAdsView, which starts the countdown on success.
     */
    private PayPresenter payPresenter;

    /**
     * Seconds left on the countdown. It starts at 3, drops by one per message 21, and the
     * countdown ends when it reaches 0. It is never reset, so each instance counts down only once.
     */
    private int count = 3;

    /**
     * Shows count; it is set when the countdown starts and updated at each tick.
     */
    private TextView tvCount;

    /**
     * Set in onCreate when the activity is opened with a data URI. It makes message 11 auto-login
     * with the saved token instead of opening a screen directly.
     */
    private boolean fromWeb = false;

    /**
     * Bound to the looper of the thread that builds the activity, so all messages run there one at
     * a time and can touch views and fields without locking.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {

            } else if (msg.what == 21) {
                // Worked run: the first tick is posted with 3 showing. After 1 s the display shows
                // 2, after 2 s it shows 1, and after 3 s it shows 0, when the branch below ends
                // the countdown.
                count--;
                tvCount.setText("" + count);

                if (count == 0) {

                    // Drops any tick still queued, for instance one from a second ad callback that
                    // started its own chain, so the count does not keep running past zero.
                    handler.removeMessages(21);
                    // With a saved token, settings are fetched first and their callbacks post 11;
                    // with no token there is nothing to fetch, so 11 is posted with no delay.
                    if (!SpUtils.getToken(mContext).equals("")) {
                        registerPresenter.cloudversion();
                    } else {
                        handler.sendEmptyMessageDelayed(11, 0);
                    }
                } else {
                    // Re-posts the tick to produce the next one a second later; each tick
                    // schedules at most one successor.
                    handler.sendEmptyMessageDelayed(21, 1000);
                }

            } else if (msg.what == 11) {
                Intent intent = null;
                // Deep-link launch: navigation is left to loginCallBackView, which opens the main
                // screen only when auto-login succeeds. On failure it shows a toast and the user
                // stays on this screen.
                if (fromWeb) {
                    loginPresenter.autologin(SpUtils.getToken(ShowActivity.this.getApplication()), "android");

                    return;
                }

                // A saved token means a logged-in user. ISZHIFA is checked first, then the pad
                // flag, then the ShuiWuJu flag; if none is set, the phone main screen opens.
                if (!SpUtils.getToken(mContext).equals("")) {
                    if (KHBApplication.ISZHIFA) {
                        intent = new Intent(mContext, ZhifaMainActivity.class);
                    } else {
                        if (CommonDataUrl.ISPAD) {
                            intent = new Intent(mContext, PadMainActivity.class);
                        } else if (CommonDataUrl.ISSHUIWUJU) {
                            intent = new Intent(mContext, ShuiWuJuActivity.class);
                        } else {
                            intent = new Intent(mContext, MainActivity.class);
                        }


                    }
                } else {
                    // No token: ISZHIFA shows its own guide. Otherwise a known main URL leads to
                    // the guide, and without one the user must set a server first, with backGuide
                    // passed to that screen.
                    if (KHBApplication.ISZHIFA) {
                        intent = new Intent(mContext, ZhifaGuideActivity.class);
                    } else {
                        if (!TextUtils.isEmpty(CommonDataUrl.getMainUrl())) {
                            intent = new Intent(mContext, GuideActivity.class);
                        } else {
                            intent = new Intent(mContext, SetServerActivity.class);
                            intent.putExtra("backGuide", true);
                        }

                    }
                }
                // Every route gets flag normal. finish removes the launch screen, so Back cannot
                // return to it.
                intent.putExtra("flag", "normal");
                startActivity(intent);
                finish();
            }
        }
    };
    /**
     * On a successful ad fetch, shows the image and description and caches both, so the no-token
     * path can reuse them on a later launch. It then starts the countdown from the current count.
     */
    HomeAdsView homeAdsView = new HomeAdsView() {
        @Override
        public void onGetAdsView(HomeAdsBean bean) {
            Glide.with(mContext).load(PictrueUtils.getImageUrl(bean.getData().getImage())).into(imgContent);
            SpUtils.setADSImage(mContext, bean.getData().getImage());
            SpUtils.setADSDesc(mContext, bean.getData().getDescription());
            tvContent.setText(bean.getData().getDescription());
            tvCount.setText("" + count);
            handler.sendEmptyMessageDelayed(21, 1000);
        }

        // When the ad cannot be fetched, the countdown box is hidden and the settings request is
        // sent at once, skipping the three-second wait; its callbacks still post 11.
        @Override
        public void onError(String error) {
            Log.v("paymodel88", "进入222");
            findViewById(R.id.rl_count).setVisibility(View.GONE);
            registerPresenter.cloudversion();
        }
    };
    /**
     * 自动登录成功后保存登录用户信息
     */
    LoginCallBackRegisterView loginCallBackView = new LoginCallBackRegisterView() {
        // Saves the account name, then copies the user and company fields plus the token into one
        // map and stores it. Routing then follows the same flag order as message 11 for a
        // logged-in user, but without the flag extra.
        @Override
        public void onSuccess(LoginUserBean bean) {
            //保存登录用户信息
            SpUtils.saveAccountNumber(mContext, bean.getData().getUser_info().getUsername());

            //保存用户信息
            LoginUserBean.DataBean dataBean = bean.getData();
            UserInfoBean userInfoBean = dataBean.getUser_info();
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", userInfoBean.getUid());
            map.put("mobile", userInfoBean.getMobile());
            map.put("nickname", userInfoBean.getNickname());
            map.put("username", userInfoBean.getUsername());
            map.put("email", userInfoBean.getEmail());
            map.put("avatar", userInfoBean.getAvatar());
            map.put("selfConf", userInfoBean.getSelf_conf());
            map.put("liveConfUrl", userInfoBean.getLive_conf_url());
            map.put("liveConf", userInfoBean.getLive_conf());
            map.put("liveConfName", userInfoBean.getLive_conf_name());
            map.put("intercomConf", userInfoBean.getIntercom_conf());
            map.put("intercomConfName", userInfoBean.getIntercom_conf_name());
            map.put("confName", userInfoBean.getConf_name());
            map.put("position", userInfoBean.getPosition());
            map.put("company_serial", userInfoBean.getCompany_serial());
            map.put("userSig", userInfoBean.getUserSig());
            //token
            map.put("token", dataBean.getToken());

            //保存公司信息
            UserInfoBean.CompanyListBean company_info = dataBean.getCompany_info();
            map.put("company_conf", company_info.getCompany_conf());
            map.put("normal_password", company_info.getNormal_password());
            map.put("company_name", company_info.getCompany_name());
            map.put("role", company_info.getRole());
            map.put("is_pay", company_info.getIs_pay());
            map.put("company_id", company_info.getCompany_id());
            // is_owner is stored in its own call rather than inside the map saved next.
            SpUtils.saveUserInfo(mContext, "is_owner", company_info.getIs_owner());
            SpUtils.saveUserInfo(mContext, map);

            Intent intent = null;
            if (KHBApplication.ISZHIFA) {
                intent = new Intent(mContext, ZhifaMainActivity.class);
            } else {

                if (CommonDataUrl.ISPAD) {
                    intent = new Intent(mContext, PadMainActivity.class);
                } else if (CommonDataUrl.ISSHUIWUJU) {
                    intent = new Intent(mContext, ShuiWuJuActivity.class);
                } else {
                    intent = new Intent(mContext, MainActivity.class);
                }
            }

            // finish keeps the launch screen off the back stack once the main screen opens.
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(String error) {
            ToastUtils.showErrorStatus(mContext, error);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system brings an existing task forward through this entry, this instance ends
        // at once, so the splash and dialog are not shown over the running app; return skips all
        // setup.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        Log.v("joinconfactivity", "来自这里1");
        Uri uri = getIntent().getData();
        // The token query parameter of a launch URI is saved as the token, and fromWeb marks the
        // launch for auto-login in message 11.
        if (uri != null) {
            String token = uri.getQueryParameter("token");
            Log.v("joinconfactivity", "来自这里");

            SpUtils.setToken(mContext, token);
            fromWeb = true;
            loginPresenter = new RegisterPresenter(ShowActivity.this, loginCallBackView);

            Log.v("joinconfactivity", "获得token");
        }
        // If neither the runtime main URL nor the saved one is set, the built-in default is
        // applied and saved; otherwise the saved value is loaded into CommonDataUrl.
        if (TextUtils.isEmpty(CommonDataUrl.getMainUrl()) && TextUtils.isEmpty(SpUtils.getMainUrl(this))) {
            CommonDataUrl.setMainUrl("http://www.meeting.example");
            SpUtils.saveMainUrl(this, CommonDataUrl.getMainUrl());
        } else {
            CommonDataUrl.setMainUrl(SpUtils.getMainUrl(mContext));
        }
        Log.i("showActivity", CommonDataUrl.getMainUrl());
        // ISZHIFA builds both presenters and, with a token, starts the SDK and requests the ad
        // right away. Other builds create the presenters only when a main URL is known and wait
        // for the dialog.
        if (KHBApplication.ISZHIFA) {
            setContentView(R.layout.activity_show);
            registerPresenter = new RegisterPresenter(mContext, this);
            payPresenter = new PayPresenter(mContext, homeAdsView);
            if (!SpUtils.getToken(mContext).equals("")) {
                KHBApplication.getApp().initsdk();
                payPresenter.getHomeAds();
            }
        } else {
            if (APPUtil.isTabletDevice(mContext)) {
                setContentView(R.layout.activity_show);
            } else {
                setContentView(R.layout.activity_show);
            }
            if (!TextUtils.isEmpty(CommonDataUrl.getMainUrl())) {
                registerPresenter = new RegisterPresenter(mContext, this);
                payPresenter = new PayPresenter(mContext, homeAdsView);

            }
        }


        tvContent = findViewById(R.id.tv_content);
        imgContent = findViewById(R.id.img_content);
        tvCount = findViewById(R.id.tv_count);

        // Tapping the countdown box skips the rest of the wait: pending ticks are removed and the
        // same end step as count 0 runs.
        findViewById(R.id.rl_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("tvcount99", "点击1");
                handler.removeMessages(21);
                if (!SpUtils.getToken(mContext).equals("")) {
                    registerPresenter.cloudversion();
                } else {
                    handler.sendEmptyMessageDelayed(11, 0);
                }
            }
        });


        StatusBarUtil.setTransparent(this);

        // Nothing moves forward until the user answers this dialog: accepting starts the ad or the
        // countdown, and declining goes back.
        GuideDialog guideDialog = new GuideDialog(mContext);
        guideDialog.setYesOnclickListener(() -> {
            guideDialog.dismiss();
            // Records that the user accepted, before any loading starts.
            SpUtils.setYinsixieyi(mContext);

            Log.v("joinconfactivity", "token empty=" + SpUtils.getToken(mContext).equals(""));
            // With a token, the SDK is started and the ad is requested; homeAdsView then either
            // starts the countdown or, on error, skips it.
            if (!SpUtils.getToken(mContext).equals("")) {
                KHBApplication.getApp().initsdk();
                payPresenter.getHomeAds();
            } else {
                // No token: the cached ad image is shown if one was saved. Otherwise the built-in
                // drawable and the default warning description are used.
                if (TextUtils.isEmpty(SpUtils.getADSImage(mContext))) {
                    imgContent.setBackground(getResources().getDrawable(R.mipmap.fanzha));
                    SpUtils.setADSDesc(mContext, "郑重提醒：谨防冒充电信、公安、法院、检察院、税务、 亲友，以电话欠费、个人信息和信用卡涉嫌犯罪、购车退税、信 用卡消费、车祸出事、小孩绑架等各种名目的电信诈骗犯罪活动。无论以何种理由要求你把资金打入陌生人账 户、安全账户的行为都是电信诈骗犯罪。切勿上当受骗！");
                } else {
                    Glide.with(mContext).load(PictrueUtils.getImageUrl(SpUtils.getADSImage(mContext))).into(imgContent);
                }

                // No ad request is made on this path, so the countdown starts here directly from
                // the current count.
                tvCount.setText("" + count);
                handler.sendEmptyMessageDelayed(21, 1000);

            }
            //Android6.0+版本
            if (Build.VERSION.SDK_INT >= 23) {
                ((BaseActivity) mContext).setConfPermissionsListener(new BaseActivity.OnConfPermissionsListener() {
                    @Override
                    public void canRequestPhone() {
                    }

                    @Override
                    public void canRequestEnterMeeting() {

                    }
                });
            }

        });
        guideDialog.setNoOnclickListener(() -> {
            guideDialog.dismiss();
            // Declining leaves through normal back handling, and no tick or navigation message is
            // ever posted.
            onBackPressed();
        });
        guideDialog.show();
    }

    /**
     * 获取云版本信息成功
     */
    @Override
    public void onSuccess(CloudVersionBean bean) {
        //延时跳转主界面
        handler.sendEmptyMessageDelayed(11, 100);
        // Message 11 was posted just above with a 100 ms delay. When this callback runs on the
        // handler's thread, all settings below are stored before that message can run.
        String cloud_version = bean.getData().getVersion();
        SpUtils.savecloudversion(mContext, cloud_version);
        SpUtils.saverecharge(mContext, bean.getData().getRecharge_explain());
        SpUtils.saveOpenExplain(mContext, bean.getData().getOpen_explain());
        String webFileUrl = bean.getData().getWebFileUrl();
        SpUtils.savewebFileUrl(mContext, webFileUrl);
        Log.v("showactivity99", "" + bean.getData().getIndex_conf());
        // Index and service config lists are kept on the application object, not in preferences.
        KHBApplication.getApp().setIndexConfList(bean.getData().getIndex_conf());
        KHBApplication.getApp().setServerConfList(bean.getData().getService_conf());

        CloudVersionBean.DataBean.SwitchesBean switchesBean = bean.getData().getSwitches();
        // Each server switch is copied into one boolean map under a fixed key. The nested
        // addressbook_show and invitation groups get prefixed keys such as
        // addressbook_showcontacts and invitation_email.
        HashMap<String, Boolean> switchMap = new HashMap<>();
        switchMap.put("join_meeting", switchesBean.isJoin_meeting());
        switchMap.put("online_experience", switchesBean.isOnline_experience());
        switchMap.put("register", switchesBean.isRegister());
        switchMap.put("captcha_login", switchesBean.isCaptcha_login());
        switchMap.put("third_login", switchesBean.isThird_login());
        switchMap.put("forget_password", switchesBean.isForget_password());
        switchMap.put("change_company", switchesBean.isChange_company());
        switchMap.put("im", switchesBean.isIm());
        switchMap.put("start_meeting", switchesBean.isStart_meeting());
        switchMap.put("arrange_meeting", switchesBean.isArrange_meeting());
        switchMap.put("map_position", switchesBean.isMap_position());
        switchMap.put("plan", switchesBean.isPlan());
        switchMap.put("address_book", switchesBean.isAddress_book());
        switchMap.put("about", switchesBean.isAbout());
        switchMap.put("shareDocument", switchesBean.isShareDocument());
        switchMap.put("start_img", switchesBean.isStart_img());
        switchMap.put("find", switchesBean.isFind());
        switchMap.put("shorthand", switchesBean.isShorthand());
        switchMap.put("password_login", switchesBean.isPassword_login());
        switchMap.put("many_languages", switchesBean.isMany_languages());
        switchMap.put("cloud_server", switchesBean.isCloud_server());
        switchMap.put("nickname_show", switchesBean.isNickname_show());
        switchMap.put("nickname_update", switchesBean.isNickname_update());
        switchMap.put("avatar_show", switchesBean.isAvatar_show());
        switchMap.put("avatar_update", switchesBean.isAvatar_update());
        switchMap.put("companyname_show", switchesBean.isCompanyname_show());
        switchMap.put("companyname_update", switchesBean.isCompanyname_update());
        switchMap.put("update_password", switchesBean.isUpdate_password());
        switchMap.put("cloud_space", switchesBean.isCloud_space());
        switchMap.put("feedback", switchesBean.isFeedback());
        switchMap.put("recommend_show", switchesBean.isRecommend_show());
        switchMap.put("homeurl_show", switchesBean.isHomeurl_show());
        switchMap.put("addressbook_showcontacts", switchesBean.getAddressbook_show().isContacts());
        switchMap.put("addressbook_showinvite", switchesBean.getAddressbook_show().isInvite());
        switchMap.put("addressbook_showmyfriend", switchesBean.getAddressbook_show().isMyfriend());
        switchMap.put("invitation_wechat", switchesBean.getInvitation().isWechat());
        switchMap.put("invitation_email", switchesBean.getInvitation().isEmail());
        switchMap.put("invitation_message", switchesBean.getInvitation().isMessage());
        switchMap.put("invitation_copy", switchesBean.getInvitation().isCopy());
        switchMap.put("special_note", switchesBean.isSpecial_note());
        switchMap.put("teaching_model", switchesBean.isTeaching_model());
        switchMap.put("telemedicine", switchesBean.isTelemedicine());
        switchMap.put("field_operation", switchesBean.isField_operation());
        switchMap.put("video_playback", switchesBean.isVideo_playback());
        switchMap.put("video_home", switchesBean.isVideo_home());
        switchMap.put("android_index", switchesBean.isAndroid_index());
        switchMap.put("android_mail", switchesBean.isAndroid_mail());
        switchMap.put("android_my", switchesBean.isAndroid_my());
        switchMap.put("android_process", switchesBean.isAndroid_process());
        switchMap.put("learning_center", switchesBean.isLearning_center());
        SpUtils.saveSwitches(mContext, switchMap);


        // String settings such as prompts, links, the home URL and the default conference mode are
        // stored apart from the booleans.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("username_prompt", switchesBean.getUsername_prompt());
        stringMap.put("recommend_content", switchesBean.getRecommend_content());
        stringMap.put("homeurl", switchesBean.getHomeurl());
        stringMap.put("defaultConfMode", switchesBean.getDefaultConfMode());
        stringMap.put("privacy_path", switchesBean.getPrivacy_path());
        stringMap.put("terms_path", switchesBean.getTerms_path());
        stringMap.put("specialnote_content", switchesBean.getSpecialnote_content());
        stringMap.put("specialnote_link", switchesBean.getSpecialnote_link());

        SpUtils.saveUserNameType(mContext, stringMap);
        CloudVersionBean.DataBean.ConfModeSwitchesBean confModeSwitchesBean = bean.getData().getConfModeSwitches();
        // Conference mode switches may be absent from the response; in that case this code writes
        // nothing for them.
        if (confModeSwitchesBean != null) {
            HashMap<String, Boolean> stringBooleanHashMap = new HashMap<>();
            stringBooleanHashMap.put("freeCamera", confModeSwitchesBean.isFreeCamera());//自由摄像头模式
            stringBooleanHashMap.put("mainBroadcast", confModeSwitchesBean.isMainBroadcast());//主持人播报模式
            stringBooleanHashMap.put("mainCamera", confModeSwitchesBean.isMainCamera());//主席摄像头模式
            stringBooleanHashMap.put("intercom", confModeSwitchesBean.isIntercom());//对讲机模式
            stringBooleanHashMap.put("EHSfieldOperation", confModeSwitchesBean.isEHSfieldOperation());//EHS会议模式
            stringBooleanHashMap.put("voiceSeminar", confModeSwitchesBean.isVoiceSeminar());//语音研讨模式
            stringBooleanHashMap.put("trainingConference", confModeSwitchesBean.isTrainingConference());//在线培训模式
            stringBooleanHashMap.put("multilingualTranslation", confModeSwitchesBean.isMultilingualTranslation());//多国语言翻译模式
            stringBooleanHashMap.put("videomarketing", confModeSwitchesBean.isVideomarketing());//视频营销模式
            stringBooleanHashMap.put("live", confModeSwitchesBean.isLive());//直播模式
            SpUtils.saveConfModeSwitches(mContext, stringBooleanHashMap);
        }

        // Reads back the switches just saved. When cloud_server is off and no server URL is
        // stored, the scheme, host and port are taken from the built-in address.
        if (!SpUtils.getSwitches(this).isCloud_server()) {
            if (TextUtils.isEmpty(SpUtils.getServerPort(mContext).getServerUrl())) {
                // The first seven characters are stored as the scheme prefix.
                SpUtils.saveHttp(mContext, "http://www.meeting.example".substring(0, 7));
                if ("http://www.meeting.example".substring(7).contains(":")) {
                    Log.i("11111", "http://www.meeting.example".substring(7, 4));
                    Log.i("11111", "http://www.meeting.example".substring(5));
                    SpUtils.saverServerPort(mContext, "http://www.meeting.example".substring(7, 4), "http://www.meeting.example".substring(5));
                } else {
                    SpUtils.saverServerPort(mContext, "http://www.meeting.example".substring(7), "http://www.meeting.example".substring(0, 7).startsWith("http://") ? "80" : "443");
                }
            }
        }


    }

    /**
     * 获取服务失败
     */
    @Override
    public void onError(String error) {
        // A failed settings request still leaves the screen, after a 2 s delay, using whatever
        // settings were stored before.
        handler.sendEmptyMessageDelayed(11, 2000);
    }


    @Override
    protected void onDestroy() {
        // Pending navigation and tick messages are removed, so the handler does not start a screen
        // or touch views after this activity is destroyed.
        if (handler.hasMessages(11)) {
            handler.removeMessages(11);
        }
        if (handler.hasMessages(21)) {
            handler.removeMessages(21);
        }
        super.onDestroy();
    }
}
