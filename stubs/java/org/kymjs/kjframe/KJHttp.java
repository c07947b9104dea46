// Stand-in for KJFrame: hands GET requests on to okhttp3.
package org.kymjs.kjframe;

import android.os.Handler;
import android.os.Looper;

import hvst.guojianquan.com.base.BaseRequest;

import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class KJHttp {
    // Sent to the server named by the system property hvst.server when it is set, as BaseRequest does.
    private static final OkHttpClient CLIENT = BaseRequest.server(new OkHttpClient().newBuilder()).build();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public KJHttp() {
    }

    /** Nothing is cached here, so the settings change nothing. */
    public KJHttp(HttpConfig config) {
    }

    /**
     * Only onSuccess or onFailure is called, on the main thread, unlike KJFrame's own client,
     * which also calls the callback's onPreStart and onFinish around them.
     */
    public void get(String url, final HttpCallBack callBack) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(response.code(), body);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(body);
                    }
                });
            }

            private void fail(final int errorNo, final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(errorNo, msg);
                    }
                });
            }
        });
    }
}
