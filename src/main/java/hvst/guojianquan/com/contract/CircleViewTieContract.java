/*
 * Declares two fetches, getCircleText and getCircleTopText, that both take postId and userId, and
 * submitComment, which sends a String-to-String HashMap. The view declares circleTextSuccess with
 * a CircleViewTieEntity, commentSuccess with a CircleCommentEntity, and progress-dialog hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleCommentEntity;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;

import java.util.HashMap;

public class CircleViewTieContract {
    public interface View extends IView  {
        void showProgressDialog();
        void dismissProgressDialog();
        void circleTextSuccess(CircleViewTieEntity circleViewTieEntity);
        void commentSuccess(CircleCommentEntity circleCommentEntity);
    }

    public interface Presenter extends IPresenter{
        void getCircleText(String postId, String userId);
        void getCircleTopText(String postId, String userId);
        void submitComment(HashMap<String ,String> map);
    }
}
