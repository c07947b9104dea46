// Stand-in for the Youzan spiderman cache: sizes of the cached files.
package com.youzan.spiderman.store;

public class FileStore extends SizeStore {
    private static final FileStore INSTANCE = new FileStore();

    private FileStore() {
        super("files.properties");
    }

    public static FileStore getInstance() {
        return INSTANCE;
    }
}
