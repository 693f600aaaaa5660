/*
 * Binds KeZiWebActivity's three view fields from a root view. The back layout gets a click
 * listener that calls the activity's no-argument onViewClicked. The back view is kept in a field
 * so unbind can remove that listener after it clears the activity's fields, and a second unbind
 * throws.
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

public class KeZiWebActivity_ViewBinding implements Unbinder {
  private KeZiWebActivity target;

  private View view2131231189;

  @UiThread
  public KeZiWebActivity_ViewBinding(KeZiWebActivity target) {
    // The decor view is the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiWebActivity_ViewBinding(final KeZiWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target method takes no parameters.
        target.onViewClicked();
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    // The web container is bound only so the activity can attach AgentWeb to it; it has no
    // listener.
    target.keziWebLayout = Utils.findRequiredViewAsType(source, R.id.kezi_web_layout, "field 'keziWebLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiWebActivity target = this.target;
    // A null target marks the binding as already released, so repeated calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.keziWebLayout = null;

    view2131231189.setOnClickListener(null);
    view2131231189 = null;
  }
}
