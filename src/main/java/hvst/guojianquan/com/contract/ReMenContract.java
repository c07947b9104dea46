/*
 * Declares the view and presenter halves of a screen that loads two kinds of list data. The
 * presenter takes one String per request, and the view receives typed entities, an int
 * empty-notice tag and calls to show and hide progress.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;

/**
 * 热门回答
 */
public class ReMenContract {
    public interface View extends IView {

        //咨询列表
        void consultListSuccess(ConsultListEntity data);

        //热门回答列表
        void hotanswerListSuccess(HotAnswerListEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    /**
     * Both requests pass their only argument as a String, so a page number goes in as text.
     */
    public interface Presenter extends IPresenter {

        //咨询列表
        void consultList(String page);

        //热门回答列表
        void hotanswerList(String file);
    }
}
