/*
 * Issues four Retrofit requests for its view: department() and zhuanjialunbo() take no arguments,
 * hotissues takes a doctype, and askdoctor takes a user id and a doctor code. Each builds its Call
 * with request.http() and gives it to its own request callback; for example, the hotissues call
 * goes to callReMen. Only the department call is tracked for cancelling; stop() hides the progress
 * dialog and cancels it, and destroy() releases view and request, so nothing may run after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.OnlineInquiryContract;
import hvst.guojianquan.com.request.OnlineInquiryRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.request.entity.OnlineInquiryEntity;

import retrofit2.Call;

public class OnlineInquiryPresenter implements OnlineInquiryContract.Presenter {
    private OnlineInquiryContract.View view;
    private OnlineInquiryRequest request;
    private Call<OnlineInquiryEntity> call;
    private Call<HotIssuesEntity> calllhotissues;
    private Call<HomeBannerEntity> calllunbo;
    private Call<AskDoctorEntity> callaskdoctor;

    public OnlineInquiryPresenter(OnlineInquiryRequest request, OnlineInquiryContract.View view){
        this.view=view;
        this.request=request;
    }


    @Override
    public void stop() {
        // 取消进度条
        view.dismissProgressDialog();
        // 取消事务
        cancelCall();
    }

    @Override
    public void destroy() {
        request=null;
        view=null;
    }

    @Override
    public void department() {
        call=request.http().calldepartment();
        request.callBack(call);
    }

    @Override
    public void zhuanjialunbo() {
        calllunbo=request.http().callzhuanjialunbo();
        request.callBacklunbo(calllunbo);
    }


    @Override
    public void hotissues(String doctype) {
        calllhotissues=request.http().calllhotissues(doctype);
        request.callReMen(calllhotissues);
    }

    @Override
    public void askdoctor(String userId, String doctCode) {
        callaskdoctor=request.http().callaskdoctor(userId,doctCode);
        request.callAskDoctor(callaskdoctor);
    }



    /**
     * Cancels only the department call; the zhuanjialunbo, hotissues and askdoctor calls keep
     * running.
     */
    public void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }

        call=null;
    }
}
