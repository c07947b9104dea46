package hvst.guojianquan.com.view.main.home.quxiantu.drawtype;

/**
 * 点与点之间绘制类型
 */
public enum DrawLineType {
    /**
     * Shape of each segment between points; the stroke pattern is set separately by
     * DrawConnectLineType.
     */
    Draw_Line,//绘直线
    Draw_Curve;//绘曲线
}
