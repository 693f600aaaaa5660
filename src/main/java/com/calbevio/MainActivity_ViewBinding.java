/*
 * Binds MainActivity's four tab-bar radio buttons and two layout containers from its view tree,
 * and sends clicks on each radio button to the activity's shared onViewClicked handler. The
 * constructor looks up each required view, stores it in the activity's field, and keeps the radio
 * views in this binding's own fields. unbind later uses those fields to detach the listeners.
 * unbind clears the activity's fields and the listeners, and it may run only once per binding.
 */
package com.calbevio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener attached in the constructor; the other three
   * radio fields work the same way.
   */
  private View radio1Click;

  private View radio2Click;

  private View radio3Click;

  private View radio4Click;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent, and puts this description text
    // in the error message.
    view = Utils.findRequiredView(source, R.id.main_tabbar_radio1, "field 'mainTabbarRadio1' and method 'onViewClicked'");
    target.mainTabbarRadio1 = Utils.castView(view, R.id.main_tabbar_radio1, "field 'mainTabbarRadio1'", RadioButton.class);
    radio1Click = view;
    // Each radio gets its own debouncing listener, but all four pass the clicked view itself to
    // one handler; that view is the only thing that tells the handler which tab fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tabbar_radio2, "field 'mainTabbarRadio2' and method 'onViewClicked'");
    target.mainTabbarRadio2 = Utils.castView(view, R.id.main_tabbar_radio2, "field 'mainTabbarRadio2'", RadioButton.class);
    radio2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tabbar_radio3, "field 'mainTabbarRadio3' and method 'onViewClicked'");
    target.mainTabbarRadio3 = Utils.castView(view, R.id.main_tabbar_radio3, "field 'mainTabbarRadio3'", RadioButton.class);
    radio3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tabbar_radio4, "field 'mainTabbarRadio4' and method 'onViewClicked'");
    target.mainTabbarRadio4 = Utils.castView(view, R.id.main_tabbar_radio4, "field 'mainTabbarRadio4'", RadioButton.class);
    radio4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two containers have no click handler, so each is found and cast in one step and needs no
    // field in this binding.
    target.actMainTwoLayout = Utils.findRequiredViewAsType(source, R.id.act_main_two_layout, "field 'actMainTwoLayout'", LinearLayout.class);
    target.mainTwoFlBody = Utils.findRequiredViewAsType(source, R.id.main_two_fl_body, "field 'mainTwoFlBody'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabbarRadio1 = null;
    target.mainTabbarRadio2 = null;
    target.mainTabbarRadio3 = null;
    target.mainTabbarRadio4 = null;
    target.actMainTwoLayout = null;
    target.mainTwoFlBody = null;

    // The radio views are reached through this binding's own fields, because the activity's fields
    // were already nulled above.
    radio1Click.setOnClickListener(null);
    radio1Click = null;
    radio2Click.setOnClickListener(null);
    radio2Click = null;
    radio3Click.setOnClickListener(null);
    radio3Click = null;
    radio4Click.setOnClickListener(null);
    radio4Click = null;
  }
}
