/*
 * Connects MineFragment to its layout. The constructor fills seven view fields and attaches a
 * click listener to eight views, each forwarding to onViewClicked. Three of those clickable views
 * also land in fragment fields. The VIP, question, feedback, about and setup views are held only
 * here. unbind may run once: it clears the fragment's fields and every listener, so the binding
 * keeps no route back to the fragment.
 */
package com.calbevio.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which relies on this null state to reject a second call.
   */
  private MineFragment target;

  /**
   * Each of the eight view fields is kept only so unbind can remove the click listener set on that
   * view.
   */
  private View loginView;

  private View leftQqView;

  private View rightShangwuView;

  private View vipLayoutView;

  private View questionLayoutView;

  private View fkLayoutView;

  private View aboutLayoutView;

  private View setupView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time when an id is absent from the bound layout or holds a
    // different view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left_qq, "field 'llLeftQq' and method 'onViewClicked'");
    target.llLeftQq = Utils.castView(view, R.id.ll_left_qq, "field 'llLeftQq'", LinearLayout.class);
    leftQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_shangwu, "field 'llRightShangwu' and method 'onViewClicked'");
    target.llRightShangwu = Utils.castView(view, R.id.ll_right_shangwu, "field 'llRightShangwu'", LinearLayout.class);
    rightShangwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_fg_img, "field 'mineImg'", ImageView.class);
    target.mineImg2 = Utils.findRequiredViewAsType(source, R.id.mine_fg_img2, "field 'mineImg2'", ImageView.class);
    // These five ids are bound for clicks only. The fragment has no field for them, so the view is
    // not cast and is stored only here.
    view = Utils.findRequiredView(source, R.id.mine_fg_layout2, "method 'onViewClicked'");
    vipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_layout1, "method 'onViewClicked'");
    questionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fk_layout2, "method 'onViewClicked'");
    fkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_layout4, "method 'onViewClicked'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setup_img, "method 'onViewClicked'");
    setupView = view;
    // Every listener forwards the clicked view unchanged, so onViewClicked tells the eight entries
    // apart by id alone.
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
    MineFragment target = this.target;
    // The null check together with the assignment below makes unbind single-use: a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWords = null;
    target.llLogin = null;
    target.llLeftQq = null;
    target.llRightShangwu = null;
    target.mineImg = null;
    target.mineImg2 = null;

    // Removing each listener releases the anonymous classes that capture the fragment, so the
    // views no longer reach it.
    loginView.setOnClickListener(null);
    loginView = null;
    leftQqView.setOnClickListener(null);
    leftQqView = null;
    rightShangwuView.setOnClickListener(null);
    rightShangwuView = null;
    vipLayoutView.setOnClickListener(null);
    vipLayoutView = null;
    questionLayoutView.setOnClickListener(null);
    questionLayoutView = null;
    fkLayoutView.setOnClickListener(null);
    fkLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    setupView.setOnClickListener(null);
    setupView = null;
  }
}
