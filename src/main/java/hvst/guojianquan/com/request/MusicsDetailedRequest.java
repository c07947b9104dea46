/*
 * Sends ten kinds of Retrofit requests using four entity types and reports every result to one
 * MusicsDetailedContract view. Each call method follows the same sequence: check connectivity,
 * show the progress dialog, enqueue, dismiss the dialog when a response or failure arrives, then
 * call the view method that belongs to that request. Methods sharing an entity type, such as the
 * five using MusicsPlEntity, are told apart only by which view callback fires. From callgetMusic
 * on, each method also writes its own fixed error-level log tag on failure.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.MusicsDetailedContract;
import hvst.guojianquan.com.request.entity.GengDuoTuiJianEntity;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MusicsDetailedRequest {
    private MusicsDetailedContract.View view;
    private Context context;
    /**
     * Stores the single view and context shared by all ten call methods and by http().
     */
    public MusicsDetailedRequest(MusicsDetailedContract.View v, Context c){
        this.view = v;
        this.context = c;
    }
    /**
     * Creates a new BaseRequest with the stored context per call and returns the IRetrofitService
     * generated by its Retrofit instance.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }
    /**
     * Takes an unexecuted Call, since Retrofit allows one execution per Call. Offline, the view
     * receives the msg_281 string and the method returns before the dialog appears.
     */
    public void callPrev(Call<PrevNextEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PrevNextEntity>() {
            @Override
            public void onResponse(@NonNull Call<PrevNextEntity> call, @NonNull Response<PrevNextEntity> response) {
                view.dismissProgressDialog();
                // Any 2xx with a non-null body is passed on unchanged; the entity's contents are
                // not examined here.
                if (response.isSuccessful() && response.body() != null) {
                    view.prevSuccess(response.body());
                } else {
                    // Reached for a non-2xx status or a null body. For example, a 404 becomes
                    // switchErrorCode(404).
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PrevNextEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Cancelled calls also arrive in onFailure. Only real failures are reported, but
                // the dialog is closed in both cases.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * Same flow and entity type as callPrev; only the success callback, nextSuccess, differs.
     */
    public void callNext(Call<PrevNextEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PrevNextEntity>() {
            @Override
            public void onResponse(@NonNull Call<PrevNextEntity> call, @NonNull Response<PrevNextEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.nextSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<PrevNextEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    /**
     * A third PrevNextEntity request, whose success goes to getMusicSuccess. It is the first
     * method here that also logs a fixed tag on failure.
     */
    public void callgetMusic(Call<PrevNextEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PrevNextEntity>() {
            @Override
            public void onResponse(@NonNull Call<PrevNextEntity> call, @NonNull Response<PrevNextEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.getMusicSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    // The log line runs after the view has been told and records only a constant
                    // tag, not the status code.
                    Log.e("cxcx6","cxcx6");
                }
            }
            @Override
            public void onFailure(@NonNull Call<PrevNextEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                // This log sits outside the cancel check, so it is written for cancelled calls as
                // well as for network or parsing errors.
                Log.e("cxcx6","cxcx6");
            }
        });
    }

    /**
     * Sends a request returning GengDuoTuiJianEntity and delivers a 2xx body to
     * gengduotuijianSuccess. Failures are logged under the cxcx7 tag.
     */
    public void callgengduotuijian(Call<GengDuoTuiJianEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<GengDuoTuiJianEntity>() {
            @Override
            public void onResponse(@NonNull Call<GengDuoTuiJianEntity> call, @NonNull Response<GengDuoTuiJianEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.gengduotuijianSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    // Logged only on the error branch; a successful response writes nothing.
                    Log.e("cxcx7","cxcx7");
                }
            }
            @Override
            public void onFailure(@NonNull Call<GengDuoTuiJianEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                Log.e("cxcx7","cxcx7");
            }
        });
    }

    /**
     * The first of five methods taking MusicsPlEntity. A 2xx body goes to musicsplSuccess, and
     * failures log cxcx5.
     */
    public void callmusicspl(Call<MusicsPlEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsPlEntity>() {
            @Override
            public void onResponse(@NonNull Call<MusicsPlEntity> call, @NonNull Response<MusicsPlEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.musicsplSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    Log.e("cxcx5","cxcx5");
                }
            }
            @Override
            public void onFailure(@NonNull Call<MusicsPlEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                // As in the other methods, this runs even for a cancelled call, after the dialog
                // has been dismissed.
                Log.e("cxcx5","cxcx5");
            }
        });
    }

    /**
     * Same MusicsPlEntity flow; success is routed to pinglunSuccess and failures log cxcx4.
     */
    public void callmusicspinglun(Call<MusicsPlEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsPlEntity>() {
            @Override
            public void onResponse(@NonNull Call<MusicsPlEntity> call, @NonNull Response<MusicsPlEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.pinglunSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    // The view gets the mapped message first; the tag is only written to the log
                    // afterwards.
                    Log.e("cxcx4","cxcx4");
                }
            }
            @Override
            public void onFailure(@NonNull Call<MusicsPlEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                Log.e("cxcx4","cxcx4");
            }
        });
    }

    /**
     * MusicsPlEntity request whose 2xx body goes to musicshuifuSuccess; failures log cxcx3.
     */
    public void callmusicshuifu(Call<MusicsPlEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsPlEntity>() {
            @Override
            public void onResponse(@NonNull Call<MusicsPlEntity> call, @NonNull Response<MusicsPlEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.musicshuifuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    Log.e("cxcx3","cxcx3");
                }
            }
            @Override
            public void onFailure(@NonNull Call<MusicsPlEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                Log.e("cxcx3","cxcx3");
            }
        });
    }

    /**
     * MusicsPlEntity request whose success goes to musicsplDzSuccess, with cxcx2 logged on
     * failure. The view must tell this result apart from the other MusicsPlEntity results by
     * callback alone.
     */
    public void callmusicsPlDz(Call<MusicsPlEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsPlEntity>() {
            @Override
            public void onResponse(@NonNull Call<MusicsPlEntity> call, @NonNull Response<MusicsPlEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.musicsplDzSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    Log.e("cxcx2","cxcx2");
                }
            }
            @Override
            public void onFailure(@NonNull Call<MusicsPlEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                Log.e("cxcx2","cxcx2");
            }
        });
    }

    /**
     * Last MusicsPlEntity request; success calls musicsYpDzSuccess and failures log cxcx1.
     */
    public void callmusicsYpDz(Call<MusicsPlEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsPlEntity>() {
            @Override
            public void onResponse(@NonNull Call<MusicsPlEntity> call, @NonNull Response<MusicsPlEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.musicsYpDzSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    Log.e("cxcx1","cxcx1");
                }
            }
            @Override
            public void onFailure(@NonNull Call<MusicsPlEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                Log.e("cxcx1","cxcx1");
            }
        });
    }

    /**
     * Sends the MusicsListEntity request; a 2xx body goes to musicslistSuccess and failures log
     * cxcx0.
     */
    public void callmlist(Call<MusicsListEntity> call){
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<MusicsListEntity>() {
            @Override
            public void onResponse(@NonNull Call<MusicsListEntity> call, @NonNull Response<MusicsListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.musicslistSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                    // The same tag is written here and in onFailure below, so the log alone cannot
                    // tell an HTTP error from a failed or cancelled call.
                    Log.e("cxcx0","cxcx0");
                }
            }
            @Override
            public void onFailure(@NonNull Call<MusicsListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // Only a call that was not cancelled produces an error message, built by
                // convertException from the thrown Throwable.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
                Log.e("cxcx0","cxcx0");
            }
        });
    }
}
