/*
 * Opens a chart page with JavaScript on and runs javascript: urls against it. While the page still
 * loads, scripts are queued per WebView, and the first queued script installs a client that runs
 * the queue when the page finishes.
 */
package hvst.guojianquan.com.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads the local chart pages and hands data to them through their JavaScript.
 */
public class WebViewUtil {

    /**
     * Weak keys let a discarded WebView and its queue be collected.
     */
    private static final Map<WebView, List<String>> pendingScripts = new WeakHashMap<WebView, List<String>>();

    @SuppressLint("SetJavaScriptEnabled")
    public static void initChart(WebView webView, String url, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside the view instead of handing it to a
        // browser.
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
            List<String> scripts = pendingScripts.get(webView);
            // Only the first script queued for a view installs the flushing client, which replaces
            // the one set in initChart; later scripts just join its list.
            if (scripts == null) {
                scripts = new ArrayList<String>();
                pendingScripts.put(webView, scripts);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The list is removed before running, so a later call made while progress
                        // is below 100 starts a fresh queue. Queued scripts run in the order they
                        // were added.
                        List<String> queued = pendingScripts.remove(view);
                        if (queued != null) {
                            for (String s : queued) {
                                view.loadUrl(s);
                            }
                        }
                    }
                });
            }
            scripts.add(script);
        }
    }
}
