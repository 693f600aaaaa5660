/*
 * A centred yes/no dialog fragment built on BaseDialogFragment's hooks. initView finds the two
 * radio buttons, setSubView wires confirm, initEvent wires cancel, and onStart stretches the
 * window to screen width. The button fields stay null until initView runs. Each button dismisses
 * the dialog first and then calls its own listener, so either listener may be left unset.
 */
package com.calbevio.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import com.calbevio.R;
import com.calbevio.rx.RxManager;
import com.calbevio.util.ScreenUtil;

/**
 * 使用例子
 * <p>
 * ExitDialog testDialogFragment = new ExitDialog();
 * testDialogFragment.setYesOnclickListener(new ExitDialog.onYesOnclickListener() {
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
public class ExitDialog extends BaseDialogFragment {


    private RadioButton okRadio, cancelRadio;

    private RxManager rxManager;

    /**
     * Called after cancel dismisses the dialog.
     */
    public onNoOnclickListener noOnclickListener;

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Called after confirm dismisses the dialog.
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
        return R.layout.exit_dialog;
    }

    @Override
    protected void initView(View view) {
        rxManager = new RxManager();
        cancelRadio = view.findViewById(R.id.exit_info_zbgx);
        okRadio = view.findViewById(R.id.exit_info_ljgx);

    }

    @Override
    protected void setSubView() {

        okRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so the listener runs while the dialog is
                // already closing.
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
               // When no listener is set, cancel only dismisses.
               if (noOnclickListener != null) {
                   noOnclickListener.onNoClick();
               }
            }
        });

    }


    /**
     * The field is read at click time, so it can be set before or after show.
     */
    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


}
