/*
 * Enumerates two background drawing choices, DrawBitmap and DrawBackground, with nothing more.
 */
package hvst.guojianquan.com.view.main.home.quxiantu.drawtype;

public enum DrawBgType {
    DrawBitmap,
    DrawBackground;
}
