// Stand-in for the Matisse picker: where camera shots are saved. Android's own picker, which
// takes the choice here, offers no camera, so it is not used.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
