/*
 * Pairs a View that receives an OnlineAskEntity and can show or hide a loading dialog with a
 * Presenter whose only request, requestOnlineAskListInfo, takes one content String. The View
 * declares no emptyNotice, so implementers handle no empty-page hook here.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;

public class OnlineAskContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void requestOnlineAskListSuccess(OnlineAskEntity onlineAskEntity);

        /**
         * 展示加载Dialog
         */
        void showProgressDialog();

        /**
         * 隐藏加载Dialog
         */
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {

        /**
         * 获取在线提问列表
         *
         * @param content 内容
         */
        void requestOnlineAskListInfo(String content);
    }
}
