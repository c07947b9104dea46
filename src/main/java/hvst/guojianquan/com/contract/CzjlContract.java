/*
 * Declares five record requests keyed by a user id, a baby id or a HashMap of parameters.
 * getOndeDataByBabyId also takes start and end times as strings, so this signature sets no format
 * or order on the range. Each request has a same-named View callback with its own entity type.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.CztjChartEntity;
import hvst.guojianquan.com.request.entity.EbBabyListEntity;
import hvst.guojianquan.com.request.entity.EbQbListEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;

import java.util.HashMap;

public class CzjlContract {

    public interface Presenter extends IPresenter {

        //成长记录的宝宝列表
        public void EbBabyList(String userId);

        //成长记录列表
        public void  getOndeDataByBabyId(String id,String startTime,String endTime);

        //成长统计
        public void Cztj(HashMap<String,String>map);

        //数据追踪
        public void BrowseData(HashMap<String,String>map);

    //更改宝宝状态
    public void updateBabySelect(String id,String status);

    }

    public interface View extends IView {

        void EbBabyListSuccess(EbBabyListEntity  EbBabyListEntity);

        void getOndeDataByBabyIdSuccess(EbQbListEntity  ebQbListEntity);//成长记录列表显示

        void CztjSuccess(CztjChartEntity  cztjChartEntity);

        /**
         * BrowseData answers with only a BaseEntity, so no payload beyond what BaseEntity holds
         * comes back.
         */
        void BrowseDataSuccess(BaseEntity baseEntity);

        /**
         * The new status is sent as a string, and the result comes back as a QieZhuangTaiEntity.
         */
        void updateBabySelectSuccess(QieZhuangTaiEntity qieZhuangTaiEntity);

        void emptyNotice(int code);
        void showProgressDialog();

        void dismissProgressDialog();
    }
}
