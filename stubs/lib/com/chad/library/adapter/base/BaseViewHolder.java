// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (not served by Maven Central):
// a row holder that finds the row's views by id.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Searches on every call, whereas the library's holder caches found views by id.
        return (T) itemView.findViewById(viewId);
    }
}
