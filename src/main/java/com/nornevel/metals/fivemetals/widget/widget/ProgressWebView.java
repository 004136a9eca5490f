/*
 * Adds a horizontal ProgressBar as a child at the top of the WebView and drives it from the chrome
 * client's progress reports, hiding it once a page reaches 100. The web client lets the WebView
 * load ordinary links itself and turns tel: links into a call to the listener with the number. The
 * listener is read on each link, so it can be set at any time.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/** A WebView with a thin progress bar over the page; links open inside it, a tel: link goes to the listener. */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;
    private OnWebViewActionListener listener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Three density-independent pixels: at a density of 2, the bar is 6 px tall.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    // Strips the four characters of "tel:", so tel:12345 passes 12345. The link is
                    // consumed even when no listener is set.
                    if (listener != null) listener.onPhoneCall(url.substring(4));
                    return true;
                }
                // Returning false lets the WebView load the address itself.
                return false;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any progress below 100 shows the bar again, so it reappears for each new page.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }

    public void setOnWebViewActionListener(OnWebViewActionListener listener) {
        this.listener = listener;
    }

    public interface OnWebViewActionListener {
        void onPhoneCall(String phone);
    }
}
