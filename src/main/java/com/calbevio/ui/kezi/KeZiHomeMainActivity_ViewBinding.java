/*
 * Connects the views of KeZiHomeMainActivity's layout to its fields and sends clicks on the three
 * tab buttons to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field type, stores it on the activity and, for the tabs, attaches a click listener. unbind
 * undoes this once: it clears the activity fields, detaches the listeners and marks the binding as
 * used. The tab views are also kept here so that unbind can still reach them after the activity
 * fields are gone.
 */
package com.calbevio.ui.kezi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class KeZiHomeMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private KeZiHomeMainActivity target;

  /**
   * Kept so unbind can remove this view's listener without going through the activity field it has
   * already cleared.
   */
  private View mainTabbar1View;

  private View mainTabbar4View;

  private View mainTabbar5View;

  @UiThread
  public KeZiHomeMainActivity_ViewBinding(KeZiHomeMainActivity target) {
    // With no source view given, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeZiHomeMainActivity_ViewBinding(final KeZiHomeMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.main_tabbar1, "field 'mainTabbar1' and method 'onViewClicked'");
    target.mainTabbar1 = Utils.castView(view, R.id.main_tabbar1, "field 'mainTabbar1'", RadioButton.class);
    mainTabbar1View = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tabbar4, "field 'mainTabbar4' and method 'onViewClicked'");
    target.mainTabbar4 = Utils.castView(view, R.id.main_tabbar4, "field 'mainTabbar4'", RadioButton.class);
    mainTabbar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tabbar5, "field 'mainTabbar5' and method 'onViewClicked'");
    target.mainTabbar5 = Utils.castView(view, R.id.main_tabbar5, "field 'mainTabbar5'", RadioButton.class);
    mainTabbar5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.keziHomeMainBottomRelat = Utils.findRequiredViewAsType(source, R.id.kezi_home_main_bottom_relat, "field 'keziHomeMainBottomRelat'", LinearLayout.class);
    target.keziHomepageMainFragments = Utils.findRequiredViewAsType(source, R.id.kezi_homepage_main_fragments, "field 'keziHomepageMainFragments'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiHomeMainActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabbar1 = null;
    target.mainTabbar4 = null;
    target.mainTabbar5 = null;
    target.keziHomeMainBottomRelat = null;
    target.keziHomepageMainFragments = null;

    // Removing the listeners frees the views from the anonymous listeners, which hold a reference
    // to the activity.
    mainTabbar1View.setOnClickListener(null);
    mainTabbar1View = null;
    mainTabbar4View.setOnClickListener(null);
    mainTabbar4View = null;
    mainTabbar5View.setOnClickListener(null);
    mainTabbar5View = null;
  }
}
