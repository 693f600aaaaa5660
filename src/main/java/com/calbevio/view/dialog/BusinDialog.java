/*
 * A centred confirmation dialog fragment built on BaseDialogFragment's hooks. It names its layout,
 * finds two radio buttons and a text view in initView, wires the confirm button in setSubView and
 * the cancel button in initEvent, and stretches the window to screen width in onStart. The button
 * fields stay null until initView runs, so the wiring hooks depend on that order. Both buttons
 * dismiss the dialog, but only confirm then calls the yes listener. onCreate reads an optional
 * "emailNum" string from the fragment arguments.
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

/**
 * 使用例子
 * <p>
 * BusinDialog testDialogFragment = new BusinDialog();
 * testDialogFragment.setYesOnclickListener(new BusinDialog.onYesOnclickListener() {
 *
 * @Override public void onYesClick() {
 * <p>
 * }
 * });
 * testDialogFragment.show(getFragmentManager(), "testDialogFragment");
 * <p>
 * <p>
 * <p>
 * }
 */
public class BusinDialog extends BaseDialogFragment {


    private RadioButton okRadio, cancelRadio;
    private TextView uptext;
    private RxManager rxManager;
    /**
     * Starts empty; onCreate replaces it when arguments exist, and that can set it to null if the
     * bundle lacks the key.
     */
    private String emailNum = "";


    /**
     * Read when confirm is tapped; if it is null, confirm only dismisses.
     */
    public onYesOnclickListener yesOnclickListener;
    public interface onYesOnclickListener {
        void onYesClick();
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The width becomes the full screen width, while the height keeps the window's current
        // value.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.busin_dialog;
    }

    @Override
    protected void initView(View view) {
        rxManager = new RxManager();
        cancelRadio = view.findViewById(R.id.exit_info_zbgx);
        okRadio = view.findViewById(R.id.exit_info_ljgx);
        uptext = view.findViewById(R.id.update_info_gx_text);
    }

    @Override
    protected void setSubView() {

        okRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the callback runs while the dialog is already closing.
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
            }
        });

    }




    /**
     * The field is read at click time, so it can be set before or after show.
     */
    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which overrides the empty default.
            emailNum = bundle.getString("emailNum");
        }
    }

}
