// Stand-in for the Youzan shop SDK's browser: a plain WebView. The shop pages' own bridge is not
// here, so page loads report the state event and sharing shares the current page; no auth event
// is raised.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.AbsStateEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private final List<Object> events = new ArrayList<Object>();

    public YouzanBrowser(Context context) {
        this(context, null);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                for (Object event : events) {
                    if (event instanceof AbsStateEvent) {
                        ((AbsStateEvent) event).call(getContext());
                    }
                }
            }
        });
    }

    public void subscribe(Object event) {
        events.add(event);
    }

    /** Sets the login cookie on the current page's site and reloads it. */
    public void sync(YouzanToken token) {
        if (getUrl() != null) {
            CookieManager.getInstance().setCookie(getUrl(), token.getCookieKey() + "=" + token.getCookieValue());
            reload();
        }
    }

    public void pageGoBack() {
        if (canGoBack()) {
            goBack();
        }
    }

    public void sharePage() {
        GoodsShareModel model = new GoodsShareModel(getTitle(), getTitle(), getUrl(), null);
        for (Object event : events) {
            if (event instanceof AbsShareEvent) {
                ((AbsShareEvent) event).call(getContext(), model);
            }
        }
    }
}
