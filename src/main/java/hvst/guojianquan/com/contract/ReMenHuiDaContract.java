/*
 * Declares a view and presenter pair in which both results arrive as ReMenHuiDaEntity, so the view
 * can tell them apart only by which callback fires.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ReMenHuiDaEntity;

/**
 * 热门回答
 */
public class ReMenHuiDaContract {
    public interface View extends IView {

        //热门回答咨询列表&回答某个咨询下热门回答数据
        void remenhuidalistSuccess(ReMenHuiDaEntity data);

        //热门回答首页
        void remenhuidaSuccess(ReMenHuiDaEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    /**
     * The first request takes no argument, while the second narrows the list by a String id.
     */
    public interface Presenter extends IPresenter {

        //热门回答首页
        void remenhuida();

        //热门回答咨询列表
        void remenhuidalist(String id);
    }
}
