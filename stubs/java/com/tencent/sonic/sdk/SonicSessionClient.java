// Stand-in for the Tencent Sonic web page cache engine: the web view side of a session.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    public void pageFinish(String url) {
    }

    /** Nothing is cached, so every resource goes to the network. */
    public Object requestResource(String url) {
        return null;
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
