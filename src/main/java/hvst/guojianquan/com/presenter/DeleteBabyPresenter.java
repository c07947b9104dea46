/*
 * Presenter with two Retrofit requests built via request.http(). deletebaby sends an id and routes
 * its call to request.callBack, while shengaotizhong fetches a ShenGaoTiZhongEntity for a baby id
 * through request.callshengaotizhong. stop() dismisses the progress dialog and cancels only the
 * delete call; the other is never cancelled here. destroy() clears request and view, so neither
 * method may run afterwards.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.DeleteBabyContract;
import hvst.guojianquan.com.request.DeleteBabyRequest;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;

import retrofit2.Call;

public class DeleteBabyPresenter implements DeleteBabyContract.Presenter {

    private DeleteBabyRequest request;
    private DeleteBabyContract.View view;

    private Call<DeleteEntity> call;
    private Call<ShenGaoTiZhongEntity> callshengaotizhong;

    public DeleteBabyPresenter(DeleteBabyRequest request, DeleteBabyContract.View view) {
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
        if (call != null && !call.isCanceled())
            call.cancel();
        call = null;
    }

    @Override
    public void deletebaby(String id) {
        call = request.http().callDeleteBaby(id);
        request.callBack(call);
    }
    @Override
    public void shengaotizhong(String babyId) {
        callshengaotizhong = request.http().callShenGaoTiZhong(babyId);
        request.callshengaotizhong(callshengaotizhong);
    }
}
