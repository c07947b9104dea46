package hvst.guojianquan.com.base;

import javax.net.ssl.SSLSocketFactory;

/**
 * TLS sockets for the API client.
 */
public class SSLSocketClient {

    /**
     * The platform's default factory: certificates are checked against the system's trusted CAs.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
