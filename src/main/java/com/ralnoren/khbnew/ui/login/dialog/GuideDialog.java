/*
 * Privacy dialog with agree and disagree buttons that call listeners the owner sets after
 * construction.
 */
package com.ralnoren.khbnew.ui.login.dialog;

import android.app.Dialog;
import android.content.Context;

import com.ralnoren.khbnew.R;

/**
 * 隐私政策弹窗
 */
public class GuideDialog extends Dialog {
    private OnClickListener yesOnclickListener;
    private OnClickListener noOnclickListener;

    public GuideDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_guide);
        // The dialog cannot be cancelled, so back presses and outside taps do not close it and
        // only a button tap moves on.
        setCancelable(false);
        // The listener field is read at click time, so it can be set any time before the tap.
        findViewById(R.id.btn_agree).setOnClickListener(v -> yesOnclickListener.onClick());
        findViewById(R.id.btn_disagree).setOnClickListener(v -> noOnclickListener.onClick());
    }

    public void setYesOnclickListener(OnClickListener listener) {
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(OnClickListener listener) {
        noOnclickListener = listener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
