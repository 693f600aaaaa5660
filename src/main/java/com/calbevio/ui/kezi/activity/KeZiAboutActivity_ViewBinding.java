/*
 * Connects the views of KeZiAboutActivity's layout to its fields and sends clicks on the header
 * back layout to onViewClicked. The constructor finds each required view by id, casts it to the
 * field's type and stores it on the activity. Only the back layout gets a click listener. unbind
 * works once: it clears every activity field and removes the listener, and a second call throws.
 */
package com.calbevio.ui.kezi.activity;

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

public class KeZiAboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null shows the binding was already released.
   */
  private KeZiAboutActivity target;

  /**
   * The only clickable view; it is held here so unbind can remove its listener after the activity
   * field is cleared.
   */
  private View unifiedHeadBackView;

  @UiThread
  public KeZiAboutActivity_ViewBinding(KeZiAboutActivity target) {
    // The default source is the window's decor view, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiAboutActivity_ViewBinding(final KeZiAboutActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackView = view;
    // Repeat clicks that arrive too quickly are dropped; each click that gets through calls the
    // parameterless onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views have no click handler, so they are only found, cast and assigned.
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.unifiedHeadTitleRightTv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_tv, "field 'unifiedHeadTitleRightTv'", TextView.class);
    target.unifiedHeadTitleRightIv = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_iv, "field 'unifiedHeadTitleRightIv'", ImageView.class);
    target.unifiedHeadTitleRightRl = Utils.findRequiredViewAsType(source, R.id.unified_head_title_right_rl, "field 'unifiedHeadTitleRightRl'", RelativeLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiAboutActivity target = this.target;
    // Guards against a second unbind, which would otherwise find these fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.unifiedHeadTitleRightTv = null;
    target.unifiedHeadTitleRightIv = null;
    target.unifiedHeadTitleRightRl = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvContent = null;

    // The listener is removed after the fields are cleared, using the reference kept in this
    // class.
    unifiedHeadBackView.setOnClickListener(null);
    unifiedHeadBackView = null;
  }
}
