/*
 * Binds views of a KeZiLoginActivity to its fields and sends clicks on four of them to its
 * onViewClicked, then undoes both in unbind. The constructor finds each view by id under a source
 * view and casts it to the field's type. It also keeps the four clickable views in its own fields,
 * so unbind can detach their listeners without going through target. unbind may run only once; a
 * second call throws.
 */
package com.calbevio.ui.kezi.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class KeZiLoginActivity_ViewBinding implements Unbinder {
  private KeZiLoginActivity target;

  private View view7f080149;

  private View view7f0801b5;

  private View view7f0800f7;

  private View view7f0801b6;

  @UiThread
  public KeZiLoginActivity_ViewBinding(KeZiLoginActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiLoginActivity_ViewBinding(final KeZiLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text names the field
    // in that error message.
    target.mEtPhoneFm = Utils.findRequiredViewAsType(source, R.id.et_phone_fm, "field 'mEtPhoneFm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.product_login_btncode, "field 'mVerBtnFm' and method 'onViewClicked'");
    target.mVerBtnFm = Utils.castView(view, R.id.product_login_btncode, "field 'mVerBtnFm'", TextView.class);
    // Kept here as well as on target so unbind can still clear the listener after the target field
    // is set to null.
    view7f080149 = view;
    // The debouncing listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerificationCodeFm = Utils.findRequiredViewAsType(source, R.id.et_verification_code_fm, "field 'mEtVerificationCodeFm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view7f0801b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_fm, "field 'mLoginBtnFm' and method 'onViewClicked'");
    target.mLoginBtnFm = Utils.castView(view, R.id.login_btn_fm, "field 'mLoginBtnFm'", TextView.class);
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toptext = Utils.findRequiredViewAsType(source, R.id.login_layout_wel_tv, "field 'toptext'", TextView.class);
    target.mIvAgreement = Utils.findRequiredViewAsType(source, R.id.kezi_login_layout_check, "field 'mIvAgreement'", CheckBox.class);
    // This view gets a click handler but no field, so this reference is the only one unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "method 'onViewClicked'");
    view7f0801b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail the check above.
    this.target = null;

    target.mEtPhoneFm = null;
    target.mVerBtnFm = null;
    target.mEtVerificationCodeFm = null;
    target.mTvAgreement = null;
    target.mLoginBtnFm = null;
    target.toptext = null;
    target.mIvAgreement = null;

    // Removing listeners drops the anonymous classes, which hold target, so the views no longer
    // keep the activity reachable.
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
  }
}
