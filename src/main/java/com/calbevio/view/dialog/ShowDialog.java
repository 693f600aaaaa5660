/*
 * Shows a centered confirmation dialog whose message, confirm-button text and title come from
 * three fragment argument strings. onCreate copies the arguments into fields, and initView binds
 * the layout's views and writes those strings into them. setSubView and initEvent attach click
 * handlers to the confirm and cancel radio buttons, and both handlers read views that initView
 * must already have assigned. Each button dismisses the dialog and then calls its own optional
 * callback, which is registered through the two setters.
 */
package com.calbevio.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calbevio.R;
import com.calbevio.rx.RxManager;
import com.calbevio.util.ScreenUtil;

public class ShowDialog extends BaseDialogFragment {





    private RadioButton okRadio, cancelRadio;
    private TextView update_info_gx_text, show_dialog_title;
    /**
     * These initial values remain only when the fragment has no arguments; otherwise onCreate
     * replaces them with getString results, which are null for absent keys.
     */
    private String contentVal="", contentVal2="", contentVal3="";
    public interface  onYesOnclickListener{
        void onYesClick();
    }


    public interface  onNoOnclickListener{
        void onNoClick();
    }

    public onYesOnclickListener yesOnclickListener;
    public onNoOnclickListener noOnclickListener;

    private RxManager rxManager;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The width comes from ScreenUtil.getScreenWidth(activity), while the height is read back
        // from the window's current attributes, so only the width changes.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow().getAttributes().height);


    }


    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        rxManager =new RxManager();
        cancelRadio = view.findViewById(R.id.exit_info_zbgx);
        okRadio = view.findViewById(R.id.exit_info_ljgx);
        update_info_gx_text = view.findViewById(R.id.update_info_gx_text);
        show_dialog_title = view.findViewById(R.id.show_dialog_title);
        // Concatenating with a string literal turns a null field into the displayed text null
        // instead of throwing.
        update_info_gx_text.setText(""+contentVal);
        okRadio.setText(""+contentVal2);
        show_dialog_title.setText(""+contentVal3);



    }

    @Override
    protected int getLayoutResId() {
        return R.layout.show_dialog;
    }

    @Override
    protected void setSubView() {

        okRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() is requested before the callback runs; with no listener set,
                // confirming only closes the dialog.
                dismiss();
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }

            }
        });


    }

    @Override
    protected void initEvent() {

        cancelRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The cancel callback is optional in the same way as the confirm one and also
                // follows the dismiss request.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    public void setNoOnclickListener(onNoOnclickListener onCancelListener) {
        this.noOnclickListener = onCancelListener;

    }


    public void setYesOnclickListener(onYesOnclickListener onUpdateListener) {
        this.yesOnclickListener = onUpdateListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check lets the dialog be shown without arguments, keeping the field defaults
        // for all three texts.
        if (getArguments() != null) {
            contentVal = getArguments().getString("contentVal");
            contentVal2 = getArguments().getString("contentVal2");
            contentVal3 = getArguments().getString("contentVal3");
        }
    }




}
