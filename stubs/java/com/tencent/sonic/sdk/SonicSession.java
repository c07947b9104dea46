// Stand-in for the Tencent Sonic web page cache engine: a session that, once its client is
// ready, asks it to load the url as it is.
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private SonicSessionClient client;

    SonicSession(String url) {
        this.url = url;
    }

    public boolean bindClient(SonicSessionClient client) {
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    void onClientReady() {
        if (client != null) {
            client.loadUrl(url, null);
        }
    }

    public void destroy() {
        client = null;
    }
}
