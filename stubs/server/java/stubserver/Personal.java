// Part of the small working replacement of the app's REST server: the personal centre.
package stubserver;

final class Personal {
    private Personal() {
    }

    static void routes(StubServer s) {
    }
}
