/*
 * Binds KeZiSetUpActivity's six view fields from a root view. The back layout, the clear-cache row
 * and the cancel button each get a listener, and all three call the same onViewClicked(View),
 * which chooses the action by the view's id. Those three views are kept in fields so unbind can
 * detach their listeners after it nulls the activity's fields. A second unbind throws.
 */
package com.calbevio.ui.kezi.activity;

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

public class KeZiSetUpActivity_ViewBinding implements Unbinder {
  private KeZiSetUpActivity target;

  private View view2131231189;

  private View view2131231098;

  private View view2131230781;

  @UiThread
  public KeZiSetUpActivity_ViewBinding(KeZiSetUpActivity target) {
    // The window's decor view serves as the root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiSetUpActivity_ViewBinding(final KeZiSetUpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing; the description names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view2131231189 = view;
    // The click passes the tapped view on, which the activity needs to tell the three buttons
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close text is bound without a listener, so tapping it does nothing through this binding.
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.setupMbTv = Utils.findRequiredViewAsType(source, R.id.setup_mb_tv, "field 'setupMbTv'", TextView.class);
    // The clear-cache row uses the same pattern as the back layout: lookup, cast, keep the view,
    // then a debounced listener.
    view = Utils.findRequiredView(source, R.id.set_up_clear_relayout, "field 'setUpClearRelayout' and method 'onViewClicked'");
    target.setUpClearRelayout = Utils.castView(view, R.id.set_up_clear_relayout, "field 'setUpClearRelayout'", RelativeLayout.class);
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is the third and last view whose listener is removed in unbind.
    view = Utils.findRequiredView(source, R.id.cancel_btn_tv, "field 'cancelBtnTv' and method 'onViewClicked'");
    target.cancelBtnTv = Utils.castView(view, R.id.cancel_btn_tv, "field 'cancelBtnTv'", TextView.class);
    view2131230781 = view;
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
    KeZiSetUpActivity target = this.target;
    // A null target means the bindings were already released, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.setupMbTv = null;
    target.setUpClearRelayout = null;
    target.cancelBtnTv = null;

    // All three retained views lose their listeners, which release the captured activity
    // reference.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}
