/*
 * Shows an agreement page in an embedded web view whose address is fetched from the server rather
 * than passed in. initView sets the header title from the launching intent's "loanName" extra, and
 * initData then requests the agreement entry. Only a reply whose code equals "200" hands its URL
 * to setMyWeb, which builds the AgentWeb inside productWebLayout and attaches a download handler.
 * mAgentWeb stays null until that reply arrives, so onDestroy and onKeyDown check it before use.
 */
package com.calbevio.ui.loan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.XieYiEntity;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.rx.RxSubscriber;
import com.calbevio.util.LogUtils;

import java.util.TreeMap;

public class XieYiWebActivity extends BaseActivity {
    private static final int FILECHOOSER_RESULTCODE = 1;
    @BindView(R.id.product_web_layout)
    LinearLayout productWebLayout;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tv)
    TextView unifiedHeadTitleRightTv;
    @BindView(R.id.unified_head_title_right_iv)
    ImageView unifiedHeadTitleRightIv;
    @BindView(R.id.unified_head_title_right_rl)
    RelativeLayout unifiedHeadTitleRightRl;

    private AgentWeb mAgentWeb;
    private WebView mWeb;
    private ValueCallback<Uri> mUploadFile;
    private String mCameraFilePath;
    ValueCallback<Uri[]> filePathCallbackLocal;


    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String loanName = b.getString("loanName");
            // Concatenating with "" means a missing extra shows the literal text "null" rather
            // than throwing.
            unifiedHeadTitleTx.setText("" + loanName);

        }
    }

    @Override
    public void initData() {

        requestXieyi();//获取协议
    }


    private void requestXieyi() {
        TreeMap map = new TreeMap<>();
        LogUtils.logd("用户协议：" + map);
        // The outcome arrives in _onNext or _onError; the error branch does nothing, so a failed
        // request leaves the web area empty and no page is built.
        Api.getDefault(1).requestXieYi(Api.getCacheControl(), "6", map)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new RxSubscriber<XieYiEntity>(mContext, "获取中", true) {
                    @Override
                    protected void _onNext(XieYiEntity xieYiEntity) {
                        // A null entity or any code other than "200" also leaves the web area
                        // empty, and mAgentWeb stays null.
                        if (xieYiEntity != null && "200".equals(xieYiEntity.getCode())) {
                            setMyWeb("" + xieYiEntity.getData().getUrl());
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.product_web_activity;
    }


    @OnClick({R.id.unified_head_back_layout})
    public void onViewClicked() {
        closeActivity(this);
    }


    /**
     * Handed to AgentWeb in setMyWeb; the override is empty, so page-start events get no extra
     * handling here.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

    };

    /**
     * Also handed to AgentWeb in setMyWeb; progress changes get no handling beyond the default
     * indicator.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }


    };

    /**
     * Builds the AgentWeb full-size inside productWebLayout, with the default progress indicator,
     * strict security checks, a custom error page for main-frame failures, and opening other apps
     * disallowed, then loads the URL at once.
     */
    private void setMyWeb(String url) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(productWebLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("" + url);

        // The WebView exists only after createAgentWeb, so it is fetched here, after the chain has
        // run, to attach the download listener.
        mWeb = mAgentWeb.getWebCreator().getWebView();

        mWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only URLs matching Patterns.WEB_URL are handed off to another app; any other
                // download URL is dropped without feedback.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("" + url));
                    // If some app resolves ACTION_VIEW, the user picks one from a chooser;
                    // otherwise startActivity is tried directly, and the resulting
                    // ActivityNotFoundException becomes a toast.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "请选择下载方式"));
                    } else {
                        try {
                            startActivity(intent);// 没有应用可以处理
                        } catch (ActivityNotFoundException e) {
                            showShortToast("没有应用可以处理");
                        }
                    }
                }
            }

        });

    }


    @Override
    protected void onDestroy() {

        // Releases the web view's resources; skipped when the agreement URL never arrived and no
        // AgentWeb was built.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example Back while the page has history, before the
        // activity's default handling closes the screen.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
