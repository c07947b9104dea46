package hvst.guojianquan.com.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the local chart pages and hands data to them through their JavaScript.
 */
public class WebViewUtil {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initChart(WebView webView, String url, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Runs a "javascript:..." url now if the page has loaded, otherwise once it has.
     */
    public static void javascript(final String script, WebView webView, Context context) {
        if (webView.getProgress() == 100) {
            webView.loadUrl(script);
        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    view.loadUrl(script);
                }
            });
        }
    }
}
