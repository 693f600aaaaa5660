/*
 * Lets a user type feedback and submit it together with the user id from stored preferences.
 * myOnClick closes the screen on back. On submit it trims the text, shows a toast for empty input,
 * and otherwise calls reqFeedBack. reqFeedBack posts a key-sorted map through the API and closes
 * the screen only when the reply code is "200".
 */
package com.calbevio.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.FeedBackEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;

import java.util.TreeMap;

/**
 * 描    述：
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_rl)
    RelativeLayout unifiedHeadTitleRightRl;
    @BindView(R.id.unified_head_title_right_iv)
    ImageView unifiedHeadTitleRightIv;
    @BindView(R.id.unified_head_title_right_tv)
    TextView unifiedHeadTitleRightTv;
    @BindView(R.id.yjfk_editval)
    EditText feedbackEdit;
    @BindView(R.id.yjfk__qq_editval)
    EditText qqEdit;

    @Override
    public int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("意见反馈");

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initInjector() {

    }

    /**
     * The submit button yjfk_btngo has no field binding; it is bound only for clicks and told
     * apart here by id.
     */
    @OnClick({R.id.unified_head_back_layout, R.id.yjfk_btngo})
    public void myOnClick(View view) {
        int id = view.getId();
        if (id == R.id.unified_head_back_layout) {
            closeActivity(this);
        } else if (id == R.id.yjfk_btngo) {
            //意见反馈点击
            String content = feedbackEdit.getText().toString().trim();

            // Because the text is trimmed first, input made only of whitespace counts as empty and
            // is not sent.
            if (TextUtils.isEmpty(content)) {
                showShortToast("请提出您宝贵的建议与意见");
                return;
            }
            reqFeedBack(content);

        }
    }

    //意见反馈（网络请求）
    private void reqFeedBack(String contentVal) {
        // A TreeMap orders the keys, so "contents" comes before "user_id" in both the log and the
        // request.
        TreeMap<String, String> bean = new TreeMap<>();
        bean.put("user_id", "" + SharedPrefsUtils.getValue("Dc_New_UserId"));
        bean.put("contents", "" + contentVal);

        LogUtils.logd("意见反馈："+bean);

        Api.getDefault(1)
                .requestFeedBack(
                        Api.getCacheControl(),
                        "6",
                        bean)
                .compose(RxSchedulers.io_main())
                .compose(this.bindToLife())
                .subscribe(new MyRxSubscriber<FeedBackEntity>(mContext, "提交中", true) {
                    @Override
                    protected void _onNext(FeedBackEntity entity) {
                        // Only a non-null reply with code "200" shows "提交成功" (submitted) and
                        // closes. Any other reply leaves the screen open, with no message from
                        // this method.
                        if (entity != null && "200".equals(entity.getCode())) {
                            showShortToast("提交成功");
                            closeActivity(FeedBackActivity.this);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
