/*
 * Declares a one-request contract: the presenter sends a HashMap of fields, and the view receives
 * a ShenGaoTiZhongQuXianEntity, an int tag when there is nothing to show, and progress show and
 * hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongQuXianEntity;

import java.util.HashMap;

/**
 *申高体重录入
 */
public class SgTzLuRuContract {
    public interface View extends IView {
        //申高体重录入
        void shtzluruSuccess(ShenGaoTiZhongQuXianEntity data);

        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void shtzluru(HashMap<String, String> param);
    }
}
