/*
 * Declares a one-request contract that sends a HashMap of fields and hands the view a
 * TiZhongGuanLiZhouBaoEntity, an int empty-notice tag, and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiZhouBaoEntity;

import java.util.HashMap;

/**
 *体重管理的周报
 */
public class TiZhongGuanLiZhouBaoContract {
    public interface View extends IView {
        //体重管理
        void TiZhongGuanLiZhoubaoSuccess(TiZhongGuanLiZhouBaoEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void TiZhongGuanLiZhoubao(HashMap<String, String> param);
    }
}
