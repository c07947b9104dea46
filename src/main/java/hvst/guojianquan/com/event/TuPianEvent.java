/*
 * Keeps the caller's file list by reference, so later changes to it show through.
 */
package hvst.guojianquan.com.event;

import java.io.File;
import java.util.List;

/**
 * 图片回调事件
 */

public class TuPianEvent {
    public List<File> filescx;

    public TuPianEvent(List<File> filescx) {
        this.filescx = filescx;
    }


}
