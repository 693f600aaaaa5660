/*
 * Connects KeZiResultActivity's fields to views in its layout and sends clicks on the back layout
 * and the customer-service phone text to the activity's onViewClicked(View). The constructor looks
 * up each view under the given root and casts it, then keeps the two clickable views in fields so
 * unbind can remove their listeners. unbind clears every bound field and listener, and it may run
 * only once, because a second call throws.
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

public class KeZiResultActivity_ViewBinding implements Unbinder {
  private KeZiResultActivity target;

  private View view2131231189;

  private View view2131230893;

  @UiThread
  public KeZiResultActivity_ViewBinding(KeZiResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiResultActivity_ViewBinding(final KeZiResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under the root; the description string names
    // both the field and the method so that failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view2131231189 = view;
    // The click goes through the library's debouncing wrapper, so a burst of quick taps reaches
    // the activity once, with the tapped view passed along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu_dianhua_tv, "field 'kefuDianhuaTv' and method 'onViewClicked'");
    target.kefuDianhuaTv = Utils.castView(view, R.id.kefu_dianhua_tv, "field 'kefuDianhuaTv'", TextView.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.kezi_resutl_title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiResultActivity target = this.target;
    // A null target means unbind already ran; this check is what makes a second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.kefuDianhuaTv = null;
    target.titleTv = null;

    // Detaching the listeners drops their captured reference to the activity, and the view fields
    // are then nulled.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
