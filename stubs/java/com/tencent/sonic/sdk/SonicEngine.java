// Stand-in for the Tencent Sonic web page cache engine: makes sessions that cache nothing.
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;
    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine();
        }
        return instance;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return instance;
    }

    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        // A new session every time; Sonic itself gives null while a session for that url is
        // running.
        return new SonicSession(url);
    }
}
