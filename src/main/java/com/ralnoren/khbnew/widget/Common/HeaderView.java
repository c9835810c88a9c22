/*
 * Title bar view that inflates its own layout, shows a title text and an optional left image, and
 * passes left-image taps to a listener.
 */
package com.ralnoren.khbnew.widget.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnoren.khbnew.R;

/**
 * 标题栏：左侧返回、居中标题
 */
public class HeaderView extends RelativeLayout {
    private final TextView tvHeader;
    private final ImageView imgLeft;
    private OnBtnClickListener onBtnClickListener;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view first, so the findViewById calls below can find its
        // children.
        inflate(context, R.layout.view_header, this);
        tvHeader = findViewById(R.id.tv_header);
        imgLeft = findViewById(R.id.img_left);
        imgLeft.setOnClickListener(v -> {
            // Taps made before a listener is set do nothing.
            if (onBtnClickListener != null) {
                onBtnClickListener.onLeftClick();
            }
        });
    }

    public void setHeader(String header) {
        tvHeader.setText(header);
    }

    public void setLeftImage(boolean show) {
        // GONE also removes the image from the layout.
        imgLeft.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        onBtnClickListener = listener;
    }

    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
