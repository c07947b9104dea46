/*
 * Maps an HTTP status or a request Throwable to a fixed user message; both methods always return
 * text and never throw.
 */
package hvst.guojianquan.com.util;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Turns a failed HTTP status or a request exception into the message shown to the user.
 */
public class ResponseCodeUtil {

    public static String switchErrorCode(int code) {
        switch (code) {
            case 400:
                return "请求参数错误";
            case 401:
            case 403:
                return "没有访问权限，请重新登录";
            case 404:
                return "请求的资源不存在";
            case 408:
            case 504:
                return "服务器响应超时，请稍后重试";
            case 500:
                return "服务器内部错误";
            case 502:
            case 503:
                return "服务器暂时无法使用，请稍后重试";
            default:
                // Any status not listed above keeps its number in the text; for example, 418 gives
                // "请求失败(418)".
                return "请求失败(" + code + ")";
        }
    }

    /**
     * Checks are by type, so subclasses match too. Null, or any Throwable not named here, gets the
     * generic network message.
     */
    public static String convertException(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "无法连接服务器，请检查网络";
        } else if (t instanceof SSLException) {
            return "安全连接失败";
        } else if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "网络异常，请稍后重试";
    }
}
