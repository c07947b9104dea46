// Stand-in for KJFrame: request settings.
package org.kymjs.kjframe.http;

public class HttpConfig {
    /** Minutes a response may be reused (not used: nothing is cached). */
    public int cacheTime;
}
