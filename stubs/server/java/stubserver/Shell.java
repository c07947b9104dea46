// Part of the small working replacement of the app's REST server: messages, search and the shell.
package stubserver;

final class Shell {
    private Shell() {
    }

    static void routes(StubServer s) {
    }
}
