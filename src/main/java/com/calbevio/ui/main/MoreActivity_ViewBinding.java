/*
 * Binds MoreActivity's six view fields to views found by id and routes clicks on the back layout
 * to onViewClicked. unbind clears the fields, detaches that listener, and throws if called a
 * second time.
 */
package com.calbevio.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    private View viewUnifiedHeadBackLayout;

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target) {
        // With no root given, the search covers the activity's whole window through its decor
        // view, so the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        // The back layout is looked up once as a plain View because it serves both the field and
        // the click handler. It is also kept in viewUnifiedHeadBackLayout so unbind can still
        // reach it after the field is nulled.
        view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
        target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
        viewUnifiedHeadBackLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
        target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
        target.moreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'moreRv'", RecyclerView.class);
        target.moreSrf = Utils.findRequiredViewAsType(source, R.id.more_srf, "field 'moreSrf'", SwipeRefreshLayout.class);
        target.noMesLayout = Utils.findRequiredViewAsType(source, R.id.my_message_no_info_layout, "field 'noMesLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // Clearing target first means a second unbind throws here. Afterwards MoreActivity's
        // response callbacks see moreSrf as null, which is why they test it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unifiedHeadBackLayout = null;
        target.unifiedHeadBackCloseTv = null;
        target.unifiedHeadTitleTx = null;
        target.moreRv = null;
        target.moreSrf = null;
        target.noMesLayout = null;

        viewUnifiedHeadBackLayout.setOnClickListener(null);
        viewUnifiedHeadBackLayout = null;
    }
}
