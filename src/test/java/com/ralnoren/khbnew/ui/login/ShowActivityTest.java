/*
 * Robolectric tests of the launch screen ShowActivity. They cover agreeing to and declining the
 * privacy dialog, the ad poster and countdown, saving cloud config and the ad, auto-login by link,
 * and which screen opens next. Each test seeds the khb preferences through start, optionally
 * backed by a MeetingServer, then drives the dialog and advances the clock until a next-screen
 * intent appears.
 */
package com.ralnoren.khbnew.ui.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.MainActivity;
import com.ralnoren.khbnew.ui.pad.PadMainActivity;
import com.ralnoren.khbnew.ui.zhifa.ZhifaMainActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import meeting.Launcher;
import meeting.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same file SpUtils writes, so assertions can read raw keys.
     */
    private final SharedPreferences sp = app.getSharedPreferences("khb", 0);
    private MeetingServer server;
    private ShowActivity activity;

    @After
    public void tearDown() {
        CommonDataUrl.ISPAD = false;
        KHBApplication.ISZHIFA = false;
        CommonDataUrl.setMainUrl(null);
        if (server != null) {
            server.stop();
        }
    }

    private void start(String mainUrl, String token, Intent intent) throws Exception {
        // A null mainUrl skips both the server and the saved settings, so the activity starts with
        // empty preferences. An empty string means the server's own URL is used.
        if (mainUrl != null) {
            server = new MeetingServer(0);
            SpUtils.saveMainUrl(app, mainUrl.isEmpty() ? server.url : mainUrl);
            SpUtils.setToken(app, token);
        }
        // setup runs create, start and resume, so the privacy dialog is already showing when this
        // returns.
        activity = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
    }

    private Intent agreeAndRun() throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        Intent[] next = {null};
        // Advances time by up to ten seconds and stops once the activity has launched an intent.
        // next stays null if nothing was launched.
        Launcher.runClock(Duration.ofSeconds(10), () -> (next[0] = Launcher.nextScreen(activity)) != null);
        return next[0];
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertOpens(Class<?> screen, Intent next) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreeWithoutTokenShowsPosterCountsDownAndOpensGuide() throws Exception {
        start(null, null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // Agreeing closes the dialog, records consent and requests the camera among other
        // permissions.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sp.getBoolean("yinsixieyi", false));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        // With nothing saved, the default main URL is stored.
        assertEquals("http://www.meeting.example", SpUtils.getMainUrl(app));
        assertEquals(R.mipmap.fanzha, shadowOf(activity.findViewById(R.id.img_content).getBackground()).getCreatedFromResId());
        // The countdown starts at 3 and drops by one each second. After two seconds it shows 1 and
        // nothing has opened; after the third second the guide opens.
        assertEquals("3", text(R.id.tv_count));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", text(R.id.tv_count));
        assertNull(Launcher.nextScreen(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = Launcher.nextScreen(activity);
        assertOpens(GuideActivity.class, next);
        assertEquals("normal", next.getStringExtra("flag"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeLeavesAndTappingTheCountSkipsIt() throws Exception {
        start(null, null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Declining closes the dialog and finishes the activity.
        assertTrue(activity.isFinishing());

        start(null, null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // Tapping the countdown opens the next screen without waiting.
        activity.findViewById(R.id.rl_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(GuideActivity.class, Launcher.nextScreen(activity));
    }

    @Test
    public void agreeWithTokenShowsAdSavesCloudConfigAndOpensMain() throws Exception {
        // An empty URL means the test server is used, and a saved token takes the logged-in path.
        start("", "tok-alice", null);
        Intent next = agreeAndRun();
        assertOpens(MainActivity.class, next);
        assertEquals("normal", next.getStringExtra("flag"));
        assertEquals("云会议：随时随地，高清开会", text(R.id.tv_content));
        assertEquals("/static/ad.png", SpUtils.getADSImage(app));
        assertEquals("3.2.1", sp.getString("cloudversion", ""));
        assertTrue(SpUtils.getSwitches(app).isIm());
        assertFalse(SpUtils.getSwitches(app).isCloud_server());
        assertTrue(sp.getString("confModeSwitches", "").contains("\"intercom\":true"));
        // The server URL is saved as the host only, with port 80 stored separately.
        assertEquals("www.meeting.example", SpUtils.getServerPort(app).getServerUrl());
        assertEquals("80", sp.getString("serverPort", ""));

        // The same flow with ISZHIFA set goes to the Zhifa main screen instead.
        KHBApplication.ISZHIFA = true;
        start(null, null, null);
        assertOpens(ZhifaMainActivity.class, agreeAndRun());
    }

    @Test
    public void failedAdHidesCountAndFailedConfigStillOpensMain() throws Exception {
        CommonDataUrl.ISPAD = true;
        // The test relies on this loopback address being unreachable, so both the ad and config
        // requests fail. With ISPAD set, the tablet main screen still opens and no version is
        // saved.
        start("http://127.0.0.1:9", "tok-alice", null);
        Intent next = agreeAndRun();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_count).getVisibility());
        assertOpens(PadMainActivity.class, next);
        assertEquals("", sp.getString("cloudversion", ""));
    }

    @Test
    public void linkWithKnownTokenLogsInAndSavesUser() throws Exception {
        // No token is saved, so the token comes from the query of the login link.
        start("", "", new Intent(Intent.ACTION_VIEW, Uri.parse("khbnew://login?token=tok-alice")));
        Intent next = agreeAndRun();
        assertOpens(MainActivity.class, next);
        assertEquals("alice", sp.getString("accountNumber", ""));
        assertEquals("1001", sp.getString("uid", ""));
        assertEquals("示例科技", sp.getString("company_name", ""));
        assertEquals("1", sp.getString("is_owner", ""));
        // The token from the login reply replaces the one that was used.
        assertEquals("tok-alice-2", SpUtils.getToken(app));
    }

    @Test
    public void linkWithUnknownTokenShowsServersMessage() throws Exception {
        start("", "", new Intent(Intent.ACTION_VIEW, Uri.parse("khbnew://login?token=nobody")));
        // An unknown token opens nothing and shows the expired-login message as a toast.
        assertNull(agreeAndRun());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
