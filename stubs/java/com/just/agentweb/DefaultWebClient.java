// Stand-in for AgentWeb (not served by a registry): only the members this app calls.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links that are not http(s) from leaving the page when told to, and shows the error view
 * when the main page fails to load.
 */
public class DefaultWebClient extends WebViewClient {

    private final View errorView;
    private final boolean blockOtherPages;

    DefaultWebClient(View errorView, boolean blockOtherPages) {
        this.errorView = errorView;
        this.blockOtherPages = blockOtherPages;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return blockOtherPages && !"http".equals(scheme) && !"https".equals(scheme);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public enum OpenOtherPageWays {
        DISALLOW
    }
}
