/*
 * Butter Knife binding for XieYiWebActivity. The constructor looks up each annotated view in the
 * given root and assigns it to the activity's fields, and it routes clicks on the back layout to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling every field and
 * detaching that listener, and it may run only once per binding.
 */
package com.calbevio.ui.loan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class XieYiWebActivity_ViewBinding implements Unbinder {
  private XieYiWebActivity target;

  private View unifiedHeadBackLayoutView;

  @UiThread
  public XieYiWebActivity_ViewBinding(XieYiWebActivity target) {
    // Using the window's decor view as the root means binding must happen after the content view
    // is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiWebActivity_ViewBinding(final XieYiWebActivity target, View source) {
    this.target = target;

    target.productWebLayout = Utils.findRequiredViewAsType(source, R.id.product_web_layout, "field 'productWebLayout'", LinearLayout.class);
    View view;
    // The back layout is kept in unifiedHeadBackLayoutView so that unbind can remove its listener;
    // the description string is what the error names if the view is missing.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
    // closeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tv, "field 'unifiedHeadTitleRightTv'", TextView.class);
    target.unifiedHeadTitleRightIv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_iv, "field 'unifiedHeadTitleRightIv'", ImageView.class);
    target.unifiedHeadTitleRightRl = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_rl, "field 'unifiedHeadTitleRightRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiWebActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productWebLayout = null;
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTv = null;
    target.unifiedHeadTitleRightIv = null;
    target.unifiedHeadTitleRightRl = null;

    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
  }
}
