package hvst.guojianquan.com.view.login;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密 for the SMS code request.
 */
public class Md5jiami {

    /**
     * Lower-case hex MD5 of the server's secret followed by the phone number.
     */
    public static String CxMiYao(String secret, String phone) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((secret + phone).getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
