/*
 * Connects ProblemActivity's annotated fields and click handler to views found under a root view,
 * and later releases them. The constructor resolves each required view by id, casts it to the
 * field's type and stores it on the target. The back layout also gets a debouncing click listener
 * that calls onViewClicked. unbind reverses this once: it drops the target, nulls every bound
 * field and removes the listener.
 */
package com.calbevio.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class ProblemActivity_ViewBinding implements Unbinder {
  private ProblemActivity target;

  /**
   * Kept apart from target.unifiedHeadBackLayout so that unbind can still remove the click
   * listener after the target's fields have been nulled.
   */
  private View unifiedHeadBackLayoutView;

  @UiThread
  public ProblemActivity_ViewBinding(ProblemActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    // A missing required id makes findRequiredView throw, using the description string passed with
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemActivity_ViewBinding(final ProblemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tv, "field 'unifiedHeadTitleRightTv'", TextView.class);
    target.unifiedHeadTitleRightIv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_iv, "field 'unifiedHeadTitleRightIv'", ImageView.class);
    target.unifiedHeadTitleRightRl = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_rl, "field 'unifiedHeadTitleRightRl'", RelativeLayout.class);
    target.myMessageNoInfoLayout = Utils.findRequiredViewAsType(source, R.id.my_message_no_info_layout, "field 'myMessageNoInfoLayout'", LinearLayout.class);
    target.rvQues = Utils.findRequiredViewAsType(source, R.id.rv_ques, "field 'rvQues'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemActivity target = this.target;
    // A second unbind call finds target null and throws, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTv = null;
    target.unifiedHeadTitleRightIv = null;
    target.unifiedHeadTitleRightRl = null;
    target.myMessageNoInfoLayout = null;
    target.rvQues = null;

    // Removing the listener drops the reference the anonymous listener holds to target, so the
    // view no longer keeps the activity reachable through it.
    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
  }
}
