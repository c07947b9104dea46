/*
 * Turns prepared Retrofit calls for one screen into callbacks on an ErBaoContract.View. Each call
 * method first checks connectivity through NetworkUtils. When offline, it reports a string
 * resource through requestFailure and sends nothing; when online, it enqueues the call, in most
 * methods after showing the progress dialog. Every callback dismisses the dialog. A non-null body
 * from a 2xx response goes to a view method matched to its entity type (for the baby check, only
 * its data, and only when flagged as success); HTTP codes and thrown errors become text through
 * ResponseCodeUtil. The https and http methods build the IRetrofitService that callers use to
 * create those calls, and both depend on the context held here.
 */
package hvst.guojianquan.com.request;

import android.content.Context;
import android.support.annotation.NonNull;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseRequest;
import hvst.guojianquan.com.base.IRetrofitService;
import hvst.guojianquan.com.contract.ErBaoContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.IconEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;
import hvst.guojianquan.com.util.NetworkUtils;
import hvst.guojianquan.com.util.ResponseCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErBaoRequest {

    /**
     * Used for the connectivity check, for reading the offline message and as the builder context
     * in https and http, so it must be set before any call method runs.
     */
    private Context context;

    /**
     * Receives every outcome; each callback calls dismissProgressDialog on it before reporting
     * success or failure.
     */
    private ErBaoContract.View view;

    //构造方法
    public ErBaoRequest(ErBaoContract.View view, Context context) {
        // Both references are kept for the object's lifetime and shared by every call method and
        // every callback they enqueue.
        this.view = view;
        this.context = context;
    }

    /**
     * Builds a new Retrofit instance from BaseRequest.Builder on each invocation and returns an
     * IRetrofitService proxy from it; the base URL comes from that builder, not from this class.
     */
    public IRetrofitService https() {
        return new BaseRequest.Builder()
                .setContext(context)
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    /**
     * Same chain as https, but it goes through BaseRequest.BuilderHttp and sets a fixed base URL,
     * so relative paths in services created here resolve against that URL.
     */
    public IRetrofitService http() {
        return new BaseRequest.BuilderHttp()
                .setContext(context)
                .setBaseUrl("http://test-api.example/")
                .build()
                .getRetrofit()
                .create(IRetrofitService.class);
    }

    //二宝管家问题列表
    public void callsetproblem(Call<SetProblemEntity> call) {
        // The offline check runs before the dialog is shown, so an offline attempt reports the
        // message and returns with no request made and no dialog left open.
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        // Shown before enqueue so it stays up while the request is in flight; both callbacks below
        // dismiss it on every path.
        view.showProgressDialog();
        // enqueue runs the request asynchronously and returns at once; on Android, Retrofit
        // delivers onResponse and onFailure on the main thread, so the view can be updated
        // directly.
        call.enqueue(new Callback<SetProblemEntity>() {
            @Override
            public void onResponse(@NonNull Call<SetProblemEntity> call, @NonNull Response<SetProblemEntity> response) {
                view.dismissProgressDialog();
                // A 2xx status alone is not enough: an empty response such as a 204 leaves body()
                // null and takes the error branch with that status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.SetProblemSuccess(response.body());
                } else {
                    // switchErrorCode turns the HTTP status, for example 404 or 500, into the text
                    // the view shows; a 2xx with a null body is passed through it as well.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SetProblemEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                // A call cancelled by the caller still dismisses the dialog above but reports
                // nothing, so cancelling on exit raises no error on the view.
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Same connectivity check and response handling as callsetproblem, with the body delivered
     * unchanged to ShangPinSuccess.
     */
    public void callShangPin(Call<ShangPinEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ShangPinEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangPinEntity> call, @NonNull Response<ShangPinEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.ShangPinSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangPinEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    //轮播图
    public void callappbanner(Call<AppBannerEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<AppBannerEntity>() {
            @Override
            public void onResponse(@NonNull Call<AppBannerEntity> call, @NonNull Response<AppBannerEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // The whole AppBannerEntity is handed over; nothing inside the body is
                    // inspected here.
                    view.AppBannerSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppBannerEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
    //得到是否可以添加宝宝
    public void callIsAddBaby(Call<BabyAddCheckEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BabyAddCheckEntity>() {
            @Override
            public void onResponse(@NonNull Call<BabyAddCheckEntity> call, @NonNull Response<BabyAddCheckEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Only a body whose getSuccess() is true reaches the view as success.
                    // Otherwise the view gets requestFailure with the server's message.
                    if (response.body().getSuccess()) {
                        // Only the data part is passed, not the whole entity, unlike the other
                        // success callbacks in this class.
                        view.isAddBabySuccess(response.body().getData());
                    } else {
                        view.requestFailure(response.body().getMessage());
                    }
                } else {
                    // An HTTP error or empty body is reported by status code, while a well-formed
                    // body with getSuccess() false is reported by its own message, so the view can
                    // receive two kinds of failure text from this one method.
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BabyAddCheckEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    //根据手机号得到主人信息
    public void callpatmasterbyphone(Call<PatMasterByPhoneEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<PatMasterByPhoneEntity>() {
            @Override
            public void onResponse(@NonNull Call<PatMasterByPhoneEntity> call, @NonNull Response<PatMasterByPhoneEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Unlike callIsAddBaby, no success flag inside the body is checked, so the
                    // view gets the entity whatever the body itself reports.
                    view.PatMasterByPhoneSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PatMasterByPhoneEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * Follows the common pattern: the getRegistsInfoByIDEntity body is delivered as-is to
     * getRegistsInfoByIDSuccess once it is non-null.
     */
    public void callgetregistsinfobyid(Call<getRegistsInfoByIDEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<getRegistsInfoByIDEntity>() {
            @Override
            public void onResponse(@NonNull Call<getRegistsInfoByIDEntity> call, @NonNull Response<getRegistsInfoByIDEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.getRegistsInfoByIDSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<getRegistsInfoByIDEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }


    /**
     * Delivers OrderRegisterEntity to yuyuestuSuccess once the body is non-null; nothing in the
     * body is inspected here.
     */
    public void callyuyestu(Call<OrderRegisterEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<OrderRegisterEntity>() {
            @Override
            public void onResponse(@NonNull Call<OrderRegisterEntity> call, @NonNull Response<OrderRegisterEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.yuyuestuSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderRegisterEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Delivers IconEntity to getIconSuccess; like the others, an offline attempt never reaches the
     * server and returns before the dialog is shown.
     */
    public void callgeticon(Call<IconEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<IconEntity>() {
            @Override
            public void onResponse(@NonNull Call<IconEntity> call, @NonNull Response<IconEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.getIconSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<IconEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Typed to BaseEntity rather than a specific entity, so any call whose response maps to
     * BaseEntity can be passed; the body goes to BrowseDataSuccess without its fields being
     * inspected.
     */
    public void callBrowseData(Call<BaseEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        view.showProgressDialog();
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(@NonNull Call<BaseEntity> call, @NonNull Response<BaseEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.BrowseDataSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }

    /**
     * Delivers ShangPinDjEntity to ShangPinDjSuccess with the same connectivity check and error
     * mapping as callShangPin.
     */
    public void callShangPinDj(Call<ShangPinDjEntity> call) {
        if (!NetworkUtils.isConnected(context)) {
            view.requestFailure(context.getString(R.string.msg_281));
            return;
        }
        call.enqueue(new Callback<ShangPinDjEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShangPinDjEntity> call, @NonNull Response<ShangPinDjEntity> response) {
                view.dismissProgressDialog();
                if (response.isSuccessful() && response.body() != null) {
                    view.ShangPinDjSuccess(response.body());
                } else {
                    view.requestFailure(ResponseCodeUtil.switchErrorCode(response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShangPinDjEntity> call, @NonNull Throwable t) {
                view.dismissProgressDialog();
                if (!call.isCanceled()) {
                    view.requestFailure(ResponseCodeUtil.convertException(t));
                }
            }
        });
    }
}
