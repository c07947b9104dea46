/*
 * Sends the appointment date-choosing calls and turns their responses into
 * OrderDateChooseContract.View callbacks. Each call method checks connectivity, shows the progress
 * dialog and enqueues the Retrofit call; both callbacks dismiss the dialog before reporting.
 * callBack walks a nested JSON tree in the response data and flattens the plan array it finds
 * there into a list of entities. The other three methods only check the body's success flag and
 * hand the body on. The view and Context are fixed at construction and shared by every callback.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OrderDateChooseContract;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDateChooseRequest {

    private Context context;
    private OrderDateChooseContract.View view;

    public OrderDateChooseRequest(OrderDateChooseContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Creates the IRetrofitService proxy from a newly built BaseRequest that uses the stored
     * Context; callers get their Call objects from it.
     */
    public IRetrofitService http() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    public void callBack(Call<OrderDateChooseEntity> call) {
        // When offline, the method returns before the dialog is shown or the call is enqueued, and
        // the view only gets the msg_281 string resource.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderDateChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderDateChooseEntity> call, @NonNull Response<OrderDateChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A body with success false is reported with the body's own message; an HTTP
                    // error or an empty body gets a message derived from the status code.
                    if (response.body().getSuccess()) {
                        JsonObject data = response.body().getData();
                        // The plan array sits at data.json.OutDr.DrPlans.DrPlan. Every step of
                        // that path is read as an object except the last, which is read as an
                        // array.
                        JsonObject json = data.getAsJsonObject("json");
                        JsonObject outDr = json.getAsJsonObject("OutDr");
                        JsonObject drPlans = outDr.getAsJsonObject("DrPlans");
                        JsonArray drPlan = drPlans.getAsJsonArray("DrPlan");
                        // A null or empty DrPlan array ends the callback here with no call to the
                        // view, so the dialog is dismissed but neither success nor failure is
                        // reported.
                        if (drPlan != null && drPlan.size() > 0) {
                            List<OrderDateChooseEntity> list = new ArrayList<>();
                            for (int i = 0; i < drPlan.size(); i++) {
                                JsonElement element = drPlan.get(i);
                                // Only Java null entries are skipped; every other element is read
                                // as an object.
                                if (element != null) {
                                    JsonObject object = element.getAsJsonObject();
                                    OrderDateChooseEntity entity = new OrderDateChooseEntity();
                                    // The date and the am/pm types come from each plan element,
                                    // while visitStatus and orderMoneny are read from the
                                    // top-level data object, so every entity carries the same two
                                    // values. For example, a DrPlan of three elements gives three
                                    // entities with three dates but one shared visit status and
                                    // order money.
                                    entity.setDate(object.get("WORK_DATE").getAsString());
                                    entity.setAmType(object.get("amType").getAsString());
                                    entity.setPmType(object.get("pmType").getAsString());
                                    entity.setVisitStatus(data.get("visitStatus").getAsString());
                                    entity.setOrderMoney(data.get("orderMoneny").getAsString());
                                    list.add(entity);
                                }
                            }
                            // Besides the list, the view receives the raw OutDr object and the
                            // NAMEURL string from data, each read once for the whole response.
                            view.requestSuccess(list, outDr, data.get("NAMEURL").getAsString());
                        }
                    } else view.requestFailure(response.body().getMessage());
                } else view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<OrderDateChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // A cancelled call gets only the dismissal; any other failure is turned into a
                // message by ResponseCodeUtil.convertException.
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * A successful body with success true goes unchanged to requestCkSuccess; success false
     * reports the body's message.
     */
    public void callCKBack(Call<CkOrderDateChooseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CkOrderDateChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Response<CkOrderDateChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.requestCkSuccess(response.body());
                    } else view.requestFailure(response.body().getMessage());
                } else
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }

    /**
     * Performs the same checks as callCKBack, but a successful body goes to requestGxCkSuccess
     * instead.
     */
    public void callGxCKBack(Call<CkOrderDateChooseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CkOrderDateChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Response<CkOrderDateChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.requestGxCkSuccess(response.body());
                    } else view.requestFailure(response.body().getMessage());
                } else
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
    /**
     * Performs the same checks again, and the successful body is delivered to
     * getNewScheduleTimeSuccess.
     */
    public void callgetNewScheduleTime(Call<CkOrderDateChooseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<CkOrderDateChooseEntity>() {
            @Override
            public void onResponse(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Response<CkOrderDateChooseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getSuccess()) {
                        view.getNewScheduleTimeSuccess(response.body());
                    } else view.requestFailure(response.body().getMessage());
                } else
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
            }

            @Override
            public void onFailure(@NonNull Call<CkOrderDateChooseEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if (!call.isCanceled())
                    view.requestFailure(ResponseCodeUtil.convertException(e));
            }
        });
    }
}
