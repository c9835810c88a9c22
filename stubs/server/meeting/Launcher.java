// The phone's part of a start, run by name under Robolectric (switches in the README): starts MeetingServer,
// saves its address as the main URL, starts the manifest's launcher (or link) activity through KHBApplication
// and prints what the screen shows and which screen opens next.
package meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /** Lets the phone's clock run in 100 ms steps, waiting briefly for the network, until done or max has passed. */
    public static void runClock(Duration max, BooleanSupplier done) throws InterruptedException {
        for (long ms = 0; ms < max.toMillis() && !done.getAsBoolean(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        MeetingServer server = new MeetingServer(0);
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.saveMainUrl(app, server.url);
        if (System.getProperty("token") != null) {
            SpUtils.setToken(app, System.getProperty("token"));
        }
        String link = System.getProperty("link");
        Intent intent = link == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        System.out.println("server " + server.url + "; " + app.getClass().getSimpleName() + " starts " + name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        if (Boolean.getBoolean("agree")) {
            dialog.findViewById(R.id.btn_agree).performClick();
            String[] shown = {""};
            Intent[] next = {null};
            runClock(Duration.ofSeconds(15), () -> {
                String now = texts(activity.getWindow().getDecorView()) + " toast: " + ShadowToast.getTextOfLatestToast();
                if (!now.equals(shown[0])) {
                    System.out.println("screen: " + (shown[0] = now));
                }
                return (next[0] = nextScreen(activity)) != null;
            });
            System.out.println("opens: " + (next[0] == null ? "nothing" : next[0].getComponent().getClassName() + " " + next[0].getExtras()));
        }
        if (System.getProperty("screen") != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(System.getProperty("screen")).asSubclass(Activity.class)).setup().get();
            runClock(Duration.ofSeconds(2), () -> false);
            System.out.println(System.getProperty("screen") + ": " + texts(screen.getWindow().getDecorView()));
        }
        server.stop();
    }

    /** The next screen the activity opened, passing over the permission request the phone answers itself. */
    public static Intent nextScreen(Activity activity) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** The texts of the visible views, in order. */
    private static String texts(View view) {
        String texts = view instanceof TextView ? ((TextView) view).getText() + " " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return view.getVisibility() == View.VISIBLE ? texts : "";
    }
}
