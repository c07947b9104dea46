/*
 * Declares one submission, xinxitj, that sends its fields as a HashMap of strings and is answered
 * through xinxitjSuccess with a FillininforEntity. The map keys are not fixed by this signature.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.FillininforEntity;

import java.util.HashMap;

public class FillininforContract {

    public interface Presenter extends IPresenter {

       public void xinxitj(HashMap<String,String> map);

    }

    public interface View extends IView {

        void xinxitjSuccess(FillininforEntity fillininforEntity);


        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
