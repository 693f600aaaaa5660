/*
 * Binds KeZiRetActivity's four view fields from a root view and gives only the back layout a click
 * listener. That listener calls the activity's no-argument onViewClicked. The back view is kept in
 * a field so unbind can detach its listener after nulling the activity's fields, and unbind throws
 * if it is called a second time.
 */
package com.calbevio.ui.kezi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class KeZiRetActivity_ViewBinding implements Unbinder {
  private KeZiRetActivity target;

  private View view2131231189;

  @UiThread
  public KeZiRetActivity_ViewBinding(KeZiRetActivity target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiRetActivity_ViewBinding(final KeZiRetActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so a missing-view failure says which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    // These two text views are only bound; no listener is attached to them.
    target.keziResutlTitleTv = Utils.findRequiredViewAsType(source, R.id.kezi_resutl_title_tv, "field 'keziResutlTitleTv'", TextView.class);
    target.kefuDianhuaTv = Utils.findRequiredViewAsType(source, R.id.kefu_dianhua_tv, "field 'kefuDianhuaTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiRetActivity target = this.target;
    // A cleared target marks the binding as already released, so repeated unbinds fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.keziResutlTitleTv = null;
    target.kefuDianhuaTv = null;

    // Removing the listener breaks its captured link to the activity before the view field is
    // dropped.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
  }
}
