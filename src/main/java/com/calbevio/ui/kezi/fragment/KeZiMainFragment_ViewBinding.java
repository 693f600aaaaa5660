/*
 * Connects KeZiMainFragment's @BindView fields to views in its inflated layout and releases them
 * again. The constructor looks up each id under source, checks its type and assigns it straight
 * into the fragment's package-visible fields. unbind nulls the same fields so the fragment keeps
 * no view references, and it may be called at most once.
 */
package com.calbevio.ui.kezi.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.R;
import com.youth.banner.Banner;

public class KeZiMainFragment_ViewBinding implements Unbinder {
  private KeZiMainFragment target;

  @UiThread
  public KeZiMainFragment_ViewBinding(KeZiMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another type, naming the field in
    // the message, so a layout change fails at bind time.
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.kezi_main_banner, "field 'mainBanner'", Banner.class);
    target.keziMainFgLayout1 = Utils.findRequiredViewAsType(source, R.id.kezi_main_fg_layout1, "field 'keziMainFgLayout1'", LinearLayout.class);
    target.keziMainFgLayout2 = Utils.findRequiredViewAsType(source, R.id.kezi_main_fg_layout2, "field 'keziMainFgLayout2'", LinearLayout.class);
    target.keziMainFgLayout3 = Utils.findRequiredViewAsType(source, R.id.kezi_main_fg_layout3, "field 'keziMainFgLayout3'", LinearLayout.class);
    target.keziMainFgLayout4 = Utils.findRequiredViewAsType(source, R.id.kezi_main_fg_layout4, "field 'keziMainFgLayout4'", LinearLayout.class);
    target.keziMainFgClassLayout = Utils.findRequiredViewAsType(source, R.id.kezi_main_fg_class_layout, "field 'keziMainFgClassLayout'", LinearLayout.class);
    target.keziMainRecyview = Utils.findRequiredViewAsType(source, R.id.kezi_main_recyview, "field 'keziMainRecyview'", RecyclerView.class);
    target.keziMainLayoutScrollview = Utils.findRequiredViewAsType(source, R.id.kezi_main_layout_scrollview, "field 'keziMainLayoutScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeZiMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBanner = null;
    target.keziMainFgLayout1 = null;
    target.keziMainFgLayout2 = null;
    target.keziMainFgLayout3 = null;
    target.keziMainFgLayout4 = null;
    target.keziMainFgClassLayout = null;
    target.keziMainRecyview = null;
    target.keziMainLayoutScrollview = null;
  }
}
