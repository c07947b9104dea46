package hvst.guojianquan.com.event;

// 添加或修改宝宝后的刷新回调事件
public class RefreshAddBabyCallBackEvent {
}
