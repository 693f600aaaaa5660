/*
 * Binds KeZiMineJuanActivity's views to its fields with Butter Knife and sends clicks on the back
 * layout to the activity's no-argument onViewClicked. The one-argument constructor uses the
 * window's decor view as the lookup root, so the content view must already be set. Each lookup
 * throws if the id is missing or the view has another type. unbind() clears every field and the
 * listener, and it may run only once.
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

public class KeZiMineJuanActivity_ViewBinding implements Unbinder {
  private KeZiMineJuanActivity target;

  /**
   * Kept so unbind() can detach the listener later; the anonymous listener holds the activity, so
   * leaving it attached keeps the activity reachable from the view.
   */
  private View unifiedHeadBackView;

  @UiThread
  public KeZiMineJuanActivity_ViewBinding(KeZiMineJuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiMineJuanActivity_ViewBinding(final KeZiMineJuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.keziMineJuanTv = Utils.findRequiredViewAsType(source, R.id.kezi_mine_juan_tv, "field 'keziMineJuanTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiMineJuanActivity target = this.target;
    // The first call sets target to null, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.keziMineJuanTv = null;

    unifiedHeadBackView.setOnClickListener(null);
    unifiedHeadBackView = null;
  }
}
