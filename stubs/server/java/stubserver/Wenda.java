// Part of the small working replacement of the app's REST server: doctor Q&A and online inquiry.
package stubserver;

final class Wenda {
    private Wenda() {
    }

    static void routes(StubServer s) {
    }
}
