// Part of the small working replacement of the app's REST server: pregnancy tools, weight management and height/weight curves.
package stubserver;

final class Tools {
    private Tools() {
    }

    static void routes(StubServer s) {
    }
}
