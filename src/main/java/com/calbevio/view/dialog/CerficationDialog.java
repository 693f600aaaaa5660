/*
 * A dialog fragment anchored to the bottom of the screen that lists StringMyVal entries and
 * reports the value of the tapped entry as a string. onCreate reads the entries from the "cerList"
 * parcelable array list in the arguments. setSubView builds a DialogRvAdapter with a vertical
 * layout and a custom divider and hands it those entries. initEvent then attaches the cancel and
 * item-click handlers, so it needs the adapter that setSubView creates. Each tap dismisses the
 * dialog before calling the matching no or yes listener, if one is set.
 */
package com.calbevio.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevio.R;
import com.calbevio.adapter.DialogRvAdapter;
import com.calbevio.entity.StringMyVal;
import com.calbevio.rx.RxManager;
import com.calbevio.util.MyDividerItemDecoration;
import com.calbevio.util.ScreenUtil;

import java.util.ArrayList;

/**
 * 使用例子
 * <p>
 * CerficationDialog testDialogFragment = new CerficationDialog();
 * testDialogFragment.setYesOnclickListener(new CerficationDialog.onYesOnclickListener() {
 * <p>
 * @Override
 * public void onYesClick(String val) {
 * <p>
 * }
 * });
 * testDialogFragment.show(getFragmentManager(), "testDialogFragment");
 * <p>
 * <p>
 * <p>
 * }
 */
public class CerficationDialog extends BaseDialogFragment {


    private LinearLayout cancelRadio;
    private RxManager rxManager;
    private RecyclerView diaRv;
    private DialogRvAdapter dialogRvAdapter;
    /**
     * Null when there are no arguments or no "cerList" key; in that case the adapter is never
     * given data.
     */
    private ArrayList<StringMyVal> mylist;


    /**
     * Called after the cancel area dismisses the dialog; it may stay unset.
     */
    public onNoOnclickListener noOnclickListener;

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * Receives the tapped entry's value as text after the dialog dismisses.
     */
    public onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick(String val);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(activity), getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // These attributes are written back with setAttributes below, so WRAP_CONTENT replaces the
        // full-screen width just set by setLayout and the window wraps its content.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
//        设置显示和隐藏的动画
        layoutParams.windowAnimations = R.style.FragmentDialogAnimation;
        // The animation style is applied together with the size and gravity in this one call.
        getDialog().getWindow().setAttributes(layoutParams);

    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.addmyinfo_popuwindos_layout;
    }

    @Override
    protected void initView(View view) {
        rxManager = new RxManager();
        cancelRadio = view.findViewById(R.id.dialog_pop_cancel);
        diaRv = view.findViewById(R.id.dialog_pop_rv);
    }

    @Override
    protected void setSubView() {
        dialogRvAdapter = new DialogRvAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        diaRv.setLayoutManager(linearLayoutManager);
        //设置间隔线条

        MyDividerItemDecoration dividerItemDecorat = new MyDividerItemDecoration(activity, linearLayoutManager.getOrientation(), false);
        // The custom drawable replaces the decoration's default divider.
        dividerItemDecorat.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        diaRv.addItemDecoration(dividerItemDecorat);
        diaRv.setAdapter(dialogRvAdapter);
        // Only list data passed through the arguments reaches the adapter.
        if (mylist != null) {
            dialogRvAdapter.setNewData(mylist);
        }
    }

    @Override
    protected void initEvent() {
        cancelRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        dialogRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                // The position indexes the adapter's own data, which is mylist whenever it was
                // supplied.
                StringMyVal stringMyVal = dialogRvAdapter.getData().get(position);
                if (yesOnclickListener != null) {
                    // String concatenation turns the value into text whatever its type.
                    yesOnclickListener.onYesClick("" + stringMyVal.getmVal());
                }
            }
        });

    }


    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Returns null when the key is absent, leaving mylist null.
            mylist = getArguments().getParcelableArrayList("cerList");
        }
    }
}
