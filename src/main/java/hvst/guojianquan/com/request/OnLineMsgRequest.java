/*
 * Loads a conversation for an OnlineMsgContract.View and sends follow-up questions. callBack
 * unpacks the response into header values and a flat list of OnlineMsgEntity rows, then hands both
 * to requestOnlineMsgListSuccess. askAgainCallBack passes its OnlineCreateQuestEntity body through
 * unchanged. Both methods check connectivity, show the progress dialog, and dismiss it in every
 * callback before reporting. http() supplies a Retrofit service built from a fresh BaseRequest.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.OnlineMsgContract;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.request.entity.OnlineMsgEntity;
import hvst.guojianquan.com.request.entity.OnlineMsgJsonEntity;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnLineMsgRequest {

    private OnlineMsgContract.View view;
    private Context context;

    public OnLineMsgRequest(OnlineMsgContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public IRetrofitService http(){
        return new BaseRequest.Builder()
                .setContext(context)
                .build().getRetrofit().create(IRetrofitService.class);
    }

    public void callBack(Call<OnlineMsgJsonEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OnlineMsgJsonEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineMsgJsonEntity> call, @NonNull Response<OnlineMsgJsonEntity> response) {
                view.dismissProgressDialog();
                if(response.isSuccessful() && response.body() != null){
                    // When getSuccess() is false, the view gets neither a success nor a failure
                    // callback; the dialog has already been dismissed.
                    if(response.body().getSuccess()){
                        OnlineMsgJsonEntity data = response.body().getData();
                        // Header values go into a SparseArray under fixed keys: 0 status, 1
                        // docName, 2 lastDate, 3 nameurl.
                        SparseArray<String> params = new SparseArray<>();
                        String status = data.getStatus();
                        String docName = data.getAskJson().getDocName();
                        String lastDate = data.getAskJson().getLastDate();
                        String nameurl = data.getAskJson().getNAMEURL();
                        params.put(0, status);
                        params.put(1, docName);
                        params.put(2, lastDate);
                        params.put(3, nameurl);
                        JsonObject askList = data.getAskList();
                        // A null or empty askList also produces no callback, so the header values
                        // are not delivered either.
                        if(askList != null && askList.size() > 0){
                            List<OnlineMsgEntity> ts = new ArrayList<>();
                            // item types: 0 sent text, 1 received text, 2 sent date, 3 received date
                            for(int i = 0; i < askList.size(); i++){

                                // askList is a JSON object keyed by the strings "0", "1" and so
                                // on, so its keys must run consecutively from 0 to size minus 1. A
                                // gap makes get() return null and the chained call throw; each
                                // entry must also carry all three wd_i_ fields.
                                JsonObject obj = askList.get(i+"").getAsJsonObject();
                                String wd_i_date = obj.get("wd_i_date").getAsString();
                                String wd_i_content = obj.get("wd_i_content").getAsString();
                                String wd_i_type = obj.get("wd_i_type").getAsString();
                                // Each entry adds two rows, a date row then a text row. Example:
                                // entries "0" ask and "1" answer give four rows with item types 2,
                                // 0, 3, 1. An entry with any other wd_i_type adds none.
                                if("ask".equals(wd_i_type)){
                                    OnlineMsgEntity dateMsg = new OnlineMsgEntity();
                                    dateMsg.setItemType(2);
                                    dateMsg.setSendTime(DateUtil.formatDateNoSecond(wd_i_date));
                                    ts.add(dateMsg);

                                    OnlineMsgEntity sendMsg = new OnlineMsgEntity();
                                    sendMsg.setSendText(wd_i_content);
                                    sendMsg.setSendState("0");
                                    sendMsg.setItemType(0);
                                    ts.add(sendMsg);
                                }else if("answer".equals(wd_i_type)){
                                    OnlineMsgEntity dateMsg = new OnlineMsgEntity();
                                    dateMsg.setItemType(3);
                                    dateMsg.setFromTime(DateUtil.formatDateNoSecond(wd_i_date));
                                    ts.add(dateMsg);

                                    OnlineMsgEntity sendMsg = new OnlineMsgEntity();
                                    sendMsg.setFromText(wd_i_content);
                                    sendMsg.setItemType(1);
                                    ts.add(sendMsg);
                                }
                            }
                            // The rows keep askList key order, with each date row directly before
                            // its text.
                            view.requestOnlineMsgListSuccess(ts, params);
                        }

                    }
                }else{
                    // Reached only for a non-2xx status or a null body; a false getSuccess() never
                    // comes here.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }
            @Override
            public void onFailure(@NonNull Call<OnlineMsgJsonEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }
            }
        });
    }

    /**
     * Unlike callBack, no rows are built; the entity goes to requestSendMsgSuccess as received.
     */
    public void askAgainCallBack(Call<OnlineCreateQuestEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OnlineCreateQuestEntity>() {
            @Override
            public void onResponse(@NonNull Call<OnlineCreateQuestEntity> call, @NonNull Response<OnlineCreateQuestEntity> response) {
                view.dismissProgressDialog();
                // Only the body is checked, not the status code. Any response with a body counts
                // as success, and an error status without a body is reported as a failure.
                if(response.body() != null){
                    view.requestSendMsgSuccess(response.body());
                }else if(!response.isSuccessful()){
                    // Reaching here needs a null body and a non-2xx status; a 2xx reply without a
                    // body skips both branches and the view hears nothing.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }

            }
            @Override
            public void onFailure(@NonNull Call<OnlineCreateQuestEntity> call, @NonNull Throwable e) {
                view.dismissProgressDialog();
                // Cancellation stays silent, as in callBack, though the dialog is still dismissed.
                if(!call.isCanceled()){
                    view.requestFailure(ResponseCodeUtil.convertException(e));
                }

            }
        });
    }
}
