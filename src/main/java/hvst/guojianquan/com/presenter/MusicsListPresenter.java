/*
 * Issues two kinds of Retrofit request for its view: a paged fetch through musicslist and a fetch
 * by musicId and type through nextradio. Each is built by request.http() and handed to a request
 * method that deals with the response. Only the list call is kept for cancelling; stop() hides the
 * progress dialog and cancels it, and destroy() nulls view and request, so it must come last.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MusicsListContract;
import hvst.guojianquan.com.request.MusicsListRequest;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

import retrofit2.Call;

public class MusicsListPresenter implements MusicsListContract.Presenter {
    private MusicsListContract.View view;
    private MusicsListRequest request;
    private Call<MusicsListEntity> call;
    private Call<PrevNextEntity> callnext;
    public MusicsListPresenter(MusicsListRequest request, MusicsListContract.View view){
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
    public void musicslist(String page, String pageSize) {
        call=request.http().callMusicsList(page,pageSize);
        request.callBack(call);
    }

    @Override
    public void nextradio(String musicId, String type) {
        callnext=request.http().callNext(musicId,type);
        // cancelCall() does not cover callnext, so stop() leaves this request running.
        request.callNext(callnext);
    }
    public void cancelCall(){
        if(call!=null&&!call.isCanceled()){
            call.cancel();
        }
        call=null;
    }
}
