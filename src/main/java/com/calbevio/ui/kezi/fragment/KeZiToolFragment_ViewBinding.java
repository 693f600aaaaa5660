/*
 * Binds KeZiToolFragment's RecyclerView field from the inflated layout and clears it on unbind. A
 * second unbind throws because the first one sets the target to null.
 */
package com.calbevio.ui.kezi.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.R;

public class KeZiToolFragment_ViewBinding implements Unbinder {
    private KeZiToolFragment target;

    @UiThread
    public KeZiToolFragment_ViewBinding(KeZiToolFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no RecyclerView with this id.
        target.keZiToolRv = Utils.findRequiredViewAsType(source, R.id.kezi_tool_rv, "field 'keZiToolRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeZiToolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keZiToolRv = null;
    }
}
