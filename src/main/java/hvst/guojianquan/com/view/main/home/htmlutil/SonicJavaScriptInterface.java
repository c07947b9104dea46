/*
 * Exposes seven methods to script running in a WebView and forwards each call, with its string
 * arguments, to the same-named method on the BrowserFragment. Every method posts a Runnable to a
 * main-looper Handler instead of calling the fragment directly. The script call therefore returns
 * before the fragment method runs, and the fragment methods always run on the UI thread. Only
 * methods marked @JavascriptInterface can be reached from the page.
 */
package hvst.guojianquan.com.view.main.home.htmlutil;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The "sonic" object the pages call. Calls arrive on the WebView's bridge thread and are handed to
 * the BrowserFragment on the main thread.
 */
public class SonicJavaScriptInterface {

    private final BrowserFragment fragment;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread created this
     * object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Bundle args, BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void AndroidtoHtml() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.AndroidtoHtml();
            }
        });
    }

    @JavascriptInterface
    public void GuaHao() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.GuaHao();
            }
        });
    }

    @JavascriptInterface
    public void youZanAndroid(final String url, final String id, final String duration, final String way) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.youZanAndroid(url, id, duration, way);
            }
        });
    }

    @JavascriptInterface
    public void fenxiang(final String title, final String url, final String content, final String pic) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.fenxiang(title, url, content, pic);
            }
        });
    }

    @JavascriptInterface
    public void ShopZf(final String tradeNo, final String hosId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.ShopZf(tradeNo, hosId);
            }
        });
    }

    @JavascriptInterface
    public void JsBanner(final String index) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.JsBanner(index);
            }
        });
    }

    @JavascriptInterface
    public void noticeDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.noticeDialog();
            }
        });
    }
}
