/*
 * Wires three views in StartActivity's layout to its startImg handler and removes those listeners
 * on unbind. The views are not stored in the activity. This binding keeps them only so it can
 * detach the listeners later, and unbind may run once.
 */
package com.calbevio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View startImgView;

  private View strClickRelayout2View;

  private View strClickRelayoutView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Uses the window's decor view as the root for all three id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with the text "method 'startImg'" in the error message.
    view = Utils.findRequiredView(source, R.id.start_img, "method 'startImg'");
    startImgView = view;
    // Each view gets its own debouncing listener, but all three call the same handler, so a tap on
    // any of them has the same effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.str_click_relayout2, "method 'startImg'");
    strClickRelayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.str_click_relayout, "method 'startImg'");
    strClickRelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startImgView.setOnClickListener(null);
    startImgView = null;
    strClickRelayout2View.setOnClickListener(null);
    strClickRelayout2View = null;
    strClickRelayoutView.setOnClickListener(null);
    strClickRelayoutView = null;
  }
}
