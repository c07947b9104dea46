/*
 * Fetches doctor lists and single-doctor lookups and reports them to an OrderDocListContract.View.
 * callBack and callBackCk both read doctors from a JSON object keyed by index strings. They copy
 * each doctor into a new OrderDoctorEntity along with hospital-level values from the response
 * data, then pass the finished list to the view. callBackCk also copies FIRST_MORY and sets a code
 * derived from the hospital flag list on every entity. callfindDoctorByCode hands its body
 * straight on. Every method checks connectivity first, and every callback dismisses the progress
 * dialog before reporting, using the view and Context stored by the constructor.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OrderDocListContract;
import hvst.guojianquan.com.request.entity.OrderDoctorEntity;
import hvst.guojianquan.com.request.entity.findDoctorByCodeEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDocListRequest {

    private Context context;
    private OrderDocListContract.View view;

    public OrderDocListRequest(OrderDocListContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new BaseRequest with the stored Context on each call and creates the
     * IRetrofitService proxy from its Retrofit.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Turns the numbered doctor objects in data into a list of entities. hosId, hospitalName,
     * latitude and longitude are the same for every doctor, so they are copied onto each one.
     */
    public void callBack(Call<OrderDoctorEntity> call) {
        // When offline, the method returns before the dialog is shown or the call is enqueued, and
        // only the msg_281 string resource is reported.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderDoctorEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderDoctorEntity> call, @NonNull Response<OrderDoctorEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        OrderDoctorEntity orderDoctorEntity = response.body();
                        JsonObject json = orderDoctorEntity.getData().getJsonObject();
                        String hosId = orderDoctorEntity.getData().getHosId();
                        String latitude = orderDoctorEntity.getData().getLatitude();
                        String longitude = orderDoctorEntity.getData().getLongitude();
                        // An empty or absent json object gives an empty list. A body with
                        // success false is reported as a failure.
                        if (json != null && json.size() > 0) {
                            List<OrderDoctorEntity> list = new ArrayList<>();
                            for (int i = 0; i < json.size(); i++) {
                                // Doctors are stored under the keys "0", "1" and so on, and are
                                // looked up by index up to json.size() - 1; a missing key yields
                                // null and is skipped. For example, keys "0" and "2" give a size
                                // of 2, so i=0 finds a doctor, i=1 finds nothing, and "2" is never
                                // read.
                                JsonElement element = json.get(i + "");
                                if (element != null) {
                                    JsonObject object = element.getAsJsonObject();
                                    OrderDoctorEntity entity = new OrderDoctorEntity();
                                    // Each doctor object is expected to hold all seven string keys
                                    // read here, since each value is taken with getAsString.
                                    entity.setCODE(object.get("CODE").getAsString());
                                    entity.setNAME(object.get("NAME").getAsString());
                                    entity.setDEPT_CODE(object.get("DEPT_CODE").getAsString());
                                    entity.setDEPT_NAME(object.get("DEPT_NAME").getAsString());
                                    entity.setTITLE(object.get("TITLE").getAsString());
                                    entity.setMEMOS(object.get("MEMOS").getAsString());
                                    entity.setNAMEURL(object.get("NAMEURL").getAsString());
                                    entity.setHosId(hosId);
                                    entity.setHospitalName(orderDoctorEntity.getData().getHospitalName());
                                    entity.setLatitude(latitude);
                                    entity.setLongitude(longitude);
                                    list.add(entity);
                                }
                            }
                            // Success is still reported if no index key matched, and in that case
                            // the list is empty.
                            view.requestOrderDocListSuccess(list);
                        } else view.requestOrderDocListSuccess(new ArrayList<OrderDoctorEntity>());
                    } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<OrderDoctorEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call gets only the dismissal; any other failure is turned into a
                // message by ResponseCodeUtil.convertException.
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
      /**
       * Works like callBack, but reports through requestCkOrderDocListSuccess and adds FIRST_MORY
       * and a hospital-flag code to each entity.
       */
      public void callBackCk(Call<OrderDoctorEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderDoctorEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderDoctorEntity> call, @NonNull Response<OrderDoctorEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A body whose success flag is false is reported through switchErrorCode with
                    // the status code of what was itself a successful HTTP response.
                    if (response.body().getSuccess()) {
                        OrderDoctorEntity orderDoctorEntity = response.body();
                        JsonObject json = orderDoctorEntity.getData().getJsonObject();
                        String hosId = orderDoctorEntity.getData().getHosId();
                        String latitude = orderDoctorEntity.getData().getLatitude();
                        String longitude = orderDoctorEntity.getData().getLongitude();
                        // The code comes from HospitalFlag. The three loops run in the order gx,
                        // ly, jk, and a later match overwrites an earlier one, so jk wins over ly
                        // and ly wins over gx. For example, ["gx","ly"] gives "1", ["ly","jk"]
                        // gives "2", ["gx"] or a list holding none of the three gives "0", and an
                        // empty list gives "3".
                        String isgxcx ="0";
                    // Flags are compared with equals, so only exact, case-sensitive matches count.
                    if (orderDoctorEntity.getData().getHospitalFlag().size()> 0) {
                     for (int k=0;k<orderDoctorEntity.getData().getHospitalFlag().size();k++){
                         if (orderDoctorEntity.getData().getHospitalFlag().get(k).equals("gx")){
                             isgxcx ="0";
                         }
                     }
                        for (int k=0;k<orderDoctorEntity.getData().getHospitalFlag().size();k++){
                            if (orderDoctorEntity.getData().getHospitalFlag().get(k).equals("ly")){
                                isgxcx ="1";
                            }
                        }
                        for (int k=0;k<orderDoctorEntity.getData().getHospitalFlag().size();k++){
                            if (orderDoctorEntity.getData().getHospitalFlag().get(k).equals("jk")){
                                isgxcx ="2";
                            }
                        }
                      }else {
                       isgxcx ="3";
                    }
                        // As in callBack, an empty or absent json object still counts as success
                        // and is reported with an empty list.
                        if (json != null && json.size() > 0) {
                            List<OrderDoctorEntity> list = new ArrayList<>();
                            for (int i = 0; i < json.size(); i++) {
                                JsonElement element = json.get(i + "");
                                if (element != null) {
                                    JsonObject object = element.getAsJsonObject();
                                    OrderDoctorEntity entity = new OrderDoctorEntity();
                                    entity.setCODE(object.get("CODE").getAsString());
                                    entity.setNAME(object.get("NAME").getAsString());
                                    entity.setDEPT_CODE(object.get("DEPT_CODE").getAsString());
                                    entity.setDEPT_NAME(object.get("DEPT_NAME").getAsString());
                                    entity.setTITLE(object.get("TITLE").getAsString());
                                    entity.setMEMOS(object.get("MEMOS").getAsString());
                                    entity.setNAMEURL(object.get("NAMEURL").getAsString());
                                    entity.setFIRST_MORY(object.get("FIRST_MORY").getAsString());
                                    entity.setHosId(hosId);
                                    entity.setHospitalName(orderDoctorEntity.getData().getHospitalName());
                                    entity.setLatitude(latitude);
                                    entity.setLongitude(longitude);
                                    // Every doctor in the list gets the same flag code, since the
                                    // code is worked out once per response.
                                    entity.setCx(isgxcx);
                                    list.add(entity);
                                }
                            }
                            view.requestCkOrderDocListSuccess(list);
                        } else view.requestCkOrderDocListSuccess(new ArrayList<OrderDoctorEntity>());
                    } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<OrderDoctorEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancelled calls are dismissed silently; other failures are converted to a
                // message before being reported.
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Passes any successful, non-empty body to findDoctorByCodeSuccess without reading a success
     * flag.
     */
    public void callfindDoctorByCode(Call<findDoctorByCodeEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<findDoctorByCodeEntity>() {
            @Override
            public void onResponse(@NonNull Call<findDoctorByCodeEntity> call, @NonNull Response<findDoctorByCodeEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.findDoctorByCodeSuccess(response.body());
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<findDoctorByCodeEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled lookup only dismisses the dialog; other failures go to
                // requestFailure through convertException.
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
