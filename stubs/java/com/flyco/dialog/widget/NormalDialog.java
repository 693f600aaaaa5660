// Stand-in for FlycoDialog 1.3.x (not served here): only the members the app calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private String content = "";
    private int style = STYLE_ONE;
    private float titleTextSize = 22;
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog content(String content) {
        this.content = content;
        return this;
    }

    public NormalDialog style(int style) {
        this.style = style;
        return this;
    }

    public NormalDialog titleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    /**
     * Both animation setters ignore their argument in this stub, so the dialog opens and closes
     * without the library's enter and exit animations.
     */
    public NormalDialog showAnim(BaseAnimatorSet animation) {
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet animation) {
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int gravity = style == STYLE_TWO ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("温馨提示");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        title.setGravity(gravity);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView message = new TextView(context);
        message.setText(content);
        message.setGravity(gravity);
        message.setPadding(0, pad, 0, pad);
        root.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        String[] texts = {"取消", "确定"};
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            Button button = new Button(context);
            button.setText(texts[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    }
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
    }
}
