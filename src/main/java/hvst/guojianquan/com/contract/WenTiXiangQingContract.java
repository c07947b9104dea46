/*
 * Declares three requests. Two are lookups by String ids that both answer with
 * WenTiXiangQingEntity, and one uploads a File list plus a HashMap of fields and is answered with
 * a BaseEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 *问题详情
 */
public class WenTiXiangQingContract {
    public interface View extends IView {
        //问题详情
        void wentixiangqingSuccess(WenTiXiangQingEntity data);

        //问答详细中我的答疑及预生成信息
        void QuestionAnswerDetailsSuccess(WenTiXiangQingEntity data);

        //准妈回答问题答案
        void answerSuccess(BaseEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    /**
     * The page and size arguments of wentixiangqing are Strings, so paging numbers are passed as
     * text.
     */
    public interface Presenter extends IPresenter {
        //问题详情
        void wentixiangqing(String uid, String page, String size);

        //问答详细中我的答疑及预生成信息
        void QuestionAnswerDetails(String homeid, String uid);

        //准妈回答问题答案
        void answer(List<File> files, HashMap<String, String> params);
    }
}
