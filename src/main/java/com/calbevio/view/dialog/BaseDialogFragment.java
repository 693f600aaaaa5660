/*
 * Base class for dialog fragments. Subclasses supply a layout and three setup hooks. newInstance
 * builds a subclass reflectively and attaches its arguments. onCreateView removes the dialog's
 * title and window background and applies the back-key and outside-touch arguments. It then
 * inflates the layout and calls initView, setSubView and initEvent in that order. A cancel of the
 * dialog is passed on to the subclass's no-argument onCancel.
 */
package com.calbevio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * 弹窗基类。参数 "dialog_back"：返回键能否关闭；"dialog_cancelable_touch_out_side"：点外部能否关闭（默认都能）
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Host activity captured in onAttach; it is null before the fragment is attached.
     */
    protected Activity activity;

    public static <T extends BaseDialogFragment> T newInstance(Class<T> cls, Bundle args) {
        try {
            // Needs a no-argument constructor of cls that reflection can reach. Any reflective
            // failure, such as a missing or inaccessible constructor, is rethrown unchecked below.
            T fragment = cls.getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown as an embedded view rather than a dialog,
        // and in that case the window setup is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature only takes effect before the dialog's content is set, which is
            // why it runs this early.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves the inflated layout to draw its own
            // background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Missing arguments are treated as an empty Bundle, so both flags default to true.
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            if (!args.getBoolean("dialog_back", true)) {
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                        // Consumes back-key events, both down and up, so back cannot dismiss the
                        // dialog; other keys pass through.
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                });
            }
            dialog.setCanceledOnTouchOutside(args.getBoolean("dialog_cancelable_touch_out_side", true));
        }
        View root = inflater.inflate(getLayoutResId(), container, false);
        // Hook order: views are looked up first, then filled with data, then given listeners.
        initView(root);
        setSubView();
        initEvent();
        return root;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The DialogFragment's own cancel handling runs before the subclass hook.
        super.onCancel(dialog);
        onCancel();
    }

    protected abstract void onCancel();

    protected abstract int getLayoutResId();

    protected abstract void initView(View root);

    protected abstract void setSubView();

    protected abstract void initEvent();
}
