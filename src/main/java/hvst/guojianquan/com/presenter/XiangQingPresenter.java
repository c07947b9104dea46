/*
 * Presenter for a detail page with comments, likes, posted comments and replies. Each method
 * builds a Retrofit Call through request.http(), stores it in its own field and hands it to a
 * matching request method. stop dismisses the progress dialog and cancels only the detail Call,
 * leaving the others as they are. destroy nulls the view and request, so it must follow stop.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.XiangQingContract;
import hvst.guojianquan.com.request.XiangQingRequest;
import hvst.guojianquan.com.request.entity.CommentEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;

import java.util.HashMap;

import retrofit2.Call;

public class XiangQingPresenter implements XiangQingContract.Presenter {
    private XiangQingContract.View view;
    private XiangQingRequest request;
    private Call<XiangQingEntity> call;
    private Call<CommentEntity> callcomment;
    private Call<DianZanEntity> calldianzan;

    public XiangQingPresenter(XiangQingRequest request, XiangQingContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
        cancelCall();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }
    /**
     * Declared below the constructor but used like the fields above: pinglun and huifu each own
     * one of these two Calls.
     */
    private Call<PingLunEntity> callpinglun;
    private Call<PingLunEntity> callhuifu;

    @Override
    public void xiangqing(String url) {
        call = request.http().callxiangqing(url);
        request.callBack(call);
    }


    @Override
    public void comment(String userId, String type, String url) {
        callcomment = request.http().callcomment(userId,type,url);
        request.callComment(callcomment);
    }

    @Override
    public void dianzan(String hcvUserTagList, String createUser) {
        calldianzan = request.http().calldianzan(hcvUserTagList,createUser);
        request.callDianZan(calldianzan);
    }

    /**
     * Touches only call, the one set by xiangqing.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void pinglun(HashMap<String,String> params1) {
        callpinglun = request.http().callpinglun(params1);
        request.callPingLun(callpinglun);
    }

    @Override
    public void huifu(HashMap<String,String> params2) {
        callhuifu = request.http().callhuifu(params2);
        request.callHuiFu(callhuifu);
    }
}
