/*
 * Groups a View interface of result callbacks and a Presenter interface of requests. The outer
 * class has no fields or methods of its own. Its two nested interfaces are implicitly static, so
 * they are used as MusicsHuiFuGengDuoContract.View and MusicsHuiFuGengDuoContract.Presenter
 * without an instance.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;

import java.util.HashMap;

public class MusicsHuiFuGengDuoContract {

    public interface View extends IView {

        /**
         * 数据请求成功
         */
        void musicshuifugengduoSuccess(MusicsGengDuoHuiFuEntity entity);
        
        /**
         * Receives a MusicsPlEntity, not the MusicsGengDuoHuiFuEntity of the callback above.
         */
        void musicshuifuSuccess(MusicsPlEntity entity);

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
     * musicshuifugengduo takes three Strings with numbered names, so a swapped argument still
     * compiles; musicshuifu instead passes its fields as a string-to-string map.
     */
    public interface Presenter extends IPresenter {

        /**
         * 获取回复更多列表
         */
        void musicshuifugengduo(String commentId,String commentId1,String commentId2);

        /**
         * 发起回复
         * @param jsonMap
         */
        void musicshuifu(HashMap<String, String> jsonMap);
    }
}
