/*
 * Presenter that sends a FaTieEntity request through request.http() and request.callBack, with or
 * without attached files, and checks a single text value on the view's behalf. stop() dismisses
 * the dialog and cancels the stored call, and destroy() nulls request and view.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.FaTieContract;
import hvst.guojianquan.com.request.FaTieRequest;
import hvst.guojianquan.com.request.entity.FaTieEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FaTiePresenter implements FaTieContract.Presenter {

    private FaTieRequest request;
    private FaTieContract.View view;

    private Call<FaTieEntity> call;

    public FaTiePresenter(FaTieRequest request, FaTieContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void fatie(List<File> files, HashMap<String, String> params) {
        // files must not be null. Each file becomes a multipart part named "file" carrying its own
        // file name, so a.jpg and b.png give two such parts sent via callfatie. An empty list goes
        // to callfatie1 with params only.
        if (files.size() != 0) {
            List<MultipartBody.Part> parts = new ArrayList<>(files.size());
            for (File f : files) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                parts.add(MultipartBody.Part.createFormData("file", f.getName(), body));
            }
            call = request.http().callfatie(parts,params);
            request.callBack(call);
        } else {
            call = request.http().callfatie1(params);
            request.callBack(call);
        }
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
     * Returns false after asking the view to show the R.string.msg_593 notice when the value is
     * null or empty; otherwise it returns true with no side effect.
     */
    public boolean checkNotEmpty(String valueName) {
        if (TextUtils.isEmpty(valueName)) {
            view.emptyNotice(R.string.msg_593);
            return false;
        }
        return true;
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }
}
