// Stand-in for the Tencent Sonic web page cache engine: engine settings (none are used; nothing is cached).
package com.tencent.sonic.sdk;

public class SonicConfig {
    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
