/*
 * Binds the views of KeZiMineFragment. The constructor looks up a phone-number TextView and four
 * required clickable rows in the inflated source view, and unbind releases them. Each row gets its
 * own debouncing listener that forwards the clicked view to the fragment's onViewClicked, so the
 * fragment receives the tapped row itself. The row views are kept in fields only so that unbind
 * can detach those listeners later, and unbind may run once per binding.
 */
package com.calbevio.ui.kezi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevio.R;

public class KeZiMineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws.
     */
    private KeZiMineFragment target;

    private View personalRelayout1View;
    private View personalRelayout3View;
    private View personalRelayout2View;
    private View personalRelayout4View;

    @UiThread
    public KeZiMineFragment_ViewBinding(final KeZiMineFragment target, View source) {
        this.target = target;

        View view;
        target.keziPersonalPhoneTv = Utils.findRequiredViewAsType(source, R.id.kezi_personal_phone_tv, "field 'keziPersonalPhoneTv'", TextView.class);
        // findRequiredView fails with the given description if the layout lacks this id, so a
        // missing row is reported at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.kezi_personal_relayout1, "method 'onViewClicked'");
        personalRelayout1View = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kezi_personal_relayout3, "method 'onViewClicked'");
        personalRelayout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kezi_personal_relayout2, "method 'onViewClicked'");
        personalRelayout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.kezi_personal_relayout4, "method 'onViewClicked'");
        personalRelayout4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KeZiMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views so that the guard above trips on any repeat call.
        this.target = null;

        target.keziPersonalPhoneTv = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // fragment, so a view that outlives the fragment no longer keeps it reachable.
        personalRelayout1View.setOnClickListener(null);
        personalRelayout1View = null;
        personalRelayout3View.setOnClickListener(null);
        personalRelayout3View = null;
        personalRelayout2View.setOnClickListener(null);
        personalRelayout2View = null;
        personalRelayout4View.setOnClickListener(null);
        personalRelayout4View = null;
    }
}
