/*
 * Binds ProductWebActivity's web container, back layout and title text, and sends back-layout
 * clicks to the activity's no-argument onViewClicked. Lookups throw if an id is missing or the
 * view has another type. unbind() clears the three fields and the listener, and it fails if called
 * again.
 */
package com.calbevio.ui.loan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class ProductWebActivity_ViewBinding implements Unbinder {
  private ProductWebActivity target;

  /**
   * Kept so unbind() can detach the listener, which holds the activity.
   */
  private View unifiedHeadBackLayoutView;

  @UiThread
  public ProductWebActivity_ViewBinding(ProductWebActivity target) {
    // Using the decor view as the root means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductWebActivity_ViewBinding(final ProductWebActivity target, View source) {
    this.target = target;

    // The web container must be bound before initView hands it to AgentWeb as the parent view.
    target.productWebLayout = Utils.findRequiredViewAsType(source, R.id.product_web_layout, "field 'productWebLayout'", LinearLayout.class);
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
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail at the check above.
    this.target = null;

    target.productWebLayout = null;
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;

    unifiedHeadBackLayoutView.setOnClickListener(null);
    unifiedHeadBackLayoutView = null;
  }
}
