// Stand-in for KJFrame: the result of a request, delivered on the main thread.
package org.kymjs.kjframe.http;

public class HttpCallBack {
    public void onSuccess(String t) {
    }

    /** errorNo: the HTTP status, or -1 when no response arrived. */
    public void onFailure(int errorNo, String strMsg) {
    }
}
