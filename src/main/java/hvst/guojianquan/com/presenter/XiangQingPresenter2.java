/*
 * Presenter for a detail page that loads content, comments, likes, favourites, follows, ads, a
 * banner and weight-manager info. Every method takes the same path: build a Retrofit Call through
 * request.http(), keep it in a field of its own, and pass it to the matching method on the request
 * object. stop dismisses the progress dialog and cancels only the detail Call held in call.
 * destroy then nulls the view and request, so calling stop after destroy would throw a
 * NullPointerException.
 */
package hvst.guojianquan.com.presenter;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.contract.XiangQingContract2;
import hvst.guojianquan.com.request.XiangQingRequest2;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.CommentNewEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.QuanZiGuangGaoEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class XiangQingPresenter2 implements XiangQingContract2.Presenter {
    private XiangQingContract2.View view;
    private XiangQingRequest2 request;

    /**
     * Set by xiangqing2, and the only Call that cancelCall reaches.
     */
    private Call<XiangQingEntity2> call;
    private Call<CommentNewEntity> callcomment;
    /**
     * Three fields share the DianZanEntity result type but stay separate, so a like, a favourite
     * and a comment like can be pending together without overwriting each other.
     */
    private Call<DianZanEntity> calldianzan;
    private Call<DianZanEntity> callshouchang;
    /**
     * Both branches of pinglun write this field, so it always refers to the latest comment post,
     * with or without attached files.
     */
    private Call<PingLunEntity> callpinglun;
    private Call<PingLunEntity> callhuifu;
    private Call<QuanZiGuangGaoEntity> callguanggao;
    private Call<QuanZiGgEntity> callGg;
    private Call<DianZanEntity> callpldianzan;
    private Call<BaseEntity> callguanzhu;
    private Call<WeightManagerInfoEntity> callWeightManagerInfo;
    private Call<AppBannerEntity> callappbanner;

    public XiangQingPresenter2(XiangQingRequest2 request, XiangQingContract2.View view) {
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

    /**
     * The null check covers the time before xiangqing2 first runs, and clearing the field
     * afterwards means a second stop finds nothing to cancel.
     */
    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    @Override
    public void xiangqing2(String mongoId, String hcvUserTagList) {
        call = request.http().callxiangqing2(mongoId, hcvUserTagList);
        request.callBack(call);
    }


    @Override
    public void commentnew(String createUser, String circleId, String context, String channel) {
        callcomment = request.http().callcommentnew(createUser, circleId, context, channel);
        request.callComment(callcomment);
    }

    @Override
    public void dianzan(String hcvUserTagList, String createUser) {
        calldianzan = request.http().calldianzan(hcvUserTagList, createUser);
        request.callDianZan(calldianzan);
    }

    @Override
    public void shouchang(String userId, String type, String createUser, String imageTag) {
        callshouchang = request.http().callshouchang(userId, type, createUser, imageTag);
        request.callShouChang(callshouchang);
    }


    /**
     * fileList must be non-null, and a size of zero picks callpinglun1, which carries only the
     * text parameters.
     */
    @Override
    public void pinglun(List<File> fileList, HashMap<String, String> params) {
        if (fileList.size() != 0) {
            List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());
            for (File f : fileList) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                // Each file is wrapped as a part under the field name file with its own file name.
                // For example, two images give two parts both named file, passed together with
                // params to one callpinglun Call.
                parts.add(MultipartBody.Part.createFormData("file", f.getName(), requestFile));
            }
            //真正开始网络请求
            callpinglun = request.http().callpinglun(parts, params);
            request.callPingLun(callpinglun);
        } else {//fileList为空时直接请求获取返回结果
            callpinglun = request.http().callpinglun1(params);
            request.callPingLun(callpinglun);
        }
    }

    @Override
    public void huifu(HashMap<String, String> params) {
        callhuifu = request.http().callhuifu2(params);
        request.callHuiFu(callhuifu);
    }

    @Override
    public void guanggao(String hcvUserTagList) {
        callguanggao = request.http().callselectCircleImage(hcvUserTagList);
        request.callguanggao(callguanggao);
    }

    @Override
    public void guanggaoLb(String pageNo, String pageSize) {
        // Page number and size stay strings and go straight into the Call.
        callGg = request.http().callGgCircle(pageNo,pageSize);
        request.callguanggaoLb(callGg);
    }

    @Override
    public void pldianzan(String mongoId, String hcvUserTagList) {
        callpldianzan = request.http().callpldianzhan(mongoId, hcvUserTagList);
        request.callPlDianZan(callpldianzan);
    }

    @Override
    public void guanzhu2(String favoriteUserId, String userTagList, String favoriteType) {
        callguanzhu = request.http().callGuanZhu(favoriteUserId, userTagList, favoriteType);
        request.callguanzhu(callguanzhu);
    }

    @Override
    public void requestWeightManagerInfo(String userId) {
        // Uses its own field, so this request and the detail request never overwrite each other.
        callWeightManagerInfo = request.http().callWeightManagerInfo(userId);
        request.callWeightManagerInfo(callWeightManagerInfo);
    }

    @Override
    public void AppBanner(HashMap<String, String> params) {
        callappbanner = request.http().callappbanner(params);
        request.callappbanner(callappbanner);
    }


}
