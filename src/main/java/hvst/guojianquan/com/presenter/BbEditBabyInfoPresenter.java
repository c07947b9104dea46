/*
 * Submits baby information, either as an edit or as a new entry, and uploads a picture separately.
 * Edit and add both store their Retrofit call in call and share callBack, while the upload uses
 * callUploadPic and callBackUploadPic. stop() hides the progress dialog and cancels both calls;
 * destroy() releases view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.BbEditBabyInfoContract;
import hvst.guojianquan.com.request.BbEditBabyInfoRequest;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 宝宝信息edit baby info
 */

public class BbEditBabyInfoPresenter implements BbEditBabyInfoContract.Presenter {
    private BbEditBabyInfoContract.View view;
    private BbEditBabyInfoRequest request;
    /**
     * Shared by submitEditInfo and submitAddInfo, so only the latest of the two is held and
     * cancelled.
     */
    private Call<BaseEntity> call;
    private Call<UploadPicEntity> callUploadPic;

    public BbEditBabyInfoPresenter(BbEditBabyInfoRequest request, BbEditBabyInfoContract.View view) {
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
     * Checks each call on its own, so a null or already cancelled one is skipped without affecting
     * the other.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        if (callUploadPic != null && !callUploadPic.isCanceled())
            callUploadPic.cancel();
        call = null;
        callUploadPic = null;
    }

    @Override
    public void submitEditInfo(HashMap<String, String> body) {
        call = request.http().callBbEditBabyInfonew(body);
        request.callBack(call);
    }

    @Override
    public void submitAddInfo(HashMap<String, String> body) {
        call = request.http().callBbAddBabyInfonew(body);
        request.callBack(call);
    }


    /**
     * file must not be null, because its name is read for the part; a.jpg is sent as part file
     * with filename a.jpg.
     */
    @Override
    public void uploadFile(File file) {
        // 以 multipart 形式上传图片
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        callUploadPic = request.http().callUploadPicFile(partFile);
        request.callBackUploadPic(callUploadPic);
    }
}
