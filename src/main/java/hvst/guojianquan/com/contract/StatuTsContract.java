/*
 * Declares two lookups: one filtered by four Strings and answered with a ListTsEntity, and one
 * keyed by a home id and answered with a StatuEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ListTsEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;

/**
 *征求他人意见
 */
public class StatuTsContract {
    public interface View extends IView {
        //所有建议
        void listtsSuccess(ListTsEntity data);
        //获取老公或爱人的建议
        void statutsSuccess(StatuEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    /**
     * listts takes two type and value pairs as separate Strings, and the contract leaves their
     * allowed values to callers.
     */
    public interface Presenter extends IPresenter {
        //所有建议
        void listts(String type1,String type2,String value1,String value2);
        //获取老公或爱人的建议
        void statuts(String homeid);
    }
}
