// Part of the small working replacement of the app's REST server: radio, shop, membership and points.
package stubserver;

final class Radio {
    private Radio() {
    }

    static void routes(StubServer s) {
    }
}
