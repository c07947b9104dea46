package hvst.guojianquan.com.view.main.home.quxiantu.drawtype;

/*连接点类型*/
public enum DrawConnectLineType {
    /**
     * Only the stroke pattern of the joining segments differs between these two values.
     */
    DrawFullLine,//点之间绘制实线
    DrawDottedLine//点之间绘制虚线
}
