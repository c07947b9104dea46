/*
 * Issues requests for a FindDoctorContract.View. callBack routes one FindDoctorEntity response
 * type to one of three view methods chosen by a flag, while callAskDoctor and callHospital each
 * deliver their own entity to a single view method. All three check connectivity first, then show
 * the progress dialog, enqueue, and dismiss the dialog in every callback. HTTP errors go through
 * switchErrorCode and thrown errors through convertException.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.FindDoctorContract;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HospitalListEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindDoctorRequest {
    private Context context;

    private FindDoctorContract.View view;

    //构造方法
    public FindDoctorRequest(FindDoctorContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates a new service through BaseRequest.Builder on each invocation; callers use it to
     * build the calls passed to the three methods below.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * flag selects the receiver: 0 goes to finddoctorSuccess, 1 to hospitaldoctorSuccess and 2 to
     * departmentdoctorSuccess. It is a float compared with exact whole values, so for example 1.5
     * matches none. It is final so the anonymous callback can capture it.
     */
    public void callBack(Call<FindDoctorEntity> call, final float flag) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<FindDoctorEntity>() {
            @Override
            public void onResponse(@NonNull Call<FindDoctorEntity> call, @NonNull Response<FindDoctorEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null && flag == 0) {
                    view.finddoctorSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && flag == 1) {
                    view.hospitaldoctorSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && flag == 2) {
                    view.departmentdoctorSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FindDoctorEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Delivers AskDoctorEntity to askdoctorSuccess with the same connectivity, dialog and error
     * handling as callBack, but with no flag.
     */
    public void callAskDoctor(Call<AskDoctorEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AskDoctorEntity>() {
            @Override
            public void onResponse(@NonNull Call<AskDoctorEntity> call, @NonNull Response<AskDoctorEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.askdoctorSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AskDoctorEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same pattern for HospitalListEntity, whose body goes to hospitalSuccess; this is separate
     * from flag 1 of callBack, which uses FindDoctorEntity and hospitaldoctorSuccess.
     */
    public void callHospital(Call<HospitalListEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<HospitalListEntity>() {
            @Override
            public void onResponse(@NonNull Call<HospitalListEntity> call, @NonNull Response<HospitalListEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.hospitalSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<HospitalListEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A cancelled call closes the dialog without reporting an error.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

}
