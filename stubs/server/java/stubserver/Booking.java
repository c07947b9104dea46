// Part of the small working replacement of the app's REST server: appointments, registration, classes, life bank and check results.
package stubserver;

final class Booking {
    private Booking() {
    }

    static void routes(StubServer s) {
    }
}
