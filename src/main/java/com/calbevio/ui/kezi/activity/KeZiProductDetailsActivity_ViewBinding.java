/*
 * Connects KeZiProductDetailsActivity's ten annotated fields to views in its layout. Clicks on
 * both the back layout and the book text go to the activity's onViewClicked(View), which tells
 * them apart by id. Each lookup throws an exception naming the field if the id is missing or the
 * view has another type. The two clickable views are also kept here, so unbind() can remove their
 * listeners after clearing the activity's fields.
 */
package com.calbevio.ui.kezi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;
import com.youth.banner.Banner;

public class KeZiProductDetailsActivity_ViewBinding implements Unbinder {
  private KeZiProductDetailsActivity target;

  /**
   * Held only for unbind(). It must detach this listener, which captures the activity.
   */
  private View unifiedHeadBackView;

  /**
   * Held for the same reason as the back view: the book listener also captures the activity.
   */
  private View keziDetailsBookView;

  @UiThread
  public KeZiProductDetailsActivity_ViewBinding(KeZiProductDetailsActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiProductDetailsActivity_ViewBinding(final KeZiProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's switch on its id picks the back action.
        target.onViewClicked(p0);
      }
    });
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.keziDetailsBanner = Utils.findRequiredViewAsType(source, R.id.kezi_details_banner, "field 'keziDetailsBanner'", Banner.class);
    target.keziDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.kezi_details_name_tv, "field 'keziDetailsNameTv'", TextView.class);
    target.keziDetailsPriceTv = Utils.findRequiredViewAsType(source, R.id.kezi_details_price_tv, "field 'keziDetailsPriceTv'", TextView.class);
    target.keziDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.kezi_details_address_tv, "field 'keziDetailsAddressTv'", TextView.class);
    target.keziDetailsLevelTv = Utils.findRequiredViewAsType(source, R.id.kezi_details_level_tv, "field 'keziDetailsLevelTv'", TextView.class);
    target.keziDetailsDescriptionTv = Utils.findRequiredViewAsType(source, R.id.kezi_details_description_tv, "field 'keziDetailsDescriptionTv'", TextView.class);
    target.keziDetailsRecyview = Utils.findRequiredViewAsType(source, R.id.kezi_details_recyview, "field 'keziDetailsRecyview'", RecyclerView.class);
    // The book text is found once as a plain View and then cast. The same object fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.kezi_details_book_tv, "field 'keziDetailsBookTv' and method 'onViewClicked'");
    target.keziDetailsBookTv = Utils.castView(view, R.id.kezi_details_book_tv, "field 'keziDetailsBookTv'", TextView.class);
    keziDetailsBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so the book action depends on the id check inside
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiProductDetailsActivity target = this.target;
    // A second call finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.keziDetailsBanner = null;
    target.keziDetailsNameTv = null;
    target.keziDetailsPriceTv = null;
    target.keziDetailsAddressTv = null;
    target.keziDetailsLevelTv = null;
    target.keziDetailsDescriptionTv = null;
    target.keziDetailsRecyview = null;
    target.keziDetailsBookTv = null;

    unifiedHeadBackView.setOnClickListener(null);
    unifiedHeadBackView = null;
    keziDetailsBookView.setOnClickListener(null);
    keziDetailsBookView = null;
  }
}
