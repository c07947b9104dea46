/*
 * Single-request contract whose callback receives a raw Gson JsonObject rather than a typed
 * entity, so reading fields from the response falls to the View.
 */
package hvst.guojianquan.com.contract;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;

public class MemoryBabyPicContract {
    public interface Presenter extends IPresenter {

        void getBabyPicList(String babyId);
    }

    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();


        void requestBabyPicListSuccess(JsonObject jsonObject);
    }
}
