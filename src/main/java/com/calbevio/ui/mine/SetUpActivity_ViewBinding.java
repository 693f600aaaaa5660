/*
 * Binds SetUpActivity's annotated fields to views found under a root view and routes clicks on
 * three of them to its single onViewClicked(View) handler. Each clickable view is looked up, cast,
 * stored on the target and also kept in its own field here. It is then given a debouncing listener
 * that passes the clicked view along, so the handler can switch on its id. unbind nulls the
 * target's fields and detaches the three listeners.
 */
package com.calbevio.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  private SetUpActivity target;

  /**
   * These three references outlive the target's fields, so unbind can still detach each listener
   * after those fields are nulled.
   */
  private View unifiedHeadBackLayoutView;

  private View setUpClearRelayoutView;

  private View cancelBtnTvView;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Takes the decor view as the root, so every id below must exist in the layout already set.
    // Otherwise findRequiredView throws, naming the field and method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, so onViewClicked can tell the back layout, the clear row
        // and the cancel button apart by id.
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.setupMbTv = Utils.findRequiredViewAsType(source, R.id.setup_mb_tv, "field 'setupMbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_up_clear_relayout, "field 'setUpClearRelayout' and method 'onViewClicked'");
    target.setUpClearRelayout = Utils.castView(view, R.id.set_up_clear_relayout, "field 'setUpClearRelayout'", RelativeLayout.class);
    setUpClearRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn_tv, "field 'cancelBtnTv' and method 'onViewClicked'");
    target.cancelBtnTv = Utils.castView(view, R.id.cancel_btn_tv, "field 'cancelBtnTv'", TextView.class);
    cancelBtnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.setupMbTv = null;
    target.setUpClearRelayout = null;
    target.cancelBtnTv = null;

    // Removing each listener drops the hold its anonymous class has on the target activity.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
    setUpClearRelayoutView.setOnClickListener(null);
    setUpClearRelayoutView = null;
    cancelBtnTvView.setOnClickListener(null);
    cancelBtnTvView = null;
  }
}
