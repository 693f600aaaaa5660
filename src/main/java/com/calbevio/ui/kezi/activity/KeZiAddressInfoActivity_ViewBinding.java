/*
 * Connects the views of KeZiAddressInfoActivity's layout to its fields and sends clicks on two
 * views, the header back layout and the confirm button, to the shared onViewClicked. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * activity. Both clickable views get a debouncing listener that passes the clicked view on, so the
 * activity can tell them apart by id. unbind works once: it clears every field, detaches both
 * listeners and throws if called again.
 */
package com.calbevio.ui.kezi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class KeZiAddressInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null means the binding has already been released.
   */
  private KeZiAddressInfoActivity target;

  /**
   * Held apart from the activity field so unbind can still detach the listener after that field is
   * cleared.
   */
  private View unifiedHeadBackView;

  /**
   * Second clickable view, kept for the same reason as unifiedHeadBackView.
   */
  private View certificationCenterBtnView;

  @UiThread
  public KeZiAddressInfoActivity_ViewBinding(KeZiAddressInfoActivity target) {
    // With only the activity given, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiAddressInfoActivity_ViewBinding(final KeZiAddressInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    unifiedHeadBackView = view;
    // Passes the clicked view itself, which lets onViewClicked tell back from confirm by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views are only found, cast and assigned, with no listeners.
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.centerNameEdit = Utils.findRequiredViewAsType(source, R.id.center_name_edit, "field 'centerNameEdit'", EditText.class);
    target.centerNameEdit2 = Utils.findRequiredViewAsType(source, R.id.center_name_edit2, "field 'centerNameEdit2'", EditText.class);
    target.centerNameEdit22 = Utils.findRequiredViewAsType(source, R.id.center_name_edit22, "field 'centerNameEdit22'", TextView.class);
    target.centerNameEdit222 = Utils.findRequiredViewAsType(source, R.id.center_name_edit222, "field 'centerNameEdit222'", TextView.class);
    target.centerTv4 = Utils.findRequiredViewAsType(source, R.id.center_tv4, "field 'centerTv4'", TextView.class);
    target.centerGo4 = Utils.findRequiredViewAsType(source, R.id.center_go4, "field 'centerGo4'", ImageView.class);
    target.cerficationOnLayout4 = Utils.findRequiredViewAsType(source, R.id.cerfication_on_layout4, "field 'cerficationOnLayout4'", LinearLayout.class);
    target.centerAddressEdit = Utils.findRequiredViewAsType(source, R.id.center_address_edit, "field 'centerAddressEdit'", TextView.class);
    // The confirm button is bound the same way as the back layout and shares the same handler
    // method.
    view = Utils.findRequiredView(source, R.id.certification_center_btn_tv, "field 'certificationCenterBtnTv' and method 'onViewClicked'");
    target.certificationCenterBtnTv = Utils.castView(view, R.id.certification_center_btn_tv, "field 'certificationCenterBtnTv'", TextView.class);
    certificationCenterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The adsPhone field is bound to the view with id center_address_edit88, so the field name and
    // the id do not match.
    target.adsPhone = Utils.findRequiredViewAsType(source, R.id.center_address_edit88, "field 'adsPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiAddressInfoActivity target = this.target;
    // Throws on a second call instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the activity no longer references its views once the binding is
    // released.
    target.unifiedHeadBackLayout = null;
    target.unifiedHeadTitleTx = null;
    target.centerNameEdit = null;
    target.centerNameEdit2 = null;
    target.centerNameEdit22 = null;
    target.centerNameEdit222 = null;
    target.centerTv4 = null;
    target.centerGo4 = null;
    target.cerficationOnLayout4 = null;
    target.centerAddressEdit = null;
    target.certificationCenterBtnTv = null;
    target.adsPhone = null;

    // Both listeners are removed through the references kept here, which frees the views from
    // listeners that reference the activity.
    unifiedHeadBackView.setOnClickListener(null);
    unifiedHeadBackView = null;
    certificationCenterBtnView.setOnClickListener(null);
    certificationCenterBtnView = null;
  }
}
