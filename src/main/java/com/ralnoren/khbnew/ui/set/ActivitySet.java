/*
 * Lets the user pick which cloud server the app talks to, then applies that choice. On creation it
 * asks PayPresenter for the server list using the stored token, and getCloudServer puts the result
 * into mList and the adapter. Tapping a row, or the restore row, rewrites the main URL in
 * CommonDataUrl, SpUtils and ApiManager, then asks RegisterPresenter for the cloud version config.
 * onSuccess caches that config in SpUtils and the application object. onError falls back to the
 * default address, but only once.
 */
package com.ralnoren.khbnew.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.api.ApiManager;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.bean.CloudServerBean;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.presenter.PayPresenter;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.ui.login.SetServerActivity;
import com.ralnoren.khbnew.ui.set.adapter.CloudServerAdapter;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.pay.CloudServerView;
import com.ralnoren.khbnew.view.regitser.CloudVeisionCallBackRegisterView;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.khbnew.widget.Dialog.MProgressDialog;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own row-click callback and as the view for both presenters, so every network result
 * comes back through the methods below.
 */
public class ActivitySet extends AppCompatActivity implements CloudServerAdapter.onitemclick, CloudServerView, CloudVeisionCallBackRegisterView {
    private HeaderView mHeaderView;
    private RecyclerView mRecyclerView;
    private CloudServerAdapter mAdapter;
    private PayPresenter mPayPresenter;
    /**
     * The same list the adapter shows. It stays null until getCloudServer runs, and both
     * onitemclick and onError depend on that.
     */
    private List<CloudServerBean.DataBean> mList;
    private RegisterPresenter registerPresenter;
    /**
     * Shown while a server switch is pending and dismissed by onSuccess or onError.
     */
    private MProgressDialog mProgressDialog;
    private Context mContext;
    private RelativeLayout rlPrivacy;
    private RelativeLayout rlHuifu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_cloudserver);
        mContext = this;
        registerPresenter = new RegisterPresenter(this, this);
        initView();
    }

    private void initView() {
        mPayPresenter = new PayPresenter(this, this);
        mHeaderView = findViewById(R.id.headerview);
        registerPresenter = new RegisterPresenter(mContext, this);
        mProgressDialog = new MProgressDialog.Builder(mContext).build();
        rlPrivacy = findViewById(R.id.rl_pravicy);
        rlHuifu = findViewById(R.id.rl_huifu);
        //恢复默认服务器地址
        rlHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDataUrl.setMainUrl("http://www.meeting-cloud.example");
                SpUtils.saveMainUrl(getApplication(), CommonDataUrl.getMainUrl());
                ApiManager.initApi(CommonDataUrl.getMainUrl());
                // No progress dialog is shown on this path, but onSuccess still dismisses it and
                // shows the success toast.
                registerPresenter.cloudversion();
            }
        });

        rlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SetServerActivity.class);
                startActivity(intent);
            }
        });
        mHeaderView.setHeader("设置云服务");
        mHeaderView.setLeftImage(true);
        mHeaderView.setOnBtnClickListener(new HeaderView.OnBtnClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        mRecyclerView = this.findViewById(R.id.recycle_list);
        mAdapter = new CloudServerAdapter(R.layout.item_cloud_server, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The token comes from SpUtils. The list arrives later in getCloudServer, so mList stays
        // null until then.
        mPayPresenter.getCloudServe(SpUtils.getToken(mContext));
    }

    @Override
    public void onitemclick(CloudServerBean.DataBean data) {
        String mainUrl;
        if (!data.getAgreement().contains(":")) {
            mainUrl = data.getAgreement() + "://" + data.getName();
        } else {
            mainUrl = data.getAgreement() + data.getName();
        }
        // ApiManager is re-initialised before cloudversion() below, so the version request is made
        // only after the base address has changed.
        ApiManager.initApi(mainUrl);
        CommonDataUrl.setMainUrl(mainUrl);
        // The scheme is stored with its "://" separator in both branches, matching how mainUrl was
        // built above.
        if (!data.getAgreement().contains(":")) {
            SpUtils.saveHttp(mContext, data.getAgreement() + "://");
        } else {
            SpUtils.saveHttp(mContext, data.getAgreement());
        }
        // The port depends only on the scheme: any agreement containing "https" gives "443", and
        // everything else gives "8080".
        SpUtils.saverServerPort(mContext, data.getName(), data.getAgreement().contains("https") ? "443" : "8080");
        SpUtils.saveMainUrl(KHBApplication.getApp(), CommonDataUrl.getMainUrl());
        mProgressDialog.show();
        // The new URL is already persisted at this point, so if this request fails, onError is
        // what reverts it.
        registerPresenter.cloudversion();
        // Marks as selected only the entries whose id equals the tapped one and clears all the
        // others. mList is non-null here because rows can only exist after getCloudServer has set
        // it.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId().equals(data.getId())) {
                mList.get(i).setSelected(1);
            } else {
                mList.get(i).setSelected(0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCloudServer(CloudServerBean mInfo) {
        mList = mInfo.getData();
        mAdapter.setNewData(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Returns early when the list never loaded or the URL is already the default. The second
        // check stops the retry below from repeating endlessly when the default server itself
        // fails.
        if (mList == null || CommonDataUrl.getMainUrl().equals("http://www.meeting-cloud.example")) {
            return;
        }
        ToastUtils.showErrorStatus(mContext, "修改失败将恢复到默认地址");
        // Performs the same reset as the restore row, then fetches the config again from the
        // default server.
        CommonDataUrl.setMainUrl("http://www.meeting-cloud.example");
        SpUtils.saveMainUrl(this, CommonDataUrl.getMainUrl());
        ApiManager.initApi(CommonDataUrl.getMainUrl());
        registerPresenter.cloudversion();
    }

    @Override
    public void onSuccess(CloudVersionBean mInfo) {
        mProgressDialog.dismiss();
        // The message reports whatever CommonDataUrl holds now, which is either the tapped server
        // or the default.
        ToastUtils.showErrorStatus(mContext, "修改成功服务器为" + CommonDataUrl.getMainUrl());
        String version = mInfo.getData().getVersion();
        SpUtils.savecloudversion(mContext, version);
        //充值说明
        String recharge = mInfo.getData().getRecharge_explain();
        SpUtils.saverecharge(mContext, recharge);
        //启用说明
        String explain = mInfo.getData().getOpen_explain();
        SpUtils.saveOpenExplain(mContext, explain);
        //地址
        String webFileUrl = mInfo.getData().getWebFileUrl();
        SpUtils.savewebFileUrl(mContext, webFileUrl);
        // The index and service configuration lists are stored on the application object rather
        // than in SpUtils.
        KHBApplication.getApp().setIndexConfList(mInfo.getData().getIndex_conf());
        KHBApplication.getApp().setServerConfList(mInfo.getData().getService_conf());
        //功能开关
        CloudVersionBean.DataBean.SwitchesBean switchcontent = mInfo.getData().getSwitches();
        HashMap<String, Boolean> swichesmap = new HashMap<>();
        swichesmap.put("join_meeting", switchcontent.isJoin_meeting());
        swichesmap.put("online_experience", switchcontent.isOnline_experience());
        swichesmap.put("register", switchcontent.isRegister());
        swichesmap.put("captcha_login", switchcontent.isCaptcha_login());
        swichesmap.put("third_login", switchcontent.isThird_login());
        swichesmap.put("forget_password", switchcontent.isForget_password());
        swichesmap.put("change_company", switchcontent.isChange_company());
        swichesmap.put("im", switchcontent.isIm());
        swichesmap.put("start_meeting", switchcontent.isStart_meeting());
        swichesmap.put("arrange_meeting", switchcontent.isArrange_meeting());
        swichesmap.put("map_position", switchcontent.isMap_position());
        swichesmap.put("plan", switchcontent.isPlan());
        swichesmap.put("address_book", switchcontent.isAddress_book());
        swichesmap.put("about", switchcontent.isAbout());
        swichesmap.put("shareDocument", switchcontent.isShareDocument());
        swichesmap.put("start_img", switchcontent.isStart_img());
        swichesmap.put("find", switchcontent.isFind());
        swichesmap.put("shorthand", switchcontent.isShorthand());
        swichesmap.put("password_login", switchcontent.isPassword_login());
        swichesmap.put("many_languages", switchcontent.isMany_languages());
        swichesmap.put("cloud_server", switchcontent.isCloud_server());
        swichesmap.put("nickname_show", switchcontent.isNickname_show());
        swichesmap.put("nickname_update", switchcontent.isNickname_update());
        swichesmap.put("avatar_show", switchcontent.isAvatar_show());
        swichesmap.put("avatar_update", switchcontent.isAvatar_update());
        swichesmap.put("companyname_show", switchcontent.isCompanyname_show());
        swichesmap.put("companyname_update", switchcontent.isCompanyname_update());
        swichesmap.put("update_password", switchcontent.isUpdate_password());
        swichesmap.put("cloud_space", switchcontent.isCloud_space());
        swichesmap.put("feedback", switchcontent.isFeedback());
        swichesmap.put("recommend_show", switchcontent.isRecommend_show());
        swichesmap.put("homeurl_show", switchcontent.isHomeurl_show());
        swichesmap.put("addressbook_showcontacts", switchcontent.getAddressbook_show().isContacts());
        swichesmap.put("addressbook_showinvite", switchcontent.getAddressbook_show().isInvite());
        swichesmap.put("addressbook_showmyfriend", switchcontent.getAddressbook_show().isMyfriend());
        swichesmap.put("invitation_wechat", switchcontent.getInvitation().isWechat());
        swichesmap.put("invitation_email", switchcontent.getInvitation().isEmail());
        swichesmap.put("invitation_message", switchcontent.getInvitation().isMessage());
        swichesmap.put("invitation_copy", switchcontent.getInvitation().isCopy());
        swichesmap.put("special_note", switchcontent.isSpecial_note());
        swichesmap.put("teaching_model", switchcontent.isTeaching_model());
        swichesmap.put("telemedicine", switchcontent.isTelemedicine());
        swichesmap.put("field_operation", switchcontent.isField_operation());
        swichesmap.put("video_playback", switchcontent.isVideo_playback());
        swichesmap.put("video_home", switchcontent.isVideo_home());
        swichesmap.put("android_index", switchcontent.isAndroid_index());
        swichesmap.put("android_mail", switchcontent.isAndroid_mail());
        swichesmap.put("android_my", switchcontent.isAndroid_my());
        swichesmap.put("android_process", switchcontent.isAndroid_process());
        swichesmap.put("learning_center", switchcontent.isLearning_center());
        SpUtils.saveSwitches(mContext, swichesmap);

        // Text settings (prompts, links, home URL and default conference mode) go into a separate
        // string map.
        HashMap<String, String> mnames = new HashMap<>();
        mnames.put("username_prompt", switchcontent.getUsername_prompt());
        mnames.put("recommend_content", switchcontent.getRecommend_content());
        mnames.put("homeurl", switchcontent.getHomeurl());
        mnames.put("defaultConfMode", switchcontent.getDefaultConfMode());
        //隐私政策与服务条款地址
        mnames.put("privacy_path", switchcontent.getPrivacy_path());
        mnames.put("terms_path", switchcontent.getTerms_path());

        mnames.put("specialnote_content", switchcontent.getSpecialnote_content());
        mnames.put("specialnote_link", switchcontent.getSpecialnote_link());

        SpUtils.saveUserNameType(mContext, mnames);
        //会议模式开关
        CloudVersionBean.DataBean.ConfModeSwitchesBean confscontent = mInfo.getData().getConfModeSwitches();
        // The conference-mode group may be absent. When it is null, nothing is written to SpUtils
        // for it.
        if (confscontent != null) {
            HashMap<String, Boolean> confsswichesmap = new HashMap<>();
            confsswichesmap.put("freeCamera", confscontent.isFreeCamera());
            confsswichesmap.put("mainBroadcast", confscontent.isMainBroadcast());
            confsswichesmap.put("mainCamera", confscontent.isMainCamera());
            confsswichesmap.put("intercom", confscontent.isIntercom());
            confsswichesmap.put("EHSfieldOperation", confscontent.isEHSfieldOperation());
            confsswichesmap.put("voiceSeminar", confscontent.isVoiceSeminar());
            confsswichesmap.put("trainingConference", confscontent.isTrainingConference());
            confsswichesmap.put("multilingualTranslation", confscontent.isMultilingualTranslation());
            confsswichesmap.put("videomarketing", confscontent.isVideomarketing());
            confsswichesmap.put("live", confscontent.isLive());
            SpUtils.saveConfModeSwitches(mContext, confsswichesmap);
        }
    }
}
