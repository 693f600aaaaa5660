/*
 * Shows a web page in an embedded AgentWeb view, taking its title from the loanName extra and its
 * URL from the url extra. The web view is tied to the activity's life. onDestroy forwards to
 * AgentWeb's lifecycle, and key presses go to AgentWeb first so it can handle them before the
 * activity does.
 */
package com.calbevio.ui.loan;

import android.os.Bundle;
import android.view.KeyEvent;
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

public class ProductWebActivity extends BaseActivity {
    @BindView(R.id.product_web_layout)
    LinearLayout productWebLayout;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;

    /**
     * Stays null when the activity starts without extras, which is why onDestroy and onKeyDown
     * check it first.
     */
    private AgentWeb mAgentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.product_web_activity;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            unifiedHeadTitleTx.setText("" + b.getString("loanName"));
            // The web view fills productWebLayout and loads pages under strict security checks. If
            // the main frame fails to load, it shows the agentweb_error_page layout. It starts
            // loading the url extra right away.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(productWebLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(-1, 3)
                    .setWebViewClient(new WebViewClient())
                    .setWebChromeClient(new WebChromeClient())
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go("" + b.getString("url"));
        }
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    @Override
    protected void onDestroy() {
        // AgentWeb is torn down before super.onDestroy runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed when AgentWeb handles it, for example back while there is page
        // history to return to. Otherwise the activity's default handling runs, so back closes the
        // screen.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
