/*
 * Contract with ten requests covering several lookups and posts. The lookups fetch a music by id
 * or the previous or next one, a music list by music and user id, and recommendations. The posts
 * are musicspl with content text, the map-based musicshuifu and pinglun, and the musicsYpDz and
 * musicsplDz calls. Five View callbacks share MusicsPlEntity and three share PrevNextEntity, so
 * the callback name rather than the argument type tells the View which request answered.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.GengDuoTuiJianEntity;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

import java.util.HashMap;

public class MusicsDetailedContract {
    public interface Presenter extends IPresenter {//其他推荐

        void musicshuifu(HashMap<String,String> params);
        /**
         * Takes music id, content and user id as positional Strings. pinglun takes a map instead,
         * yet both answer with MusicsPlEntity.
         */
        void musicspl(String musicId,String content,String userId);
        void musicslist(String musicId,String userId);
        void gengduotuijian();
        void musicsYpDz(String userId,String type);
        void musicsplDz(String userId,String commentId);
        void getMusic(String id);
        /**
         * prev and next share an id-plus-type signature, each with its own PrevNextEntity
         * callback.
         */
        void prev(String id,String type);
        void next(String id,String type);
        void pinglun(HashMap<String,String> tt);

    }

    public interface View extends IView {
        void emptyNotice(int index);
        void showProgressDialog();
        void dismissProgressDialog();
        void gengduotuijianSuccess(GengDuoTuiJianEntity entity);
        void musicslistSuccess(MusicsListEntity entity);
        void musicsplSuccess(MusicsPlEntity entity);
        void musicsplDzSuccess(MusicsPlEntity entity);
        void musicsYpDzSuccess(MusicsPlEntity entity);
        void musicshuifuSuccess(MusicsPlEntity entity);
        void pinglunSuccess(MusicsPlEntity entity);
        void getMusicSuccess(PrevNextEntity entity);
        void prevSuccess(PrevNextEntity entity);
        void nextSuccess(PrevNextEntity entity);

    }
}
