/*
 * Declares three paged listings for a pair of users, each taking userId, otherId, page and
 * pageSize as strings, plus guanzhu. selectFollow and selectFans both return GFFListEntity, while
 * selectSendNote returns CircleTwoEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.GFFListEntity;

public class GFFListContract {

    public interface Presenter extends IPresenter {

       //发帖
       public void  selectSendNote(String userId,String otherId,String page,String pageSize);

       //关注
        public void  selectFollow(String userId,String otherId,String page,String pageSize);

        //粉丝
        public void  selectFans(String userId,String otherId,String page,String pageSize);

        //关注关联是同一数据
        public void  guanzhu(String userId,String followId,String type);

    }

    public interface View extends IView {

        void selectSendNoteSuccess(CircleTwoEntity circleTwoEntity);

        void selectFollowSuccess(GFFListEntity gffListEntity);

        void selectFansSuccess(GFFListEntity gffListEntity);

        /**
         * guanzhu takes no paging, passing followId and a type string instead of otherId, and its
         * result is only a BaseEntity.
         */
        void guanzhuSuccess(BaseEntity baseEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
