/*
 * Attaches a MainFragment to its inflated layout. The constructor looks up each view by id inside
 * source, casts it to the field's type, stores it on the fragment, and hooks three views to the
 * fragment's click methods. unbind undoes this by nulling every field it set and detaching the
 * listeners. The target field is the state both halves share: once unbind clears it, any later
 * call throws.
 */
package com.calbevio.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, where null also marks that bindings were
     * already cleared.
     */
    private MainFragment target;

    /**
     * Clickable views are held here as well as on the fragment because unbind nulls the fragment
     * fields but still needs the views to detach their listeners. The two more buttons have no
     * fragment field, so these are their only references.
     */
    private View viewLlTop;
    private View viewMainFgMoreTv;
    private View viewMainBottomMoreTv;

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once, naming the quoted field, if the id is absent from
        // source or the view is not of the given class. A layout change that drops or retypes one
        // of these ids therefore breaks binding here.
        target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollview, "field 'mainScrollView'", NestedScrollView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.main_fragment_top_layout, "field 'topLayout'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.homepage_main_banner, "field 'banner'", Banner.class);
        target.rvHome3 = Utils.findRequiredViewAsType(source, R.id.rv_home_3, "field 'rvHome3'", RecyclerView.class);
        target.recommendItemProductIconFirst = Utils.findRequiredViewAsType(source, R.id.recommend_item_product_icon_first, "field 'recommendItemProductIconFirst'", ImageView.class);
        target.recommendTitleFirst = Utils.findRequiredViewAsType(source, R.id.recommend_title_first, "field 'recommendTitleFirst'", TextView.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
        target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
        // The top row is both a field and a click target, so it is found once as a plain View,
        // cast separately for the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'llTopClick'");
        target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        viewLlTop = view;
        // The debouncing base class filters near-simultaneous repeat clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llTopClick();
            }
        });
        target.swf = Utils.findRequiredViewAsType(source, R.id.main_fragment_swf, "field 'swf'", SwipeRefreshLayout.class);
        target.mainFgLayout1 = Utils.findRequiredViewAsType(source, R.id.main_fg_layout1, "field 'mainFgLayout1'", LinearLayout.class);
        target.mainFgLayout2 = Utils.findRequiredViewAsType(source, R.id.main_fg_layout2, "field 'mainFgLayout2'", LinearLayout.class);
        target.mainFgLayout3 = Utils.findRequiredViewAsType(source, R.id.main_fg_layout3, "field 'mainFgLayout3'", LinearLayout.class);
        target.mainFgLayout4 = Utils.findRequiredViewAsType(source, R.id.main_fg_layout4, "field 'mainFgLayout4'", LinearLayout.class);
        target.mainFgTwoRv = Utils.findRequiredViewAsType(source, R.id.main_fg_two_rv, "field 'mainFgTwoRv'", RecyclerView.class);
        target.mainClassRelayout = Utils.findRequiredViewAsType(source, R.id.main_class_ralyout, "field 'mainClassRelayout'", RelativeLayout.class);
        target.bottomLy = Utils.findRequiredViewAsType(source, R.id.main_fg_bottom_ly, "field 'bottomLy'", LinearLayout.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_fragment_titles, "field 'mainTitle'", TextView.class);
        // Both more buttons are bound only for clicks and share onViewClicked, which receives the
        // clicked view, so the handler must tell them apart by that view's id.
        view = Utils.findRequiredView(source, R.id.main_fg_more_tv, "method 'onViewClicked'");
        viewMainFgMoreTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_more_tv, "method 'onViewClicked'");
        viewMainBottomMoreTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainFragment target = this.target;
        // Reading target into a local and clearing the field first makes a second call fail here
        // instead of nulling an already-cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainScrollView = null;
        target.topLayout = null;
        target.banner = null;
        target.rvHome3 = null;
        target.recommendItemProductIconFirst = null;
        target.recommendTitleFirst = null;
        target.tvMoney1 = null;
        target.tvDec = null;
        target.llTop = null;
        target.swf = null;
        target.mainFgLayout1 = null;
        target.mainFgLayout2 = null;
        target.mainFgLayout3 = null;
        target.mainFgLayout4 = null;
        target.mainFgTwoRv = null;
        target.mainClassRelayout = null;
        target.bottomLy = null;
        target.mainTitle = null;

        // Listeners are removed so these views no longer call into a fragment whose fields are now
        // null.
        viewLlTop.setOnClickListener(null);
        viewLlTop = null;
        viewMainFgMoreTv.setOnClickListener(null);
        viewMainFgMoreTv = null;
        viewMainBottomMoreTv.setOnClickListener(null);
        viewMainBottomMoreTv = null;
    }
}
