/*
 * Binds LoanFragment's list, swipe-refresh layout, tab layout, empty-message layout, four radio
 * buttons and their radio group to views under a given root. It sends clicks on the four buttons
 * to onViewClicked(View). There is only the two-argument constructor, so the caller must supply
 * the fragment's inflated root view. unbind() nulls the fragment's fields and then detaches the
 * four listeners, and it may be called only once.
 */
package com.calbevio.ui.loan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;
import com.calbevio.view.EnhanceTabLayout;

public class LoanFragment_ViewBinding implements Unbinder {
    private LoanFragment target;

    /**
     * Each radio button is kept here as well as in the fragment, because unbind() clears the
     * fragment's fields before it removes the listeners.
     */
    private View viewGrabOrderFgRadio1;
    private View viewGrabOrderFgRadio2;
    private View viewGrabOrderFgRadio3;
    private View viewGrabOrderFgRadio4;

    @UiThread
    public LoanFragment_ViewBinding(final LoanFragment target, View source) {
        this.target = target;

        View view;
        target.loadMainRv = Utils.findRequiredViewAsType(source, R.id.load_main_rv, "field 'loadMainRv'", RecyclerView.class);
        target.loadMainSwf = Utils.findRequiredViewAsType(source, R.id.load_main_swf, "field 'loadMainSwf'", SwipeRefreshLayout.class);
        target.mEnhanceTabLayout = Utils.findRequiredViewAsType(source, R.id.loan_tab_layout, "field 'mEnhanceTabLayout'", EnhanceTabLayout.class);
        // The empty-message layout is found by the my_message_no_info_layout id, which differs
        // from its field name.
        target.noMesLayout = Utils.findRequiredViewAsType(source, R.id.my_message_no_info_layout, "field 'noMesLayout'", LinearLayout.class);
        // For each button the view is found once, cast into the fragment's field, stored here and
        // given a listener. All four listeners call the same method with the clicked view, so that
        // method must tell the buttons apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.grab_order_fg_radio1, "field 'grabOrderFgRadio1' and method 'onViewClicked'");
        target.grabOrderFgRadio1 = Utils.castView(view, R.id.grab_order_fg_radio1, "field 'grabOrderFgRadio1'", RadioButton.class);
        viewGrabOrderFgRadio1 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.grab_order_fg_radio2, "field 'grabOrderFgRadio2' and method 'onViewClicked'");
        target.grabOrderFgRadio2 = Utils.castView(view, R.id.grab_order_fg_radio2, "field 'grabOrderFgRadio2'", RadioButton.class);
        viewGrabOrderFgRadio2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.grab_order_fg_radio3, "field 'grabOrderFgRadio3' and method 'onViewClicked'");
        target.grabOrderFgRadio3 = Utils.castView(view, R.id.grab_order_fg_radio3, "field 'grabOrderFgRadio3'", RadioButton.class);
        viewGrabOrderFgRadio3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.grab_order_fg_radio4, "field 'grabOrderFgRadio4' and method 'onViewClicked'");
        target.grabOrderFgRadio4 = Utils.castView(view, R.id.grab_order_fg_radio4, "field 'grabOrderFgRadio4'", RadioButton.class);
        viewGrabOrderFgRadio4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The group is bound after its buttons. The buttons' clicks go through the listeners
        // above, not through the group.
        target.grabOrderRadioGroup = Utils.findRequiredViewAsType(source, R.id.grab_order_fg_rg, "field 'grabOrderRadioGroup'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoanFragment target = this.target;
        // The first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMainRv = null;
        target.loadMainSwf = null;
        target.mEnhanceTabLayout = null;
        target.noMesLayout = null;
        target.grabOrderFgRadio1 = null;
        target.grabOrderFgRadio2 = null;
        target.grabOrderFgRadio3 = null;
        target.grabOrderFgRadio4 = null;
        target.grabOrderRadioGroup = null;

        // Clearing the listeners releases the anonymous listeners that hold the fragment, so these
        // views no longer keep it reachable.
        viewGrabOrderFgRadio1.setOnClickListener(null);
        viewGrabOrderFgRadio1 = null;
        viewGrabOrderFgRadio2.setOnClickListener(null);
        viewGrabOrderFgRadio2 = null;
        viewGrabOrderFgRadio3.setOnClickListener(null);
        viewGrabOrderFgRadio3 = null;
        viewGrabOrderFgRadio4.setOnClickListener(null);
        viewGrabOrderFgRadio4 = null;
    }
}
