// Part of the small working replacement of the app's REST server: baby tools, growth records, reminders and vaccines.
package stubserver;

final class Baby {
    private Baby() {
    }

    static void routes(StubServer s) {
    }
}
