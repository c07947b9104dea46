// Stand-in for the Youzan spiderman cache: sizes of the cached scripts.
package com.youzan.spiderman.store;

public class ScriptStore extends SizeStore {
    private static final ScriptStore INSTANCE = new ScriptStore();

    private ScriptStore() {
        super("scripts.properties");
    }

    public static ScriptStore getInstance() {
        return INSTANCE;
    }
}
