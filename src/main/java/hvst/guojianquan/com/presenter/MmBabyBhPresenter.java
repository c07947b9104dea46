/*
 * Five request methods, all built from request.https() and each passed to its own request method,
 * share one call field, so each call overwrites the reference to the previous one. stop() only
 * dismisses the progress dialog and cancels nothing; cancelling happens in destroy(), which
 * cancels whichever call was stored last and then nulls the request and view.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.contract.MmBabyBhContract;
import hvst.guojianquan.com.request.MmBabyBhRequest;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;

import retrofit2.Call;

public class MmBabyBhPresenter implements MmBabyBhContract.Presenter {

    private MmBabyBhContract.View view;
    private MmBabyBhRequest request;
    /**
     * Holds only the most recent of the five requests; earlier ones are no longer reachable from
     * here once replaced.
     */
    private Call<MmBabyBhEntity> call;

    public MmBabyBhPresenter(MmBabyBhRequest request, MmBabyBhContract.View view) {
        this.view = view;
        this.request = request;
    }


    @Override
    public void stop() {
        view.dismissProgressDialog();
    }

    @Override
    public void destroy() {
        // The null check covers destroy() running before any request was made.
        if (call != null) {
            call.cancel();
        }
        request = null;
        view = null;
    }


    /**
     * Example: BabyBh followed by MmBh leaves call pointing at the MmBh request, so destroy()
     * cancels that one.
     */
    @Override
    public void BabyBh(String babyid, String usercode) {
        call = request.https().callBabyBh(babyid, usercode);
        request.callbabybh(call);
    }

    @Override
    public void MmBh(String babyid, String usercode) {
        call = request.https().callMmBh(babyid, usercode);
        request.callmmbh(call);
    }

    @Override
    public void BabyBhDetails(String babyid, String usercode) {
        call = request.https().callBabyBhDetails(babyid, usercode);
        request.callBabyBhDetails(call);
    }

    /**
     * Takes only the INSCODE value, unlike the first three methods, which take babyid and
     * usercode.
     */
    @Override
    public void newBabyBhDetails(String INSCODE) {
        call = request.https().callnewBabyBhDetails(INSCODE);
        request.callnewBabyBhDetails(call);
    }

    @Override
    public void MmBhDetails(String INSCODE) {
        call = request.https().callMmBhDetails(INSCODE);
        request.callMmBhDetails(call);
    }
}
