package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;

import static stubserver.StubServer.first;

/** Tests only: stands in for WeChat's payment notice, marking an order of the server replacement paid. */
public final class Payments {
    private Payments() {
    }

    public static void markPaid(StubServer s, String tradeNo) throws IOException {
        JsonObject order = first(s.table("registrations"), "tradeno", tradeNo);
        if (order == null) order = first(s.table("lifeBankTrades"), "tradeNo", tradeNo);
        order.addProperty("paid", "1");
        s.save();
    }
}
