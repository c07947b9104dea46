/*
 * Each public action builds a Retrofit Call through request.http() and passes it to a matching
 * method on the request object, which handles the outcome; the presenter only keeps the calls and
 * its two collaborators. stop() hides the progress dialog and cancels the musicshuifugengduo call,
 * while destroy() drops view and request, so stop() must run before destroy() and no action may
 * run after it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MusicsHuiFuGengDuoContract;
import hvst.guojianquan.com.request.MusicsHuiFuGengDuoRequest;
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;

import java.util.HashMap;

import retrofit2.Call;

public class MusicsHuiFuGengDuoPresenter implements MusicsHuiFuGengDuoContract.Presenter {

    private MusicsHuiFuGengDuoContract.View view;
    private MusicsHuiFuGengDuoRequest request;
    private Call<MusicsGengDuoHuiFuEntity> call;
    /**
     * Holds the musicshuifu call; cancelCall() never touches it, so stop() does not abort it.
     */
    private Call<MusicsPlEntity> callhuifu;
    public MusicsHuiFuGengDuoPresenter(MusicsHuiFuGengDuoRequest request, MusicsHuiFuGengDuoContract.View view){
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
    public void musicshuifugengduo(String musicId, String commentId, String userId) {
        // Reassigning call drops any earlier reference without cancelling it, so stop() can reach
        // only the latest one.
        call=request.http().callMusicsGengDuoHuiFu(musicId,commentId,userId);
        request.callBack(call);
    }

    @Override
    public void musicshuifu(HashMap<String, String> params) {
        callhuifu=request.http().callmusicshuifu(params);
        request.callMusicsHuiFu(callhuifu);
    }

    public void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }
        call=null;
    }
}
