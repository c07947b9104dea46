package hvst.guojianquan.com.request.entity;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Booking reply. Unlike the other replies its message is an object ("appointmentNo" on success,
 * "result" on failure), so it does not extend BaseEntity.
 */
public class ClassOrderEntity implements Serializable {
    private boolean success;
    private JsonObject message;

    public boolean getSuccess() {
        return success;
    }

    public JsonObject getMessage() {
        return message;
    }
}
