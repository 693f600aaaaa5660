/*
 * Runs a 60-second countdown on a given TextView, and init must be called before start. start
 * disables the view and switches it to the counting background and text colour. Each tick then
 * shows the remaining seconds. On finish it re-enables the view, restores the idle look and puts
 * back the text the view had when start ran.
 */
package com.calbevio.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 获取验证码按钮的60秒倒计时（不是View，控制传入的TextView）
 */
public class CountDownButton {

    private static final long TOTAL_TIME = 60 * 1000;

    private Context mContext;
    private TextView mTextView;
    /**
     * These are resource ids, not values: the drawables are background resources, and the colours
     * are resolved through ContextCompat.
     */
    private int mCountingDrawable, mIdleDrawable, mCountingColor, mIdleColor;
    private CharSequence mIdleText;

    /**
     * @param countingDrawable 倒计时中的背景（灰）
     * @param idleDrawable     可点击时的背景（亮）
     * @param countingColor    倒计时中的文字颜色
     * @param idleColor        可点击时的文字颜色
     */
    public void init(Context context, TextView textView, int countingDrawable, int idleDrawable,
                     int countingColor, int idleColor) {
        mContext = context;
        mTextView = textView;
        mCountingDrawable = countingDrawable;
        mIdleDrawable = idleDrawable;
        mCountingColor = countingColor;
        mIdleColor = idleColor;
    }

    public void start() {
        // An empty label falls back to a default "get verification code" text, and that text is
        // what onFinish restores.
        mIdleText = TextUtils.isEmpty(mTextView.getText()) ? "获取验证码" : mTextView.getText();
        mTextView.setEnabled(false);
        mTextView.setBackgroundResource(mCountingDrawable);
        mTextView.setTextColor(ContextCompat.getColor(mContext, mCountingColor));
        final CountDownTimer timer = new CountDownTimer(TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so a tick that arrives slightly before a second
                // boundary does not skip a number. For example, 58,990 ms left gives (58990 + 999)
                // / 1000 = 59, shown as "59s".
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mTextView.setEnabled(true);
                mTextView.setBackgroundResource(mIdleDrawable);
                mTextView.setTextColor(ContextCompat.getColor(mContext, mIdleColor));
                mTextView.setText(mIdleText);
            }
        }.start();
        // 页面关闭（按钮离开窗口）时停止倒计时
        mTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Leaving the window cancels the timer, so onFinish never updates a view whose
                // screen is gone. The listener then removes itself.
                timer.cancel();
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
