// Part of the small working replacement of the app's REST server: the circle / forum.
package stubserver;

final class Circle {
    private Circle() {
    }

    static void routes(StubServer s) {
    }
}
