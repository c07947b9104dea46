// Stand-in for the Tencent Sonic web page cache engine: session settings (none are used; nothing is cached).
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
