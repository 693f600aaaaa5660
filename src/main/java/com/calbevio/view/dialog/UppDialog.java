/*
 * Displays update text in a centered dialog with a confirm button, an optional dismiss button and
 * a progress bar. onCreate reads the update text and the isUpp flag from the arguments, and
 * initView binds the views and shows the text. setSubView uses isUpp to decide whether the dismiss
 * button and bottom view are hidden or shown, and initEvent wires both buttons. Pressing confirm
 * swaps layout2 for layout1 and passes the click to the registered listener. setProgress lets a
 * caller drive the progress bar in kilobytes.
 */
package com.calbevio.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.R;
import com.calbevio.adapter.DialogRvAdapter;
import com.calbevio.entity.StringMyVal;
import com.calbevio.rx.RxManager;
import com.calbevio.util.AppUtils;
import com.calbevio.util.ScreenUtil;
import com.calbevio.view.NumberProgressBar;

import java.util.ArrayList;

public class UppDialog extends BaseDialogFragment {


    private RadioButton ljTex, zbTex;
    private TextView gxTexVal, mTextView;
    private RelativeLayout layout1;
    private LinearLayout layout2;
    private String contents = "";
    private Bundle bundle;

    private NumberProgressBar mProgressBar;
    private View  bottomView;

    public interface  onUppOnclickListener{
        void onUppClick(View view);
    }






    public onUppOnclickListener mOnUpdateListener;


    private RxManager rxManager;
    private View view;

    private RecyclerView diaRv;
    private DialogRvAdapter dialogRvAdapter;
    private ArrayList<StringMyVal> mylist;
    private LinearLayout cancelRadio;
    /**
     * Boxed flag assigned only in onCreate; setSubView unboxes it, so onCreate must have run
     * before setSubView.
     */
    private Boolean isUpp;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow().getAttributes().height);

        // These attributes are applied after setLayout, so the final window wraps its content in
        // both dimensions instead of keeping the width set just above; the style supplies the
        // window's enter and exit animations.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        layoutParams.gravity = Gravity.CENTER;

        layoutParams.windowAnimations = R.style.FragmentDialogAnimation;
        getDialog().getWindow().setAttributes(layoutParams);
    }


    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        rxManager = new RxManager();

        gxTexVal = view.findViewById(R.id.update_info_gx_text);
        ljTex = view.findViewById(R.id.update_info_ljgx);
        zbTex = view.findViewById(R.id.update_info_zbgx);
        layout1 = view.findViewById(R.id.update_info_adf);
        layout2 = view.findViewById(R.id.update_info_adf2);
        mTextView = view.findViewById(R.id.mTextView);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        bottomView = view.findViewById(R.id.upp_bottom_view);

        // ljTex starts checked so the confirm option appears selected when the dialog opens.
        ljTex.setChecked(true);


        // The text is replaced only for non-empty content; null or empty content leaves whatever
        // the layout defines.
        if (!TextUtils.isEmpty(contents)) {
            gxTexVal.setText("" + contents);
        }
        // The movement method lets long update text scroll inside the TextView.
        gxTexVal.setMovementMethod(ScrollingMovementMethod.getInstance());


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.update_info;
    }

    @Override
    protected void setSubView() {


        // When isUpp is true, zbTex and bottomView go to AppUtils.setMyViewIsGone, leaving ljTex
        // as the only button; otherwise both go to AppUtils.setMyViewIsVisibity.
        if (isUpp) {
            AppUtils.setMyViewIsGone(zbTex);
            AppUtils.setMyViewIsGone(bottomView);
        } else {
            AppUtils.setMyViewIsVisibity(zbTex);
            AppUtils.setMyViewIsVisibity(bottomView);
        }




    }

    @Override
    protected void initEvent() {

        ljTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click has no effect; with one, layout2 is hidden and
                // layout1 is shown before the listener receives the clicked view, and the dialog
                // stays open.
                if (mOnUpdateListener!=null){
                    AppUtils.setMyViewIsGone(layout2);
                    AppUtils.setMyViewIsVisibity(layout1);
                    mOnUpdateListener.onUppClick(v);
                }
            }
        });
        zbTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zbTex closes the dialog without notifying any listener.
                dismiss();
            }
        });
    }

    public void setUppOnclickListener(  onUppOnclickListener onUpdateListener) {
        this.mOnUpdateListener = onUpdateListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check; getBoolean yields false when "isUpp" is absent.
        contents = getArguments().getString("UppContent");
        isUpp = getArguments().getBoolean("isUpp");
    }

    // Values are in bytes; the bar shows kilobytes.
    public void setProgress(int fileSize, int total) {

        // Integer division truncates: total 5,000,000 and fileSize 2,500,000 give a max of 4882
        // and a progress of 2441, and anything under 1024 bytes becomes 0. mProgressBar is
        // assigned in initView, so calls must come after the view exists.
        mProgressBar.setMax(total / 1024);
        mProgressBar.setProgress(fileSize / 1024);
    }







}
