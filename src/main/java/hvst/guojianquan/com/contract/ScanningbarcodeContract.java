/*
 * Declares a lookup by a code String, answered with a ScanningbarcodeEntity, and a binding call
 * that sends a HashMap of fields and is answered with a BangkaEntity. The view also takes an
 * empty-notice tag and progress show and hide calls.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.BangkaEntity;
import hvst.guojianquan.com.request.entity.ScanningbarcodeEntity;

import java.util.HashMap;

/**
 *扫描条形码
 */
public class ScanningbarcodeContract {
    public interface View extends IView {
        //扫描条形码成功
        void saomiaocardSuccess(ScanningbarcodeEntity data);
        //绑卡成功
        void bindingcardSuccess(BangkaEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void saomiaocard(String code);
        void bindingcard(HashMap<String, String> param);
    }
}
