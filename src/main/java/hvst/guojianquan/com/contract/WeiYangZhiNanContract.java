/*
 * Declares two lookups that both answer with WeiYangZhiNanEntity. One uses two type Strings and
 * one uses a home id and a week String, so the view can tell the results apart only by which
 * callback fires.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.WeiYangZhiNanEntity;

/**
 *喂养指南
 */
public class WeiYangZhiNanContract {
    public interface View extends IView {
        //一级所有列表
        void WeiYangZhiNanSuccess(WeiYangZhiNanEntity data);

        //调用某周指南详细
        void selectWeekDetailsSuccess(WeiYangZhiNanEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {

        //喂养指南一级列表
        void WeiYangZhiNan(String type1, String type2);

        //调用某周指南详细
        void selectWeekDetails(String homeId,String week);
    }
}
