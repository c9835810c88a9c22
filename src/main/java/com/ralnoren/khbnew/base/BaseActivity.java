/*
 * Base screen that keeps itself as a Context and runs one runtime-permission request for phone
 * state, camera and microphone, reporting back through a listener. Setting the listener starts the
 * request, and the result handler then tells the listener which permission groups are usable.
 */
package com.ralnoren.khbnew.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class BaseActivity extends AppCompatActivity {
    private static final String[] CONF_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    protected Context mContext;
    private OnConfPermissionsListener confPermissionsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is null until onCreate runs.
        mContext = this;
    }

    /**
     * 申请电话与会议（摄像头、麦克风）权限，授权后回调
     */
    public void setConfPermissionsListener(OnConfPermissionsListener listener) {
        confPermissionsListener = listener;
        // Each call replaces the listener and asks again under request code 1.
        ActivityCompat.requestPermissions(this, CONF_PERMISSIONS, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1 || confPermissionsListener == null) {
            return;
        }
        // Grant state is read fresh rather than from grantResults, so a permission granted earlier
        // also counts. Both callbacks, one of them, or neither may fire.
        if (granted(Manifest.permission.READ_PHONE_STATE)) {
            confPermissionsListener.canRequestPhone();
        }
        if (granted(Manifest.permission.CAMERA) && granted(Manifest.permission.RECORD_AUDIO)) {
            confPermissionsListener.canRequestEnterMeeting();
        }
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public interface OnConfPermissionsListener {
        void canRequestPhone();

        void canRequestEnterMeeting();
    }
}
