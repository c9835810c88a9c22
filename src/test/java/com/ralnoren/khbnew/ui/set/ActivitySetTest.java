/*
 * Runs ActivitySet under Robolectric against a local MeetingServer. setUp stores a token, points
 * the main URL at the server, initialises the SDK, builds the activity and runs the clock until
 * the list shows three rows; tearDown stops the server. The tests pick rows, then check the
 * toasts, the saved settings, the selection mark and which screen opens next.
 */
package com.ralnoren.khbnew.ui.set;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.login.SetServerActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import meeting.Launcher;
import meeting.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences sp = app.getSharedPreferences("khb", 0);
    private MeetingServer server;
    private ActivitySet activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = new MeetingServer(0);
        SpUtils.setToken(app, "tok-alice");
        CommonDataUrl.setMainUrl(server.url);
        KHBApplication.getApp().initsdk();
        // The token and main URL are saved above first because setup() creates the activity at
        // once, so whatever it requests while starting goes to the local server.
        activity = Robolectric.buildActivity(ActivitySet.class).setup().get();
        list = activity.findViewById(R.id.recycle_list);
        // runClock stops early once three rows exist but does not fail after 5 s, so a short list
        // only shows up later as a failing assertion.
        Launcher.runClock(Duration.ofSeconds(5), () -> list.getChildCount() == 3);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View row(int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    private String rowText(int position) {
        return ((TextView) row(position, R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsServersAndPickingOneSwitchesToIt() throws Exception {
        assertEquals("设置云服务", ((TextView) activity.findViewById(R.id.tv_header)).getText().toString());
        assertEquals("https://www.meeting-cloud.example", rowText(0));
        assertEquals("http://127.0.0.1:9", rowText(2));
        assertEquals(View.VISIBLE, row(0, R.id.img_select).getVisibility());
        assertEquals(View.INVISIBLE, row(1, R.id.img_select).getVisibility());

        // Row 1 must hold the local server's address, since the success toast and the saved URL
        // below both expect server.url.
        list.getChildAt(1).performClick();
        String success = "修改成功服务器为" + server.url;
        Launcher.runClock(Duration.ofSeconds(5), () -> success.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        assertEquals(server.url, SpUtils.getMainUrl(app));
        assertEquals(server.url.substring(7), SpUtils.getServerPort(app).getServerUrl());
        assertEquals("8080", sp.getString("serverPort", ""));
        assertEquals("3.2.1", sp.getString("cloudversion", ""));
        assertEquals(View.INVISIBLE, row(0, R.id.img_select).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.img_select).getVisibility());

        activity.findViewById(R.id.img_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedServerRestoresDefaultAndRowsRestoreOrOpenCustom() throws Exception {
        SpUtils.setToken(app, "nobody");
        SpUtils.saveMainUrl(app, server.url);
        // This second activity is not kept: activity and list still point at the one from setUp,
        // so the clicks below act on that one.
        Robolectric.buildActivity(ActivitySet.class).setup();
        Launcher.runClock(Duration.ofSeconds(1), () -> false);
        assertEquals(server.url, SpUtils.getMainUrl(app));

        list.getChildAt(2).performClick();
        String failure = "修改失败将恢复到默认地址";
        Launcher.runClock(Duration.ofSeconds(5), () -> failure.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failure, ShadowToast.getTextOfLatestToast());
        // The restored default uses http, unlike the https address shown in row 0.
        assertEquals("http://www.meeting-cloud.example", SpUtils.getMainUrl(app));
        // One more second of clock and a count of one show that no further toast follows the
        // failure.
        Launcher.runClock(Duration.ofSeconds(1), () -> false);
        assertEquals(1, ShadowToast.shownToastCount());

        // The URL is set back to the local server first, so the check below proves the restore row
        // resets it.
        SpUtils.saveMainUrl(app, server.url);
        activity.findViewById(R.id.rl_huifu).performClick();
        assertEquals("http://www.meeting-cloud.example", SpUtils.getMainUrl(app));

        activity.findViewById(R.id.rl_pravicy).performClick();
        assertEquals(SetServerActivity.class.getName(), Launcher.nextScreen(activity).getComponent().getClassName());
    }
}
