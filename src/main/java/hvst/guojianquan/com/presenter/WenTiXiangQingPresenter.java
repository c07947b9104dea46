/*
 * Presenter for question detail and answer screens that builds Retrofit Calls through
 * request.http() and hands each to a request method. The two detail requests share call, which
 * stop cancels after dismissing the progress dialog. Answer posts use callanswer and upload any
 * files as multipart parts. destroy clears the view and request, so stop must be called before it.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.WenTiXiangQingContract;
import hvst.guojianquan.com.request.WenTiXiangQingRequest;
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class WenTiXiangQingPresenter implements WenTiXiangQingContract.Presenter {
    private WenTiXiangQingContract.View view;
    private WenTiXiangQingRequest request;
    /**
     * Holds whichever of the two detail requests ran last, since wentixiangqing and
     * QuestionAnswerDetails both write it.
     */
    private Call<WenTiXiangQingEntity> call;
    private Call<BaseEntity> callanswer;

    public WenTiXiangQingPresenter(WenTiXiangQingRequest request, WenTiXiangQingContract.View view) {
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

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void wentixiangqing(String mongoId, String hcvQuestionId, String questionType) {
        call = request.http().callwentixiangqing(mongoId,hcvQuestionId,questionType);
        request.callBack(call);
    }

    @Override
    public void QuestionAnswerDetails(String mongoId, String hcvQuestionId) {
        call = request.http().callQuestionAnswerDetails(mongoId,hcvQuestionId);
        request.callBack1(call);
    }

    /**
     * files must not be null; an empty list sends the plain form request instead of a multipart
     * one.
     */
    @Override
    public void answer(List<File> files,HashMap<String, String> params) {
        if (files.size() != 0) {
            List<MultipartBody.Part> parts = new ArrayList<>(files.size());
            for (File f : files) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                // Each file becomes a part named file_upload_url carrying its own file name, so
                // two files give two parts with the same field name.
                parts.add(MultipartBody.Part.createFormData("file_upload_url", f.getName(), requestFile));
            }
            //真正开始网络请求
            callanswer = request.http().callanswer1(parts,params);
            request.callanswer(callanswer);
        } else {//files为空时直接请求获取返回结果
            callanswer = request.http().callanswer(params);
            request.callanswer(callanswer);
        }
    }
}
