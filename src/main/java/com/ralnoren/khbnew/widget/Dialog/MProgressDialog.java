/*
 * Loading dialog that shows a ProgressBar, cannot be cancelled, and is created only through its
 * Builder.
 */
package com.ralnoren.khbnew.widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中弹窗
 */
public class MProgressDialog extends Dialog {
    private MProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // Back presses and outside taps do not close it, so code must call dismiss.
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call to build returns a new dialog.
         */
        public MProgressDialog build() {
            return new MProgressDialog(context);
        }
    }
}
