/*
 * Connects LoginFragment to its inflated layout. The constructor looks up seven views by id,
 * writes them into the fragment's fields, and routes clicks on the code button, agreement text and
 * login button to onViewClicked. Those three clickable views are also kept here, so that unbind
 * can detach their listeners and clear every field once the fragment's views are gone.
 */
package com.calbevio.ui.mine;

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

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private LoginFragment target;

  private View viewProductLoginBtncode;

  private View viewTvAgreement;

  private View viewLoginBtnFm;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.mEtPhoneFm = Utils.findRequiredViewAsType(source, R.id.et_phone_fm, "field 'mEtPhoneFm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.product_login_btncode, "field 'mVerBtnFm' and method 'onViewClicked'");
    target.mVerBtnFm = Utils.castView(view, R.id.product_login_btncode, "field 'mVerBtnFm'", TextView.class);
    viewProductLoginBtncode = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerificationCodeFm = Utils.findRequiredViewAsType(source, R.id.et_verification_code_fm, "field 'mEtVerificationCodeFm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement' and method 'onViewClicked'");
    target.mTvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_fm, "field 'mLoginBtnFm' and method 'onViewClicked'");
    target.mLoginBtnFm = Utils.castView(view, R.id.login_btn_fm, "field 'mLoginBtnFm'", TextView.class);
    viewLoginBtnFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAgreement = Utils.findRequiredViewAsType(source, R.id.iv_agreement, "field 'mIvAgreement'", CheckBox.class);
    target.toptext = Utils.findRequiredViewAsType(source, R.id.login_layout_wel_tv, "field 'toptext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // The null check together with the assignment below makes unbind single-use: a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneFm = null;
    target.mVerBtnFm = null;
    target.mEtVerificationCodeFm = null;
    target.mTvAgreement = null;
    target.mLoginBtnFm = null;
    target.mIvAgreement = null;
    target.toptext = null;

    // Removing the listeners releases the anonymous classes that capture the fragment, so the
    // views no longer reach it.
    viewProductLoginBtncode.setOnClickListener(null);
    viewProductLoginBtncode = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewLoginBtnFm.setOnClickListener(null);
    viewLoginBtnFm = null;
  }
}
