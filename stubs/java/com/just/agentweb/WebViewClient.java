// Stand-in for AgentWeb 4.x (not served here): only the members the app calls.
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    boolean interceptUnknownUrl;
    int errorLayout;
    int errorClickId = -1;
    private View errorView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        // With interception on, this stub swallows every non-http(s) scheme; AgentWeb's own client
        // first tries to hand schemes such as tel: to another app.
        return interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
    }

    @Override
    public void onReceivedError(final WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame() || errorLayout == 0 || errorView != null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup parent = (ViewGroup) view.getParent();
        errorView = LayoutInflater.from(view.getContext()).inflate(errorLayout, parent, false);
        parent.addView(errorView, parent.indexOfChild(view));
        view.setVisibility(View.GONE);
        View click = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        if (click != null) {
            click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.removeView(errorView);
                    errorView = null;
                    view.setVisibility(View.VISIBLE);
                    view.reload();
                }
            });
        }
    }
}
