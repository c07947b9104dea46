/*
 * Issues the server calls behind the add, modify, delete and detail actions for a record. Add and
 * modify each choose between a multipart upload and a plain form body, depending on whether a file
 * is given. All three write actions share callAddModifyDelete, while the detail lookup has its own
 * typed call. Each method only builds the Retrofit call from request.https() and passes it to the
 * matching request callback, which deals with the response. stop() only hides the progress dialog,
 * and destroy() clears view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.AddModifyDeleteContract;
import hvst.guojianquan.com.request.AddModifyDeleteRequest;
import hvst.guojianquan.com.request.entity.GetErBaoDatailsByIdEntity;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 儿保记录的添加、修改、删除与详情
 */

public class AddModifyDeletePresenter implements AddModifyDeleteContract.Presenter {
    private AddModifyDeleteContract.View view;
    private AddModifyDeleteRequest request;
    /**
     * Holds just the latest add, modify or delete call; starting another one replaces the
     * reference.
     */
    private Call<BaseEntity> callAddModifyDelete;
    private Call<GetErBaoDatailsByIdEntity> callGetErBaoDatailsById;

    public AddModifyDeletePresenter(AddModifyDeleteRequest request, AddModifyDeleteContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void stop() {
        view.dismissProgressDialog();
    }

    @Override
    public void destroy() {
        request = null;
        view = null;
    }


    @Override
    public void EbAdd(File file, HashMap<String, String> body) {
        // A null file selects the body-only endpoint. Otherwise the file goes as an extra part
        // named file, so photo.jpg is sent with filename photo.jpg next to the body fields.
        if (file != null) {
            // 有文件时以 multipart 形式上传
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            callAddModifyDelete = request.https().callEbAdd1(partFile, body);
            request.callEbAdd(callAddModifyDelete);
        } else {
            callAddModifyDelete = request.https().callEbAdd(body);
            request.callEbAdd(callAddModifyDelete);
        }
    }


    @Override
    public void EbModify(File file, HashMap<String, String> body) {
        if (file != null) {
            // 有文件时以 multipart 形式上传
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // Same multipart layout as EbAdd, sent through the modify endpoint callEbModify1.
            callAddModifyDelete = request.https().callEbModify1(partFile, body);
            request.callEbModify(callAddModifyDelete);
        } else {
            callAddModifyDelete = request.https().callEbModify(body);
            request.callEbModify(callAddModifyDelete);
        }
    }

    @Override
    public void EbDelete(String id) {
        callAddModifyDelete = request.https().callEbDelete(id);
        request.callEbDelete(callAddModifyDelete);
    }

    @Override
    public void getErBaoDatailsById(String id) {
        callGetErBaoDatailsById = request.https().callGetErBaoDatailsById(id);
        request.callGetErBaoDatailsById(callGetErBaoDatailsById);
    }
}
