/*
 * Declares a View with musicslistSuccess and nextradioSuccess callbacks plus dialog and
 * empty-notice hooks, and a Presenter with musicslist and nextradio; the outer class only
 * namespaces these two interfaces.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

public class MusicsListContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void musicslistSuccess(MusicsListEntity entity);

        /**
         * 数据请求成功
         */
        void nextradioSuccess(PrevNextEntity entity);
        
        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();

        /**
         * 空页面提示
         */
        void emptyNotice(int empty);
    }


    /**
     * Both requests take two positional Strings, so argument order is the only thing that tells
     * their values apart at a call site.
     */
    public interface Presenter extends IPresenter {

        /**
         * 获取音乐列表
         */
        void musicslist(String commentId,String commentId1);

        /**
         * 下一首播放
         * @param id
         * @param id1
         */
        void nextradio(String id, String id1);
    }
}
