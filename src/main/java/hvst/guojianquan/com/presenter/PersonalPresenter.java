/*
 * Backs the personal-account screen: each public operation builds a Retrofit Call from
 * request.http(), except Shangcheng, which uses request.http1(). It stores the Call in a field of
 * its own and passes it to a matching method on the request, which executes it. getpersonal first
 * validates userId through checkNotEmpty, and uploadFile wraps a File into a multipart part before
 * building its call. stop() hides the progress dialog and cancels the profile and upload calls.
 * destroy() clears view and request, so stop() has to run first.
 */
package hvst.guojianquan.com.presenter;

import android.text.TextUtils;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.contract.PersonalContract;
import hvst.guojianquan.com.request.PersonalRequest;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class PersonalPresenter implements PersonalContract.Presenter {
    private PersonalContract.View view;
    private PersonalRequest request;
    private Call<PersonalEntity> call;
    private Call<UploadPicEntity> callUploadPic;
    private Call<NicknameModificationEntity> callNickname;
    private Call<NumEntity> callnum;
    private Call<ShangChengEntity> callsahngcheng;
    private Call<AppBannerEntity> callappbanner;
    private Call<HuiyuanEntity> callhuiyuan;
    private Call<ShangPinDjEntity> callShangPindj;
    private Call<QieZhuangTaiEntity> callupdateBabySelect;
    private Call<MomAndBabyListEntity> callMomAndBabyList;


    public PersonalPresenter(PersonalRequest request, PersonalContract.View view) {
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
        this.request = null;
        this.view = null;
    }

    @Override
    public void getpersonal(String userId,String token) {
        // For a null or empty userId, checkNotEmpty shows a notice and returns false, so no call
        // is built and the call field keeps its previous value; e.g. "" gives the notice and
        // nothing is sent, while "1001" sends the request with the token.
        if (checkNotEmpty(userId)){
            call=request.http().callgetpersonal(userId,token);
            request.callBack(call);
        }
    }

    @Override
    public void NicknameModification(String userId, String nickname) {
        // No empty check here; userId and nickname go to the service as given.
        callNickname=request.http().callNicknameModification(userId, nickname);
        request.callNickname(callNickname);
    }

    @Override
    public void uploadFile(File file,String subtype) {
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // subtype travels as a separate argument beside the file part; callUploadPic is the
        // reference cancelCall uses to abort a running upload.
        callUploadPic = request.http().callUploadPicFile(body,subtype);
        request.callBackUploadPic(callUploadPic);
    }

    @Override
    public void num(String userId) {
        callnum=request.http().callnum(userId);
        request.callInum(callnum);
    }

    @Override
    public void Shangcheng(HashMap<String,String> stringStringHashMap) {
        // Built from http1() rather than http(), the one method in this class that does so.
        callsahngcheng=request.http1().callShangcheng(stringStringHashMap);
        request.callShangCheng(callsahngcheng);
    }
    @Override
    public void AppBanner(HashMap<String,String> stringStringHashMap) {
        callappbanner=request.http().callappbanner(stringStringHashMap);
        request.callappbanner(callappbanner);
    }

    @Override
    public void huiyuan(String userid) {
        callhuiyuan=request.http().callhuiyuan(userid);
        request.callhuiyuan(callhuiyuan);
    }

    @Override
    public void ShangPinDj(HashMap<String,String> stringStringHashMap) {
        callShangPindj=request.http().callshangpindj(stringStringHashMap);
        request.callShangPinDj(callShangPindj);

    }

    @Override
    public void updateBabySelect(String userId, String behoofId) {
        callupdateBabySelect=request.http().callupdateBabySelect(userId,behoofId);
        request.callupdateBabySelect(callupdateBabySelect);
    }

    @Override
    public void MomAndBabyList(String userId) {
        callMomAndBabyList=request.http().callMomAndBabyList(userId);
        request.callMomAndBabyList(callMomAndBabyList);
    }




    /**
     * Returns true for any non-empty string. For null or "" it first asks the view to show string
     * resource msg_338, so it needs a live view and must not be called after destroy().
     */
    public boolean checkNotEmpty(String currentName){
        if(TextUtils.isEmpty(currentName)){
            view.emptyNotice(R.string.msg_338);
            return false;
        }
        return true;
    }

    public void cancelCall() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        if (callUploadPic != null && !callUploadPic.isCanceled()) {
            callUploadPic.cancel();
        }
        // Both fields are cleared after cancelling so that repeated stop() calls skip the cancel
        // branch.
        call=null;
        callUploadPic=null;
    }
}
