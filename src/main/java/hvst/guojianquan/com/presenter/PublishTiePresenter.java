/*
 * Submits a parameter map and uploads a file, each via a Retrofit Call built from request.http(),
 * stored in call or callUploadPic and handed to the request to execute. stop() hides the progress
 * dialog and cancels both pending calls. destroy() clears view and request, so it must follow
 * stop().
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.PublishTieContract;
import hvst.guojianquan.com.request.PublishTieRequest;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class PublishTiePresenter implements PublishTieContract.Presenter {
    private PublishTieContract.View view;
    private PublishTieRequest request;
    private Call<BaseEntity> call;
    private Call<UploadPicEntity> callUploadPic;

    public PublishTiePresenter(PublishTieRequest request, PublishTieContract.View view) {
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
        this.request = null;
        this.view = null;
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if(callUploadPic != null && !callUploadPic.isCanceled()){
            callUploadPic.cancel();
        }
        call=null;
        callUploadPic=null;
    }
    @Override
    public void submitEditInfo(HashMap<String, String> map) {
        call=request.http().callPublishTie(map);
        request.callBack(call);
    }

    @Override
    public void uploadFile(File file) {
        // The file's contents become a body typed multipart/form-data, wrapped as form field
        // "file" under the file's own name; file must be non-null.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        callUploadPic = request.http().callUploadTiePicFile(body);
        request.callBackUploadPic(callUploadPic);
    }
}
