/*
 * Declares three HashMap-based requests. One returns a TiZhongGuanLiEntity and two return a
 * BaseEntity, so callers of those two see only the BaseEntity type.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiEntity;

import java.util.HashMap;

/**
 *体重管理
 */
public class TiZhongGuanLiContract {
    public interface View extends IView {
        //体重管理
        void TiZhongGuanLiSuccess(TiZhongGuanLiEntity data);
        //保存成功后重量点击继续成功
        void JiXuSuccess(BaseEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();

        //App体重记录
        void AppTzglSuccess(BaseEntity data);
    }

    public interface Presenter extends IPresenter {
        /**
         * All three presenter calls take a String-to-String map, and the contract fixes no keys
         * for any of them.
         */
        void TiZhongGuanLi(HashMap<String, String> param);
        //保存成功后重量点击继续成功
        void JiXu(HashMap<String, String> param);
        //App体重记录
        void AppTzgl(HashMap<String, String> param);
    }
}
