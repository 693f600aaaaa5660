/*
 * An update dialog that cannot be cancelled and shows release text, a pair of buttons and a
 * progress bar. The constructor stores the text and the theme. onCreate first applies the window
 * settings and then inflates layout update_info as the content. When a listener is set, the update
 * button passes layout2 and layout1 to AppUtils helpers and hands this dialog to the listener,
 * which can then report bytes through setProgress. The other button only dismisses.
 */
package com.calbevio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.calbevio.R;
import com.calbevio.util.AppUtils;
import com.calbevio.view.NumberProgressBar;

public class DownloadDialog2 extends Dialog {
    private NumberProgressBar mProgressBar;
    private TextView mTextView;
    private OnUpdateClickListener mOnUpdateListener;
    private Context mContext;
    private String contents;
    private TextView gxTexVal;
    private RadioButton ljTex;
    private RadioButton zbTex;
    private View view;
    private RelativeLayout layout1;
    private LinearLayout layout2;
       boolean upp;
    public DownloadDialog2(Context context, String c, boolean upp, @StyleRes int theme) {
        super(context, theme);
        mContext = context;
        contents = c;
        this.upp=upp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle();
        initView();
    }

    private void initView() {
        view = View.inflate(mContext, R.layout.update_info, null);
        gxTexVal = view.findViewById(R.id.update_info_gx_text);
        ljTex = view.findViewById(R.id.update_info_ljgx);
        zbTex = view.findViewById(R.id.update_info_zbgx);
        layout1 = view.findViewById(R.id.update_info_adf);
        layout2 = view.findViewById(R.id.update_info_adf2);
        mTextView = view.findViewById(R.id.mTextView);
        mProgressBar = view.findViewById(R.id.mProgressBar);
        ljTex.setChecked(true);
        // Concatenation shows the text "null" when no contents were given.
        gxTexVal.setText(""+contents);
        // 给tetview加载滑动事件
        gxTexVal.setMovementMethod(ScrollingMovementMethod.getInstance());
        ljTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, tapping update changes nothing.
                if (mOnUpdateListener != null) {
                    AppUtils.setMyViewIsGone(layout2);
                    AppUtils.setMyViewIsVisibity(layout1);
                    mOnUpdateListener.update(DownloadDialog2.this);
                }
            }
        });
        zbTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
        setContentView(view);

    }

    private void setStyle() {
        // Together with the next line, this stops the back key and outside touches from closing
        // the dialog; only the dismiss button or code can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        DisplayMetrics d = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);
        // The gravity is written straight into the window's current attributes.
        getWindow().getAttributes().gravity = Gravity.CENTER;

    }

    /**
     * Both byte counts are cut to whole KB by integer division before they reach the bar: fileSize
     * 5000 and total 20480 give progress 4 of max 20. A total under 1024 gives max 0.
     */
    public void setProgress(int fileSize, int total) {
        int per = total / 1024;
        int lastSize = fileSize / 1024;
        mProgressBar.setMax(per);
        mProgressBar.setProgress(lastSize);
    }

    /**
     * Below 1024 the size comes back unchanged, since the ×100 and ÷100 cancel out. From 1024 up
     * it returns whole KB rounded down: 2560 → 256000/1024 = 250 → 2. The long multiply keeps
     * large sizes from overflowing int.
     */
    public static int getPrintSize(int size) {
        if (size < 1024) {
            int t = size * 100;
            return t / 100;
        } else {
            int t = (int) (size * 100L / 1024);
            return t / 100;
        }
    }

    /**
     * The listener is read at click time, so it can be set after the dialog is shown.
     */
    public void setOnUpdateClickListener(OnUpdateClickListener listener) {
        mOnUpdateListener = listener;
    }

    public interface OnUpdateClickListener {
        void update(DownloadDialog2 dialog);
    }
}
