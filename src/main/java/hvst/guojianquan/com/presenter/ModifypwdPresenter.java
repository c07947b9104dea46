/*
 * Offers two password-change paths through request.http(). modifypwd runs three input checks and,
 * only if all of them pass, sends userid and confirmPwd and hands the call to request.callBack.
 * modifypwd1 sends a parameter map with no checks and hands the call to request.callBack1. Both
 * store their call in the same field, which stop() cancels after dismissing the progress dialog.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.ModifypwdContract;
import hvst.guojianquan.com.request.ModifypwdRequest;
import hvst.guojianquan.com.request.entity.ModitypwdEntity;

import java.util.HashMap;

import retrofit2.Call;

public class ModifypwdPresenter implements ModifypwdContract.Presenter {

    private ModifypwdContract.View view;
    private ModifypwdRequest request;
    private Call<ModitypwdEntity> call;

    public ModifypwdPresenter(ModifypwdRequest request, ModifypwdContract.View view){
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
    public void modifypwd( String userid, String oldPwd, String newPwd, String confirmPwd) {
        if(checkNotEmpty(oldPwd , newPwd, confirmPwd)){
            // Of the four arguments, only userid and confirmPwd are sent; oldPwd and newPwd are
            // used only by the checks.
            call = request.http().callModifypwd(userid,confirmPwd);
            request.callBack(call);
        }
    }

    @Override
    public void modifypwd1(HashMap<String, String> map) {
        call = request.http().callModifypwd1(map);
        request.callBack1(call);
    }


    /**
     * The checks run in order and stop at the first failure: empty first argument shows msg_343, a
     * first argument unequal to the second shows msg_331, and an empty third argument shows
     * msg_329. Example: ("x", "y", "z") fails the equality check and shows msg_331.
     */
    public boolean checkNotEmpty(String old,String newp,String confirm){
        if(TextUtils.isEmpty(old)){
            view.emptyNotice(R.string.msg_343);
            return false;
        } else if(!old.equals(newp)){
             view.emptyNotice(R.string.msg_331);
             return false;
        } else  if(TextUtils.isEmpty(confirm)){
                view.emptyNotice(R.string.msg_329);
                return false;
        } else {
           return true;
        }
    }

    /**
     * Skips cancel on a null or already-cancelled call; the field is cleared so a later stop() is
     * a no-op.
     */
    public void cancelCall() {
        if (null != call && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

}
