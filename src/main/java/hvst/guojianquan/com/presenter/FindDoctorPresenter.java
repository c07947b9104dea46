/*
 * Presenter that loads FindDoctorEntity results in three ways: by items, by hospital and type, or
 * by department and type. It also sends an ask-doctor request and fetches a hospital list. Every
 * request is built through request.http() and passed to request.callBack, callAskDoctor or
 * callHospital.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.FindDoctorContract;
import hvst.guojianquan.com.request.FindDoctorRequest;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.HospitalListEntity;

import retrofit2.Call;

/**
 * finddoctor, hospitaldoctor and departmentdoctor all store into `call`, so stop() cancels only
 * whichever of them started last. The ask-doctor and hospital requests are cancelled in destroy().
 */
public class FindDoctorPresenter implements FindDoctorContract.Presenter {

    private FindDoctorRequest request;
    private FindDoctorContract.View view;

    private Call<FindDoctorEntity> call;
    private Call<AskDoctorEntity> callaskdoctor;
    private Call<HospitalListEntity> callhospital;

    public FindDoctorPresenter(FindDoctorRequest request, FindDoctorContract.View view) {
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
        // Each extra call is cancelled only if it is not already cancelled, and its field is then
        // cleared; request and view are nulled only after both calls are handled.
        if (callaskdoctor != null && !callaskdoctor.isCanceled())
            callaskdoctor.cancel();
        callaskdoctor = null;
        if (callhospital != null && !callhospital.isCanceled())
            callhospital.cancel();
        callhospital = null;
        request = null;
        view = null;
    }

    @Override
    public void finddoctor(String items) {
        call = request.http().callfinddoctor(items);
        // All three searches share request.callBack and differ only in the float passed: 0.0f
        // here, 1.0f for hospitaldoctor and 2.0f for departmentdoctor.
        request.callBack(call, 0.0f);
    }

    @Override
    public void askdoctor(String doctorMobile, String mobile) {
        callaskdoctor = request.http().callaskdoctor(doctorMobile, mobile);
        request.callAskDoctor(callaskdoctor);
    }

    @Override
    public void hospital() {
        callhospital = request.http().callhospital();
        request.callHospital(callhospital);
    }

    @Override
    public void hospitaldoctor(String hospitalId, String type) {
        call = request.http().callhospitaldoctor(hospitalId, type);
        request.callBack(call, 1.0f);
    }

    @Override
    public void departmentdoctor(String departmentId, String type) {
        call = request.http().calldepartmentdoctor(departmentId, type);
        request.callBack(call, 2.0f);
    }

    /**
     * Public, so it can also be invoked outside stop(). The field is cleared even when the call
     * was already cancelled, so a repeat invocation does nothing.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }
}
