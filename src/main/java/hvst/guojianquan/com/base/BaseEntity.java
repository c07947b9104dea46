package hvst.guojianquan.com.base;

import java.io.Serializable;

/**
 * Common part of every server reply: {"success":..., "message":"..."}.
 */
public class BaseEntity implements Serializable {
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
