/*
 * Presenter for phone-based registration, password reset, verification codes and the key request.
 * Each action that takes a phone number checks its inputs first. If a required value is empty, it
 * shows a string-resource notice on the view and returns. Otherwise it builds a Retrofit call
 * through request.http() and hands it to request.callBack with an integer tag. Every action except
 * miyao stores its call in the shared `call` field, so starting one replaces the reference to the
 * one before. destroy() drops the view and request, and every action relies on both being set.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.RegisterContract;
import hvst.guojianquan.com.request.RegisterRequest;
import hvst.guojianquan.com.request.entity.MiYaoEntity;
import hvst.guojianquan.com.request.entity.RegisterEntity;

import java.util.HashMap;

import retrofit2.Call;

public class RegisterPresenter implements RegisterContract.Presenter {
    /**
     * Tags passed to callBack differ per action: 0 for register, 1 for both code sends, 2 for the
     * code check, and 3 and 4 for the two resets.
     */
    private Call<RegisterEntity> call;
    /**
     * Kept apart from `call`, so cancelCall() does not touch the key request.
     */
    private Call<MiYaoEntity> callmiyao;
    private RegisterRequest request;
    private RegisterContract.View view;

    public RegisterPresenter(RegisterRequest request, RegisterContract.View view) {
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

    @Override
    public void register(HashMap<String, String> map) {
        // Phone is checked before password. With both empty, only the phone notice (msg_333) is
        // shown.
        if (TextUtils.isEmpty(map.get("phone"))) {
            view.emptyNotice(R.string.msg_333);
            return;
        }
        if (TextUtils.isEmpty(map.get("password"))) {
            view.emptyNotice(R.string.msg_316);
            return;
        }
        call = request.http().callRegister(map);
        request.callBack(call,0);
    }

    @Override
    public void resetpwd(String phone, String password) {

        if (TextUtils.isEmpty(phone)) {
            view.emptyNotice(R.string.msg_333);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.emptyNotice(R.string.msg_337);
            return;
        }
        call = request.http().callRegisterpwd(phone, password);
        request.callBack(call,3);

    }

    /**
     * The map is sent as given, with none of the emptiness checks that resetpwd makes.
     */
    @Override
    public void resetpwd1(HashMap<String, String> map) {


        call = request.http().callRegisterpwd1(map);
        request.callBack(call,4);

    }

    @Override
    public void vercode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.emptyNotice(R.string.msg_333);
            return;
        }
        call = request.http().callvercode(phone);
        request.callBack(call, 1);

    }

    /**
     * Uses tag 1 like vercode, so both code requests reach callBack under the same tag.
     */
    @Override
    public void vercode1(HashMap<String, String> map) {
        call = request.http().callvercode1(map);
        request.callBack(call, 1);

    }

    @Override
    public void checkyzm(String phone, String zm) {
        if (TextUtils.isEmpty(phone)) {
            view.emptyNotice(R.string.msg_333);
            return;
        }
        if (TextUtils.isEmpty(zm)) {
            view.emptyNotice(R.string.msg_334);
            return;
        }
        call = request.http().callcheckyzm(phone, zm);
        request.callBack(call, 2);

    }

    @Override
    public void miyao() {
        callmiyao = request.http().callMiYao();
        request.callMiYao(callmiyao);
    }

    /**
     * Cancels only a live call, then clears the reference so a later stop() finds nothing to
     * cancel.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }
}
