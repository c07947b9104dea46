/*
 * Pairs a View interface of screen callbacks with a Presenter interface of requests. Each of the
 * five Presenter methods has a View callback named after it with a Success suffix, such as
 * xiangqing and xiangqingSuccess. The View also declares progress-dialog show and dismiss hooks
 * and an emptyNotice taking an int flag.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CommentEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;

import java.util.HashMap;

public class XiangQingContract {

    public interface View extends IView {

        void showProgressDialog();

        void dismissProgressDialog();

        void emptyNotice(int flag);

        void commentSuccess(CommentEntity entity);

        void pinglunSuccess(PingLunEntity entity);

        void huifuSuccess(PingLunEntity entity);

        void dianzanSuccess(DianZanEntity entity);

        void xiangqingSuccess(XiangQingEntity entity);
    }

    public interface Presenter extends IPresenter {
        void comment(String userid,String content,String dynamicId);

        /**
         * pinglun and huifu take their parameters as one string map rather than separate strings,
         * and both results arrive as PingLunEntity.
         */
        void pinglun(HashMap<String, String> map);

        void huifu(HashMap<String, String> map);

        void dianzan(String dynamicId,String userId);

        void xiangqing(String id);

    }
}
