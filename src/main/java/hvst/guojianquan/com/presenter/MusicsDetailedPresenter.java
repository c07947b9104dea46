/*
 * Drives a music detail screen: each method builds a call from request.http() and passes it to a
 * request method that receives the result. Calls are spread over five fields by response type, and
 * several methods share a field, so a newer call replaces the older one's reference. stop()
 * dismisses the progress dialog and cancels whatever callnext holds; destroy() nulls view and
 * request.
 */
package hvst.guojianquan.com.presenter;

import android.util.Log;

import hvst.guojianquan.com.contract.MusicsDetailedContract;
import hvst.guojianquan.com.request.MusicsDetailedRequest;
import hvst.guojianquan.com.request.entity.GengDuoTuiJianEntity;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;

import java.util.HashMap;

import retrofit2.Call;

public class MusicsDetailedPresenter implements MusicsDetailedContract.Presenter {

    private MusicsDetailedContract.View view;
    private MusicsDetailedRequest request;
    private Call<MusicsListEntity>call;
    private Call<PrevNextEntity>callprev;
    private Call<PrevNextEntity>callnext;
    private Call<GengDuoTuiJianEntity>callgengduotuijian;
    /**
     * Shared by musicspl, pinglun, musicshuifu, musicsplDz and musicsYpDz, so it always holds the
     * last of these requests.
     */
    private Call<MusicsPlEntity>callmusicspl;
    public MusicsDetailedPresenter(MusicsDetailedRequest request, MusicsDetailedContract.View view){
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

    @Override
    public void prev(String songid, String lastsongno) {
        // The null check only writes a log line; the request below is still built with the null
        // value.
        if (lastsongno == null){
            Log.e("aaaaa","111111111");
        }
            callprev = request.http().callPrev( songid,  lastsongno);
            // The previous-track call is handed to request.callNext, the same receiver that next()
            // uses.
            request.callNext(callprev);


    }

    @Override
    public void next(String songid, String nextsongno) {
        callnext = request.http().callNext( songid,  nextsongno);
        request.callNext(callnext);
    }

    @Override
    public void getMusic(String songid) {
        // As in prev, a null songid is logged but still sent.
        if (songid == null){
            Log.e("aaaaa","2222222");
        }
        // The track-info call is stored in callnext, so stop() cancels it the same way as a next()
        // request.
        callnext = request.http().callgetMusicInfo(songid);
        request.callgetMusic(callnext);
    }

    @Override
    public void gengduotuijian() {
        callgengduotuijian = request.http().callGengDuoTuiJian();
        request.callgengduotuijian(callgengduotuijian);
    }

    @Override
    public void musicspl(String songid, String page, String hotsongcnum) {
        if (songid == null){
            Log.e("aaaaa","333333");
        }
        // Unlike prev and getMusic, a null songid here skips the request entirely, and nothing is
        // sent to request.
        if (songid!=null){
            callmusicspl = request.http().callMusicsPl(songid,page,hotsongcnum);
            request.callmusicspl(callmusicspl);
        }
    }

    @Override
    public void pinglun(HashMap<String, String> params) {
        // Comment posting and reply (musicshuifu) both forward the caller's params map unchanged.
        callmusicspl = request.http().callmusicspinglun(params);
        request.callmusicspinglun(callmusicspl);
    }

    @Override
    public void musicshuifu(HashMap<String, String> params) {
        callmusicspl = request.http().callmusicshuifu(params);
        request.callmusicshuifu(callmusicspl);
    }

    @Override
    public void musicsplDz(String musicswordid, String usercode) {
        callmusicspl = request.http().callMusicsPlDz(musicswordid,usercode);
        request.callmusicsPlDz(callmusicspl);
    }

    @Override
    public void musicsYpDz(String songid, String usercode) {
        callmusicspl = request.http().callMusicsYpDz(songid,usercode);
        request.callmusicsYpDz(callmusicspl);
    }

    /**
     * Uses the call field, which no other method here writes and stop() does not cancel.
     */
    @Override
    public void musicslist(String songname, String usercode) {
        call = request.http().callMusicsList(songname,usercode);
        request.callmlist(call);
    }

    /**
     * Cancels only a present, uncancelled callnext, which holds the latest next() or getMusic()
     * request, then clears it.
     */
    public void cancelCall() {
        if (null != callnext && !callnext.isCanceled()) {
            callnext.cancel();
        }
        callnext = null;
    }
}
