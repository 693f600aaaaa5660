/*
 * Binds CertificationCenterActivity's view fields to views in its layout and sends clicks from
 * seven views to its onViewClicked. The constructor looks up each required view by id, casts it to
 * the field's declared type and assigns it on the target. The clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind clears the target's fields and
 * these listeners and may run only once, because a second call throws IllegalStateException.
 */
package com.calbevio.ui.mine;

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

public class CertificationCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null in unbind, and a null value marks the binding as
   * already cleared.
   */
  private CertificationCenterActivity target;

  /**
   * These seven fields hold the clickable views so unbind can remove their listeners. Views with
   * only a field binding are not kept here.
   */
  private View view7f0801d5;

  private View view7f08005b;

  private View view7f080056;

  private View view7f080057;

  private View view7f080058;

  private View view7f080059;

  private View view7f08005a;

  @UiThread
  public CertificationCenterActivity_ViewBinding(CertificationCenterActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's layout
    // is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationCenterActivity_ViewBinding(final CertificationCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found, and its description names the field and
    // method for the error message. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout' and method 'onViewClicked'");
    target.unifiedHeadBackLayout = Utils.castView(view, R.id.unified_head_back_layout, "field 'unifiedHeadBackLayout'", LinearLayout.class);
    view7f0801d5 = view;
    // A DebouncingOnClickListener drops a click that arrives right after one it has just accepted.
    // Each accepted click is forwarded to onViewClicked with the tapped view, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no click handler use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.unifiedHeadBackCloseTv = Utils.findRequiredViewAsType(source, R.id.unified_head_back_close_tv, "field 'unifiedHeadBackCloseTv'", TextView.class);
    target.unifiedHeadTitleTx = Utils.findRequiredViewAsType(source, R.id.unified_head_title_tx, "field 'unifiedHeadTitleTx'", TextView.class);
    target.centerNameEdit = Utils.findRequiredViewAsType(source, R.id.center_name_edit, "field 'centerNameEdit'", EditText.class);
    target.centerIdCardEdit = Utils.findRequiredViewAsType(source, R.id.center_id_card_edit, "field 'centerIdCardEdit'", EditText.class);
    target.centerPhoneEdit = Utils.findRequiredViewAsType(source, R.id.center_phone_edit, "field 'centerPhoneEdit'", EditText.class);
    target.centerTv1 = Utils.findRequiredViewAsType(source, R.id.center_tv1, "field 'centerTv1'", TextView.class);
    target.centerGo1 = Utils.findRequiredViewAsType(source, R.id.center_go1, "field 'centerGo1'", ImageView.class);
    target.centerTv2 = Utils.findRequiredViewAsType(source, R.id.center_tv2, "field 'centerTv2'", TextView.class);
    target.centerGo2 = Utils.findRequiredViewAsType(source, R.id.center_go2, "field 'centerGo2'", ImageView.class);
    target.centerTv3 = Utils.findRequiredViewAsType(source, R.id.center_tv3, "field 'centerTv3'", TextView.class);
    target.centerGo3 = Utils.findRequiredViewAsType(source, R.id.center_go3, "field 'centerGo3'", ImageView.class);
    target.centerTv4 = Utils.findRequiredViewAsType(source, R.id.center_tv4, "field 'centerTv4'", TextView.class);
    target.centerGo4 = Utils.findRequiredViewAsType(source, R.id.center_go4, "field 'centerGo4'", ImageView.class);
    target.centerAddressEdit = Utils.findRequiredViewAsType(source, R.id.center_address_edit, "field 'centerAddressEdit'", EditText.class);
    target.centerTv5 = Utils.findRequiredViewAsType(source, R.id.center_tv5, "field 'centerTv5'", TextView.class);
    target.centerGo6 = Utils.findRequiredViewAsType(source, R.id.center_go6, "field 'centerGo6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.certification_center_btn_tv, "field 'certificationCenterBtnTv' and method 'onViewClicked'");
    target.certificationCenterBtnTv = Utils.castView(view, R.id.certification_center_btn_tv, "field 'certificationCenterBtnTv'", TextView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five option rows are bound only for clicks: the activity has no fields for them, so each
    // view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.cerfication_on_layout1, "method 'onViewClicked'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cerfication_on_layout2, "method 'onViewClicked'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cerfication_on_layout3, "method 'onViewClicked'");
    view7f080058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cerfication_on_layout4, "method 'onViewClicked'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cerfication_on_layout5, "method 'onViewClicked'");
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. It releases the view references held by the activity and the
   * listeners held by the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CertificationCenterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifiedHeadBackLayout = null;
    target.unifiedHeadBackCloseTv = null;
    target.unifiedHeadTitleTx = null;
    target.centerNameEdit = null;
    target.centerIdCardEdit = null;
    target.centerPhoneEdit = null;
    target.centerTv1 = null;
    target.centerGo1 = null;
    target.centerTv2 = null;
    target.centerGo2 = null;
    target.centerTv3 = null;
    target.centerGo3 = null;
    target.centerTv4 = null;
    target.centerGo4 = null;
    target.centerAddressEdit = null;
    target.centerTv5 = null;
    target.centerGo6 = null;
    target.certificationCenterBtnTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity through the listener.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080058.setOnClickListener(null);
    view7f080058 = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
  }
}
