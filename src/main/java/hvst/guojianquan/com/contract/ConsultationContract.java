/*
 * Declares three requests. inquiries is paged by userId with page and size strings and is answered
 * with a ConsultationEntity. statu sends a String-to-String HashMap and is answered with a
 * StatuEntity. adopt takes an id and is answered with an AdoptEntity. The view has progress-dialog
 * and emptyNotice(int) hooks.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.AdoptEntity;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;

import java.util.HashMap;

public class ConsultationContract {
    public interface View extends IView {
        void showProgressDialog();
        void dismissProgressDialog();
        void emptyNotice(int type);
        void inquiriesSuccess(ConsultationEntity consultationEntity);
        void statuSuccess(StatuEntity statuEntity);
        void adoptSuccess(AdoptEntity adoptEntity);
    }
    public interface Presenter extends IPresenter{
        void inquiries(String userId ,String page,String size);
        void statu(HashMap<String ,String > map);
        void adopt(String id);
    }
}
