/*
 * Shows a web page inside the activity's keziWebLayout using AgentWeb. The address comes from the
 * intent extra "htmWebText" and is loaded in initView, where the custom page and chrome clients
 * are passed to the builder. The back layout closes the activity.
 */
package com.calbevio.ui.kezi.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.calbevio.R;
import com.calbevio.base.BaseActivity;

public class KeZiWebActivity extends BaseActivity {

    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.kezi_web_layout)
    LinearLayout keziWebLayout;

    private String htmWebText;

    private AgentWeb mAgentWeb;

    /**
     * Overrides the page-start callback with an empty body; this client and the chrome client
     * below are handed to the AgentWeb builder.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {};

    @Override
    public int getLayoutId() {
        return R.layout.kezi_web_act;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("资讯详情");

        Bundle bundle = getIntent().getExtras();
        // Without extras, no web view is built and the container stays empty.
        if (bundle != null) {
            htmWebText = bundle.getString("htmWebText");
            // The web view fills the container with MATCH_PARENT in both directions; STRICT_CHECK
            // is the security type chosen for the builder.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(keziWebLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go(htmWebText + "");
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }
}
