package hvst.guojianquan.com.view.main.home.baobaoshuiguotu;

/**
 * 与体重管理的卡片画廊相同
 */
public class CardScaleHelper extends hvst.guojianquan.com.view.main.home.tizhongguanli.tztools.CardScaleHelper {
}
