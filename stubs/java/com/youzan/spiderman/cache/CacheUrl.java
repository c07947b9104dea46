// Stand-in for the Youzan spiderman cache: a cached resource's url, keyed by its md5.
package com.youzan.spiderman.cache;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheUrl {
    private final String url;

    public CacheUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isImg() {
        String path = url.toLowerCase().split("[?#]")[0];
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".gif") || path.endsWith(".webp");
    }

    public boolean isScript() {
        return url.toLowerCase().split("[?#]")[0].endsWith(".js");
    }
}
