/*
 * Adds a new baby or edits an existing one on the server, with an optional image. Each method
 * picks a body-only endpoint when the file is null and a multipart endpoint otherwise. Each stores
 * its Retrofit call in its own field and hands it to a matching request callback, so add results
 * and edit results reach different handlers. All calls go through request.https(). stop() only
 * hides the progress dialog, and destroy() clears view and request.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.BaoBaoXinXiContract;
import hvst.guojianquan.com.request.BaoBaoXinXiRequest;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 宝宝信息
 */

public class BaoBaoXinXiPresenter implements BaoBaoXinXiContract.Presenter {

    private BaoBaoXinXiContract.View view;
    private BaoBaoXinXiRequest request;
    private Call<BaseEntity> calladdbaobao;
    private Call<BaseEntity> callbianjibaobao;

    public BaoBaoXinXiPresenter(BaoBaoXinXiRequest request, BaoBaoXinXiContract.View view) {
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
    public void AddBaoBao(File file, HashMap<String, String> body) {
        // With no file, the body alone goes to calladdbaobao1. With a file such as avatar.png, the
        // image is sent as part file with filename avatar.png, alongside the body.
        if (file == null) {
            calladdbaobao = request.https().calladdbaobao1(body);
            request.callbaobaoxinxi(calladdbaobao);
        } else {
            // 有文件时以 multipart 形式上传
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            calladdbaobao = request.https().calladdbaobao(partFile, body);
            request.callbaobaoxinxi(calladdbaobao);
        }

    }

    @Override
    public void BjBaoBao(File headimg, HashMap<String, String> body) {
        // Same split as AddBaoBao: with no headimg the body goes to callbianjibaobao1, otherwise
        // the image travels as part file.
        if (headimg == null) {
            callbianjibaobao = request.https().callbianjibaobao1(body);
            request.callbianjibaobaoxinxi(callbianjibaobao);
        } else {
            // 有文件时以 multipart 形式上传
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headimg);
            MultipartBody.Part partFile = MultipartBody.Part.createFormData("file", headimg.getName(), requestFile);
            callbianjibaobao = request.https().callbianjibaobao(partFile, body);
            request.callbianjibaobaoxinxi(callbianjibaobao);
        }
    }
}
