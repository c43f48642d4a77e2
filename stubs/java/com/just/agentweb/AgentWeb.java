// Stand-in for AgentWeb (not served by a registry): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView put into a parent view, with a progress bar along its top and an error view shown
 * when the page fails to load (a click on it loads the page again).
 */
public class AgentWeb {

    private final WebCreator webCreator;

    private AgentWeb(WebView webView) {
        webCreator = new WebCreator(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webCreator.getWebView().loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public enum SecurityType {
        STRICT_CHECK
    }

    public static class WebCreator {

        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private int errorLayout;
        private int errorClickId;
        private boolean blockOtherPages;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** color -1 keeps the progress bar's own colour; the height is in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        /** Nothing to check on the API levels this app runs on: JavaScript interfaces are safe there. */
        public AgentBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        /** clickId -1 makes the whole error view reload the page. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            blockOtherPages = ways == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            return this;
        }

        /** Links to schemes no page can show (not http or https) are not followed. */
        public AgentBuilder interceptUnkownUrl() {
            blockOtherPages = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            final WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));

            final ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            if (indicatorColor != -1) {
                indicator.setProgressTintList(ColorStateList.valueOf(indicatorColor));
            }
            int height = (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));

            final View errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });

            webView.setWebViewClient(new DefaultWebClient(errorView, blockOtherPages));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
            parent.addView(frame, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
