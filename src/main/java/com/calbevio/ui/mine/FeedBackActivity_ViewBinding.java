/*
 * Connects FeedBackActivity's view fields to ids in its layout and sends clicks to its myOnClick
 * handler. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. The back layout and the yjfk_btngo view also get debouncing
 * click listeners, and this binding keeps both views in its own fields. unbind reverses this once:
 * it nulls the activity's view fields and detaches both listeners, and a second call throws.
 */
package com.calbevio.ui.mine;

import android.view.View;
import android.widget.EditText;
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * Back layout view, held only so unbind can remove its click listener.
   */
  private View view7f0801d5;

  private View view7f0801ee;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the
    // activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The back layout is both a field and a click source, so it is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'myOnClick'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tv, "field 'unifiedHeadTitleRightTv'", TextView.class);
    target.unifiedHeadTitleRightIv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_iv, "field 'unifiedHeadTitleRightIv'", ImageView.class);
    target.unifiedHeadTitleRightRl = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_rl, "field 'unifiedHeadTitleRightRl'", RelativeLayout.class);
    // feedbackEdit and qqEdit are required lookups: a missing id or a view of another type makes
    // Utils throw rather than leave the field null.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.yjfk_editval, "field 'feedbackEdit'", EditText.class);
    target.qqEdit = Utils.findRequiredViewAsType(source, R.id.yjfk__qq_editval, "field 'qqEdit'", EditText.class);
    // The yjfk_btngo view has no field on the activity. Only its listener is bound, and the view
    // is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.yjfk_btngo, "method 'myOnClick'");
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTv = null;
    target.unifiedHeadTitleRightIv = null;
    target.unifiedHeadTitleRightRl = null;
    target.feedbackEdit = null;
    target.qqEdit = null;

    // Each anonymous listener captures the activity through target, so removing the listeners
    // drops that reference.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
  }
}
