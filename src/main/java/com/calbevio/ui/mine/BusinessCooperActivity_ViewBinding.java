/*
 * Connects seven fields of BusinessCooperActivity to views found by id under a root view. It also
 * registers the same onViewClicked2 handler on three clickable areas and passes it the clicked
 * view, so the activity can switch on its id. Each clickable view is kept in its own field, so
 * unbind can detach its listener. unbind nulls the fields and listeners, and a second call throws.
 */
package com.calbevio.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class BusinessCooperActivity_ViewBinding implements Unbinder {
  private BusinessCooperActivity target;

  /**
   * Each of these three references is kept only so unbind can remove its listener.
   */
  private View headBackLayoutView;

  private View phoneLayoutView;

  private View phoneLayout2View;

  @UiThread
  public BusinessCooperActivity_ViewBinding(BusinessCooperActivity target) {
    // The decor view is the window root, so every id in the layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCooperActivity_ViewBinding(final BusinessCooperActivity target, View source) {
    this.target = target;

    View view;
    // The back area is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked2'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    headBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked2 choose its branch from the view's id.
        target.onViewClicked2(p0);
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.tv_wxId22 = Utils.findRequiredViewAsType(source, R.id.tv_wxId222, "field 'tv_wxId22'", TextView.class);
    target.tv_copy22 = Utils.findRequiredViewAsType(source, R.id.tv_copy222, "field 'tv_copy22'", TextView.class);
    target.tv_copy11 = Utils.findRequiredViewAsType(source, R.id.tv_copy111, "field 'tv_copy11'", TextView.class);
    target.rvCooperate = Utils.findRequiredViewAsType(source, R.id.rv_cooperate, "field 'rvCooperate'", RecyclerView.class);
    // The two phone rows have no field; they are looked up only for clicks, and a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.busin_cooper_phone_layout, "method 'onViewClicked2'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.busin_cooper_phone_layout2, "method 'onViewClicked2'");
    phoneLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCooperActivity target = this.target;
    // A second unbind reaches this check because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.tv_wxId22 = null;
    target.tv_copy22 = null;
    target.tv_copy11 = null;
    target.rvCooperate = null;

    // Each listener is removed before its reference is cleared, which also drops the listeners'
    // hold on the activity.
    headBackLayoutView.setOnClickListener(null);
    headBackLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    phoneLayout2View.setOnClickListener(null);
    phoneLayout2View = null;
  }
}
