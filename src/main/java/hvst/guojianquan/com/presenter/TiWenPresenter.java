/*
 * Presenter for asking a question. tiwen sends the question fields and adds images as multipart
 * parts when files are given. qutiwen loads data for a code. Each goes through request.http() and
 * a handler on the request object. checkNotEmpty lets the screen validate a field and shows one
 * shared notice when it is empty. stop() dismisses the progress dialog and cancels the upload call
 * in `call` but not the one in callQutiwen.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.TiWenContract;
import hvst.guojianquan.com.request.TiWenRequest;
import hvst.guojianquan.com.request.entity.PhotoEntity;
import hvst.guojianquan.com.request.entity.QuTiWenEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 提问
 *
 */
public class TiWenPresenter implements TiWenContract.Presenter {
    private TiWenContract.View view;
    private TiWenRequest request;
    private Call<PhotoEntity> call;
    private Call<QuTiWenEntity> callQutiwen;

    public TiWenPresenter(TiWenRequest request, TiWenContract.View view) {
        this.view = view;
        this.request = request;
    }

    @Override
    public void qutiwen(String code) {
        callQutiwen = request.http().callqutiwen(code);
        request.callQuTiWen(callQutiwen);
    }

    @Override
    public void tiwen(List<File> files, HashMap<String, String> map) {
        // Picks the endpoint by file count. With one or more files, calltiwen1 gets the parts plus
        // the map; with an empty list, calltiwen gets the map alone. For example, two files give a
        // list of two parts, both under the form name file_upload_url.
        if (files.size() != 0) {

            List<MultipartBody.Part> parts = new ArrayList<>(files.size());
            for (File file : files) {
                // Each file body is sent with media type multipart/form-data and keeps its own
                // file name.
                RequestBody photo_data1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                parts.add(MultipartBody.Part.createFormData("file_upload_url", file.getName(), photo_data1));
            }
            call = request.http().calltiwen1(parts, map);
            request.callBack(call);

        } else {
            call = request.http().calltiwen(map);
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
     * Returns false and shows msg_593 for null or empty input, and true otherwise.
     */
    public boolean checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            view.emptyNotice(R.string.msg_593);
            return false;
        }
        return true;
    }


    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
