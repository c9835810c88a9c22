/*
 * Binds the rows of the cloud server list. Each row shows the address built from agreement and
 * name, the same way ActivitySet builds its main URL, plus a tick when selected equals 1. Taps are
 * passed to the callback given at construction.
 */
package com.ralnoren.khbnew.ui.set.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.bean.CloudServerBean;

public class CloudServerAdapter extends BaseQuickAdapter<CloudServerBean.DataBean, BaseViewHolder> {
    private onitemclick monitemclick;

    public CloudServerAdapter(int layoutResId, onitemclick moniteminterface) {
        super(layoutResId);
        monitemclick = moniteminterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CloudServerBean.DataBean item) {
        // A bare scheme gets "://" inserted, while an agreement that already contains ":" is
        // joined to the name unchanged.
        helper.setText(R.id.tv_name, !item.getAgreement().contains(":")
                ? item.getAgreement() + "://" + item.getName() : item.getAgreement() + item.getName());
        if (item.getSelected() == 1) {
            helper.getView(R.id.img_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so unselected rows keep the tick's space and stay
            // aligned.
            helper.getView(R.id.img_select).setVisibility(View.INVISIBLE);
        }

        // The listener is set again on every bind and captures this row's item, so a recycled view
        // always reports the data it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("cloudserveradapter", "1");
                if (null != monitemclick) {
                    Log.v("cloudserveradapter", "2");
                    monitemclick.onitemclick(item);
                }
            }
        });
    }

    public interface onitemclick {
        void onitemclick(CloudServerBean.DataBean item);
    }
}
