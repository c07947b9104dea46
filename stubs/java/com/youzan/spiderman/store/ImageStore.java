// Stand-in for the Youzan spiderman cache: sizes of the cached images.
package com.youzan.spiderman.store;

public class ImageStore extends SizeStore {
    private static final ImageStore INSTANCE = new ImageStore();

    private ImageStore() {
        super("images.properties");
    }

    public static ImageStore getInstance() {
        return INSTANCE;
    }
}
