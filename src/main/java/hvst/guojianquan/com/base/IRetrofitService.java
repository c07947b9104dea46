/*
 * Declares the app's HTTP API as a Retrofit interface, where each abstract method describes one
 * server endpoint and returns a Call whose response body is decoded into the named entity type.
 * Retrofit builds the implementation at runtime from the annotations. @Path fills the
 * {placeholders} by name, @Query and @QueryMap add URL parameters, @FieldMap sends a form-encoded
 * body, and @Multipart methods send file parts in the body with their other values in the URL
 * query string. Relative paths resolve against the base URL of the Retrofit instance that creates
 * the proxy, and the index.php routes keep their fixed query pairs ahead of any added parameters.
 * Nothing goes over the network until a returned Call is executed or enqueued, and a single Call
 * object runs only once unless it is cloned.
 */
package hvst.guojianquan.com.base;

import com.google.gson.JsonObject;

import hvst.guojianquan.com.request.entity.AdoptEntity;
import hvst.guojianquan.com.request.entity.AllPostsEntity;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;
import hvst.guojianquan.com.request.entity.BaByListEntity;
import hvst.guojianquan.com.request.entity.BabyAddCheckEntity;
import hvst.guojianquan.com.request.entity.BabyAddressConfirmEntity;
import hvst.guojianquan.com.request.entity.BabyChooseAddressEntity;
import hvst.guojianquan.com.request.entity.BabyInfoListEntity;
import hvst.guojianquan.com.request.entity.BabyNearlyPlanEntity;
import hvst.guojianquan.com.request.entity.BabyVaccineBookEntity;
import hvst.guojianquan.com.request.entity.BabyVaccineGetEntity;
import hvst.guojianquan.com.request.entity.BabyVaccineInfoEntity;
import hvst.guojianquan.com.request.entity.BanLiZhiNanEntity;
import hvst.guojianquan.com.request.entity.BangkaEntity;
import hvst.guojianquan.com.request.entity.BaoBaoShuiGuoTuEntity;
import hvst.guojianquan.com.request.entity.BoFangNumEntity;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaEntity;
import hvst.guojianquan.com.request.entity.ChanJianJiHuaXqEntity;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.CheckResultEntity;
import hvst.guojianquan.com.request.entity.CheckResultLongEntity;
import hvst.guojianquan.com.request.entity.CircleCommentEntity;
import hvst.guojianquan.com.request.entity.CircleListEntity;
import hvst.guojianquan.com.request.entity.CircleNewEntity;
import hvst.guojianquan.com.request.entity.CircleTwoEntity;
import hvst.guojianquan.com.request.entity.CircleViewTieEntity;
import hvst.guojianquan.com.request.entity.CircleZhiDingEntity;
import hvst.guojianquan.com.request.entity.CjHistoryEntity;
import hvst.guojianquan.com.request.entity.CkJtEntity;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.ClassDetailEntity;
import hvst.guojianquan.com.request.entity.ClassOrderEntity;
import hvst.guojianquan.com.request.entity.ClassScheduleCardEntity;
import hvst.guojianquan.com.request.entity.CommentEntity;
import hvst.guojianquan.com.request.entity.CommentNewEntity;
import hvst.guojianquan.com.request.entity.ConsultListEntity;
import hvst.guojianquan.com.request.entity.ConsultationEntity;
import hvst.guojianquan.com.request.entity.CricleMianEntity;
import hvst.guojianquan.com.request.entity.Ct1Entity;
import hvst.guojianquan.com.request.entity.CtEntity;
import hvst.guojianquan.com.request.entity.CztjChartEntity;
import hvst.guojianquan.com.request.entity.DeleteEntity;
import hvst.guojianquan.com.request.entity.DianZanEntity;
import hvst.guojianquan.com.request.entity.DoctorMainEntity;
import hvst.guojianquan.com.request.entity.EbBabyListEntity;
import hvst.guojianquan.com.request.entity.EbQbListEntity;
import hvst.guojianquan.com.request.entity.FaTieEntity;
import hvst.guojianquan.com.request.entity.FanActivityEntity;
import hvst.guojianquan.com.request.entity.FillininforEntity;
import hvst.guojianquan.com.request.entity.FindDoctorEntity;
import hvst.guojianquan.com.request.entity.FlagSiWeiEntity;
import hvst.guojianquan.com.request.entity.FuChaJianYiEntity;
import hvst.guojianquan.com.request.entity.FuChaJianYiXqEntity;
import hvst.guojianquan.com.request.entity.GFFListEntity;
import hvst.guojianquan.com.request.entity.GHuiFuEntity;
import hvst.guojianquan.com.request.entity.GPingLunEntity;
import hvst.guojianquan.com.request.entity.GeXingHuaTuiJianEntity;
import hvst.guojianquan.com.request.entity.GengDuoTuiJianEntity;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.request.entity.GetErBaoDatailsByIdEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.GetInspectionResultEntity;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.GongSuoEntity;
import hvst.guojianquan.com.request.entity.GrxxEntity;
import hvst.guojianquan.com.request.entity.GsLiShiJiLuEntity;
import hvst.guojianquan.com.request.entity.GuaHaoDingDanEntity;
import hvst.guojianquan.com.request.entity.GuangGaoEntity;
import hvst.guojianquan.com.request.entity.HeightandWeightEntity;
import hvst.guojianquan.com.request.entity.HistoricalReservationEntity;
import hvst.guojianquan.com.request.entity.HistoryRecordEntity;
import hvst.guojianquan.com.request.entity.HistoryWeeklyEntity;
import hvst.guojianquan.com.request.entity.HomeBannerEntity;
import hvst.guojianquan.com.request.entity.HomeDocListEntity;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.request.entity.HospitalListEntity;
import hvst.guojianquan.com.request.entity.HotAnswerListEntity;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.request.entity.HuiyuanEntity;
import hvst.guojianquan.com.request.entity.IconEntity;
import hvst.guojianquan.com.request.entity.InspectionEntity;
import hvst.guojianquan.com.request.entity.JiFenEntity;
import hvst.guojianquan.com.request.entity.JianDangEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.JoBinFormationEntity;
import hvst.guojianquan.com.request.entity.JsxxEntity;
import hvst.guojianquan.com.request.entity.LiShiJiLuEntity;
import hvst.guojianquan.com.request.entity.LiShiZhouBaoEntity;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.LifeBankDateEntity;
import hvst.guojianquan.com.request.entity.LifeBankEntity;
import hvst.guojianquan.com.request.entity.LifeBankListEntity;
import hvst.guojianquan.com.request.entity.LifeBankMxEntity;
import hvst.guojianquan.com.request.entity.LifeBankPushEntity;
import hvst.guojianquan.com.request.entity.LifeBankZfEntity;
import hvst.guojianquan.com.request.entity.ListTsEntity;
import hvst.guojianquan.com.request.entity.LoginEntity;
import hvst.guojianquan.com.request.entity.MiYaoEntity;
import hvst.guojianquan.com.request.entity.MmBabyBhEntity;
import hvst.guojianquan.com.request.entity.MmBbListEntity;
import hvst.guojianquan.com.request.entity.ModitypwdEntity;
import hvst.guojianquan.com.request.entity.MomAndBabyListEntity;
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.request.entity.MusicsListEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.request.entity.MyHosptionEntity;
import hvst.guojianquan.com.request.entity.MyJiFenEntity;
import hvst.guojianquan.com.request.entity.MyPostEntity;
import hvst.guojianquan.com.request.entity.MyProblemListEntity;
import hvst.guojianquan.com.request.entity.NewCheckResultEntity;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.NicknameModificationEntity;
import hvst.guojianquan.com.request.entity.NumEntity;
import hvst.guojianquan.com.request.entity.OnlineAskEntity;
import hvst.guojianquan.com.request.entity.OnlineCreateQuestEntity;
import hvst.guojianquan.com.request.entity.OnlineInquiryEntity;
import hvst.guojianquan.com.request.entity.OnlineMsgJsonEntity;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderDoctorEntity;
import hvst.guojianquan.com.request.entity.OrderGuaHaoXinXiEntity;
import hvst.guojianquan.com.request.entity.OrderPayChooseEntity;
import hvst.guojianquan.com.request.entity.OrderRegisterEntity;
import hvst.guojianquan.com.request.entity.OrderStatusEntity;
import hvst.guojianquan.com.request.entity.OrderSubmitInfoEntity;
import hvst.guojianquan.com.request.entity.PaiZhenEntity;
import hvst.guojianquan.com.request.entity.PaiZhenYnEntity;
import hvst.guojianquan.com.request.entity.PatMasterByPhoneEntity;
import hvst.guojianquan.com.request.entity.PersonalEntity;
import hvst.guojianquan.com.request.entity.PersonalHomepageEntity;
import hvst.guojianquan.com.request.entity.PhotoEntity;
import hvst.guojianquan.com.request.entity.PingLunEntity;
import hvst.guojianquan.com.request.entity.PregnantMotherLunBoEntity;
import hvst.guojianquan.com.request.entity.PrevNextEntity;
import hvst.guojianquan.com.request.entity.PushListEntity;
import hvst.guojianquan.com.request.entity.QieZhuangTaiEntity;
import hvst.guojianquan.com.request.entity.QuTiWenEntity;
import hvst.guojianquan.com.request.entity.QuXianTuEntity;
import hvst.guojianquan.com.request.entity.QuanZiEntity;
import hvst.guojianquan.com.request.entity.QuanZiGgEntity;
import hvst.guojianquan.com.request.entity.QuanZiGuangGaoEntity;
import hvst.guojianquan.com.request.entity.RadioStationEntity;
import hvst.guojianquan.com.request.entity.ReMenHuiDaEntity;
import hvst.guojianquan.com.request.entity.RecheckSuggestEntity;
import hvst.guojianquan.com.request.entity.RecruitPositionEntity;
import hvst.guojianquan.com.request.entity.RegisterEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;
import hvst.guojianquan.com.request.entity.ScanningbarcodeEntity;
import hvst.guojianquan.com.request.entity.SearcherEntity;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.request.entity.SelectCircleByTypeEntity;
import hvst.guojianquan.com.request.entity.SelectFirstNoteEntity;
import hvst.guojianquan.com.request.entity.SelectFourImageEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.SgTzAddListEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongEntity;
import hvst.guojianquan.com.request.entity.ShenGaoTiZhongQuXianEntity;
import hvst.guojianquan.com.request.entity.ShopHomeLinkEntity;
import hvst.guojianquan.com.request.entity.ShopPingEntity;
import hvst.guojianquan.com.request.entity.StatuEntity;
import hvst.guojianquan.com.request.entity.TaiDongEntity;
import hvst.guojianquan.com.request.entity.ThreeMusicsEntity;
import hvst.guojianquan.com.request.entity.TiJianEntity;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiEntity;
import hvst.guojianquan.com.request.entity.TiZhongGuanLiZhouBaoEntity;
import hvst.guojianquan.com.request.entity.TimeEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.request.entity.UploadPicEntity;
import hvst.guojianquan.com.request.entity.VideoEntity;
import hvst.guojianquan.com.request.entity.WeiYangZhiNanEntity;
import hvst.guojianquan.com.request.entity.WeightManagerInfoEntity;
import hvst.guojianquan.com.request.entity.WenDaJiaoYanEntity;
import hvst.guojianquan.com.request.entity.WenTiXiangQingEntity;
import hvst.guojianquan.com.request.entity.WtHealthAnalysisEntity;
import hvst.guojianquan.com.request.entity.WzEntity;
import hvst.guojianquan.com.request.entity.WzXinEntity;
import hvst.guojianquan.com.request.entity.XfjlEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity;
import hvst.guojianquan.com.request.entity.XiangQingEntity2;
import hvst.guojianquan.com.request.entity.XxsetEntity;
import hvst.guojianquan.com.request.entity.YhqEntity;
import hvst.guojianquan.com.request.entity.YiYuanBaiKeEntity;
import hvst.guojianquan.com.request.entity.YsListEntity;
import hvst.guojianquan.com.request.entity.findDoctorByCodeEntity;
import hvst.guojianquan.com.request.entity.getRegistsInfoByIDEntity;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Keeps no state: Retrofit.create builds a proxy from these annotations, so Java method names and
 * parameter order can change freely, but annotation strings, placeholder names and return types
 * define the actual request and decoding. Overloads that share a name, such as callpinglun,
 * callSearcher and callUploadPicFile, are separate endpoints, because Retrofit resolves each
 * Method object on its own.
 */
public interface IRetrofitService {
    //首页广告数据

    @GET("/index.php?g=&m=article&a=index")
    Call<CircleViewTieEntity> callCircleViewTopTie(@Query("id") String id, @Query("cid") String cid);

    //发帖从相册选择图片
    @Multipart
    @POST("index.php?g=&m=article&a=ces")
    Call<UploadPicEntity> callUploadTiePicFile(@Part MultipartBody.Part file);

    //分享圈帖子列表
    @GET("index.php?g=&m=article&a=zd_info")
    Call<CircleListEntity> callCircleTopList(@Query("term_id") String term_id, @Query("cardId") String cardId);

    //上传图片&文件
    @Multipart
    @POST("vaccinebaby/uploadPic/")
    Call<UploadPicEntity> callUploadPicFile(@Part MultipartBody.Part file);

    //登录
    @FormUrlEncoded
    @POST("appTzgl/udateTzglPre")
    Call<BaseEntity> callAppTzgl(@FieldMap HashMap<String, String> map);

    /**
     * Each map entry becomes one form field, and Retrofit percent-encodes keys and values itself,
     * so callers pass raw text. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException while the request is built, before anything is sent.
     */
    @FormUrlEncoded
    @POST("gjqLogin/login")
    Call<LoginEntity> callLogin(@FieldMap HashMap<String, String> map);

    //儿保测评
    @GET("evalua/historyList/{babyId}/{typeId}/{pageNum}")
    Call<CePingListEntity> callCePingList(@Path("babyId") String babyId, @Path("typeId") String typeId, @Path("pageNum") String pageNum);

    //儿保测评,过敏测评
    @FormUrlEncoded
    @POST("evalua/allergyRule")
    Call<CePingXqEntity> callCePing(@FieldMap HashMap<String, String> map);

    //儿保测评详情
    @GET("evalua/results/{checkId}")
    Call<CePingXqEntity> callCePingXq(@Path("checkId") String checkId);

    //查体结果
    @GET("zxghinspectresult/cjcgList?")
    Call<CheckResultEntity> callCheckResult(@Query("cardNo") String cardNo, @Query("biaoshi") String biaoshi, @Query("liushuiNo") String liushuiNo);

    //查体,检查报告结果
    @GET("inspection/getUltrasoundConfig")
    Call<CheckResultLongEntity> callCheckLongResult();

    //我的圈子,最新帖,过滤话题
    @GET("index.php?g=&m=article&a=tie_info")
    Call<CircleListEntity> callCircleList(@Query("term_id") String term_id, @Query("cardId") String cardId,@Query("p") String page);

    ///分享圈 评论回复
    @FormUrlEncoded
    @POST("index.php?g=&m=article&a=tie_ask")
    Call<CircleCommentEntity> callSubmitComment(@FieldMap HashMap<String, String> map);

    ///分享圈 帖子详情
    @GET("index.php?g=&m=article&a=comment_info")
    Call<CircleViewTieEntity> callCircleViewTie(@Query("articl_id") String article_id, @Query("post_author") String post_author);

    ///分享圈 全部帖子列表
    @GET("yunyubaohe/selectNewCircle/{pageNum}/{pageData}/{userId}")
    Call<CircleTwoEntity> callCircleTwo(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId);

    //设置修改昵称
    @GET("personal/uploadNickName/{nickName}/{phone}")
    Call<NicknameModificationEntity> callNicknameModification(@Path("nickName") String nickName, @Path("phone") String phone);

    //儿保测评
    @GET("evalua/historyList/{babyId}/{pageNum}")
    Call<CePingListEntity> callNewCePingList(@Path("babyId") String babyId, @Path("pageNum") String pageNum);

    /**
     * Placeholders are filled by name, not by argument position, so callNewCePingXq("c9", "t2")
     * requests evalua/results/t2/c9 even though checkId is the first parameter.
     */
    @GET("evalua/results/{typeId}/{checkId}")
    Call<CePingXqEntity> callNewCePingXq(@Path("checkId") String checkId, @Path("typeId") String typeId);

    //大纲列表
    @GET("feedGuide/selectWeeks/{daystr}/{babyId}")
    Call<WeiYangZhiNanEntity> callWeiYangZhiNan(@Path("daystr") String daystr, @Path("babyId") String babyId);

    //大纲列表详情
    @GET("feedGuide/selectWeekDetails/{weekId}/{babyId}")
    Call<WeiYangZhiNanEntity> callselectWeekDetails(@Path("weekId") String weekId, @Path("babyId") String babyId);

    //首页详情
    @GET("man/getGuideClassList/{pageNum}")
    Call<BanLiZhiNanEntity> callgetGuideClassList(@Path("pageNum") String pageNum);

    /**
     * Pages by putting pageNum in the path, so pageNum "3" requests man/getHospiClassList/3. A
     * null pageNum throws IllegalArgumentException, because Retrofit rejects null path values.
     */
    @GET("man/getHospiClassList/{pageNum}")
    Call<YiYuanBaiKeEntity> callgetHospiClassList(@Path("pageNum") String pageNum);

    /**
     * Takes no arguments, so every call sends the same GET request, and only the server's answer
     * varies.
     */
    @GET("man/getIcon")
    Call<GetIconEntity> callgetIcon();

    //意见反馈
    @Multipart
    @POST("personal/uploadPic/")
    Call<UploadPicEntity> callUploadPicFile(@Part MultipartBody.Part file, @Query("phone") String phone);

    //注册
    @FormUrlEncoded
    @POST("gjqLogin/register")
    Call<RegisterEntity> callRegister(@FieldMap HashMap<String, String> map);

    //老带新
    @FormUrlEncoded
    @POST("app/shop/member/addAppMember.do")
    Call<ShangChengEntity> callShangcheng(@FieldMap HashMap<String, String> map);

    //获取手机验证码
    @GET("zxghyzm/getyzm/{phone}")
    Call<RegisterEntity> callvercode(@Path("phone") String phone);

    //验证手机验证码
    @GET("zxghyzm/toyanzhengByYzm/{phone}/{yzm}")
    Call<RegisterEntity> callcheckyzm(@Path("phone") String phone, @Path("yzm") String yzm);

    //修改密码 1
    @FormUrlEncoded
    @POST("gjqLogin/updatePassWord")
    Call<ModitypwdEntity> callModifypwd(@Field("phone") String phone, @Field("password") String password);

    //修改密码 2
    @FormUrlEncoded
    @POST("gjqLogin/updatePassWord")
    Call<ModitypwdEntity> callModifypwd1(@FieldMap HashMap<String, String> map);

    //绑卡
    @FormUrlEncoded
    @POST("gjqLogin/bindingCard")
    Call<BangkaEntity> callbindingcard(@FieldMap HashMap<String, String> map);

    //首页轮播图片
    @GET("lbImginfo/hjList")
    Call<HomeBannerEntity> callbroadcast();

    //回复
    @GET("yunyubaohe/selectCommentById/{reportId}/{pageNum}/{pageData}")
    Call<CommentEntity> callcomment(@Path("reportId") String reportId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    //帖子详情
    @GET("yunyubaohe/selectInvitaDetail/{reportId}")
    Call<XiangQingEntity> callxiangqing(@Path("reportId") String reportId);

    //帖子详情
    @GET("yunyubaohe/selectNewNoteDetail/{reportId}/{userId}")
    Call<XiangQingEntity2> callxiangqing2(@Path("reportId") String reportId, @Path("userId") String userId);

    //评论
    @FormUrlEncoded
    @POST("yunyubaohe/saveComment")
    Call<PingLunEntity> callpinglun(@FieldMap HashMap<String, String> map);

    /**
     * Multipart overload of callpinglun. Each picture is added as one body part in list order,
     * while the map's entries go into the URL query string rather than the body. An empty list
     * leaves a multipart body with no parts, which OkHttp refuses to build.
     */
    @Multipart
    @POST("yunyubaohe/saveNewComment")
    Call<PingLunEntity> callpinglun(@Part List<MultipartBody.Part> pic, @QueryMap HashMap<String, String> map);

    /**
     * Form-encoded counterpart of the multipart overload above, posting to the same saveNewComment
     * path with every value in the body, so a comment can be sent with no picture part.
     */
    @FormUrlEncoded
    @POST("yunyubaohe/saveNewComment")
    Call<PingLunEntity> callpinglun1(@FieldMap HashMap<String, String> map);

    //回复
    @FormUrlEncoded
    @POST("yunyubaohe/saveReply")
    Call<PingLunEntity> callhuifu(@FieldMap HashMap<String, String> map);

    /**
     * Posts a reply as a form body to saveNewReply, a different path from callhuifu's saveReply,
     * although both decode into PingLunEntity.
     */
    @FormUrlEncoded
    @POST("yunyubaohe/saveNewReply")
    Call<PingLunEntity> callhuifu2(@FieldMap HashMap<String, String> map);

    //回复
    @GET("yunyubaohe/selectReplyById/{commentId}/{pageNum}/{pageData}")
    Call<HuiFuEntity> callhuifugengduo(@Path("commentId") String commentId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * Same three segments as callhuifugengduo but on selectMoreNewReply: commentId "55", pageNum
     * "2" and pageData "10" give yunyubaohe/selectMoreNewReply/55/2/10.
     */
    @GET("yunyubaohe/selectMoreNewReply/{commentId}/{pageNum}/{pageData}")
    Call<HuiFuEntity> callhuifugengduo2(@Path("commentId") String commentId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    //点赞
    @GET("yunyubaohe/giveSave/{reportId}/{userId}")
    Call<DianZanEntity> calldianzan(@Path("reportId") String reportId, @Path("userId") String userId);

    //收藏
    @GET("yunyubaohe/articleJoin/{article}/{userId}/{type}/{articleId}")
    Call<DianZanEntity> callshouchang(@Path("article") String article, @Path("userId") String userId, @Path("type") String type, @Path("articleId") String articleId);

    //圈子帖子列表
    @GET("yunyubaohe/selecttwo")
    Call<HomeListEntity> callHomeListInfo();

    @GET
    Call<HomeListEntity> callHomeListInfoBF(@Url String url);

    //专家轮播图
    @GET("selectlist/imglList")
    Call<HomeBannerEntity> callzhuanjialunbo();

    //专家列表
    @GET("selectlist/docBydepartIdList/{departName}/{page}")
    Call<FindDoctorEntity> calldepartmentdoctor(@Path("departName") String departName, @Path("page") String page);

    //专家主页
    @GET("zjzxProblem/doctorDate/{doctorId}/{pageNum}")
    Call<DoctorMainEntity> calldoctormain(@Path("doctorId") String doctorId, @Path("pageNum") String pageNum);

    //体检报告
    @GET("tjResult/getTjResult/{cardNo}")
    Call<TiJianEntity> callTiJianBaoGao(@Path("cardNo") String cardNo);

    //提问
    @FormUrlEncoded
    @POST("zjzxProblem/judge")
    Call<WenDaJiaoYanEntity> callwendajiaoyan(@FieldMap HashMap<String, String> map);

    //提问
    @Multipart
    @POST("zjzxProblem/insertProblem")
    Call<PhotoEntity> calltiwen1(@Part List<MultipartBody.Part> pic, @QueryMap HashMap<String, String> map);

    //已解决
    @GET("zjzxProblem/delete/{problemId}")
    Call<DeleteEntity> calldelete(@Path("problemId") String problemId);

    //专家问答首页
    @GET("selectlist/departIdlist")
    Call<OnlineInquiryEntity> calldepartment();

    //提问
    @FormUrlEncoded
    @POST("zjzxProblem/insertProblem")
    Call<PhotoEntity> calltiwen(@FieldMap HashMap<String, String> map);

    //查看详情
    @GET("zjzxProblem/details/{problemId}/{type}/{pushId}")
    Call<WenTiXiangQingEntity> callwentixiangqing(@Path("problemId") String problemId, @Path("type") String type, @Path("pushId") String pushId);

    //挂号
    @FormUrlEncoded
    @POST("zxghdefult/selectDate")
    Call<OrderDateChooseEntity> callOrderDateChooseInfo(@FieldMap HashMap<String, String> map);

    /**
     * Binding is by name, so the path reads deptCode, phone, hospId, even though phone is the
     * first parameter. Swapping arguments at a call site therefore changes the URL without any
     * compile error.
     */
    @GET("zxghdefult/findByDeptcode/{deptCode}/{phone}/{hospId}")
    Call<OrderDoctorEntity> callOrderDocListInfo(@Path("phone") String phone, @Path("deptCode") String deptCode, @Path("hospId") String hospId);

    /**
     * Follows the same by-name binding as callOrderDocListInfo, with a fourth status segment. Each
     * value is percent-encoded, so a slash inside one stays within its own segment instead of
     * adding a new one.
     */
    @GET("doctorAppointment/findDoctorByCode/{deptCode}/{phone}/{hospId}/{status}")
    Call<OrderDoctorEntity> callCkOrderDocListInfo(@Path("phone") String phone, @Path("deptCode") String deptCode, @Path("hospId") String hospId, @Path("status") String status);

    //医生设定可挂号时间
    @GET("doctorAppointment/getScheduleTime/{doctorId}/{hospId}")
    Call<CkOrderDateChooseEntity> callCkOrderDateChooseInfo(@Path("doctorId") String doctorId, @Path("hospId") String hospId);

    //注销
    @GET("jtwzArticle/getLabel/{phone}")
    Call<CkJtEntity> callckjt(@Path("phone") String phone);

    /**
     * Submits the order as a form body built from the map; an empty map posts an empty form. The
     * result type is the same one callOrderSubmitInfoX decodes.
     */
    @FormUrlEncoded
    @POST("zxghvalreg/addOrderInfo")
    Call<OrderSubmitInfoEntity> callOrderSubmitInfo(@FieldMap HashMap<String, String> map);

    /**
     * Posts to the doctorAppointment route but decodes into the same OrderSubmitInfoEntity as
     * callOrderSubmitInfo, so the two responses can be handled by one code path.
     */
    @FormUrlEncoded
    @POST("doctorAppointment/addRegisterTradeInfo")
    Call<OrderSubmitInfoEntity> callOrderSubmitInfoX(@FieldMap HashMap<String, String> map);

    /**
     * Form post whose result type OrderPayChooseEntity is shared by callOrderWXPay1,
     * callOrderWXPayJk and callOrderWXPayLy, whether they send form fields or query parameters.
     */
    @FormUrlEncoded
    @POST("zxghwxapppay/zxghwxapptopay")
    Call<OrderPayChooseEntity> callOrderWXPay(@FieldMap HashMap<String, String> map);

    //支付宝
    @FormUrlEncoded
    @POST("gjqAppWxPay/appWxPay.do")
    Call<OrderPayChooseEntity> callOrderWXPay1(@FieldMap HashMap<String, String> map);

    //脐血面对面添加支付宝
    @GET("zxghwxapppay/zxghwxapptopay?")
    Call<OrderPayChooseEntity> callOrderWXPayJk(@Query("tradeNo") String tradeNo, @Query("money") String money);

    @GET("zxghwxapppay/zxghwxapptopay?")
    Call<OrderPayChooseEntity> callOrderWXPayLy(@Query("tradeno") String tradeNo, @Query("money") String money, @Query("biaoshi") String biaoshi, @Query("userId") String userId);

    //消息列表
    @GET("yunyubaohe/selectTypeNews/{userId}")
    Call<PushListEntity> callpushlist(@Path("userId") String userId);

    //专家挂号首页接口
    @GET("zxghdefult/intoIndex/{phone}")
    Call<OrderRegisterEntity> callOrderRegister(@Path("phone") String phone);

    //专家挂号首页轮播图
    @GET("lbImginfo/zxghList")
    Call<HomeBannerEntity> callOrderRegisterWheelPic();

    /**
     * Four segments in the order doctorId, workDate, registTime, hospital. Each is
     * percent-encoded, so a value containing a slash or space stays one segment. The body decodes
     * only into the shared BaseEntity type.
     */
    @GET("doctorAppointment/getRegistNumber/{doctorId}/{workDate}/{registTime}/{hospital}")
    Call<BaseEntity> calljiaoyan(@Path("doctorId") String doctorId, @Path("workDate") String workDate, @Path("registTime") String registTime, @Path("hospital") String hospital);

    //点赞
    @GET("yunyubaohe/commentDZ/{commentId}/{userId}")
    Call<DianZanEntity> callpldianzhan(@Path("commentId") String commentId, @Path("userId") String userId);

    //授权的患者
    @GET("register/getPatMasterByPhone/{phone}")
    Call<PatMasterByPhoneEntity> callPatMasterByPhone(@Path("phone") String phone);

    //详情
    @GET("register/getRegistsInfoByID/{cardNo}")
    Call<getRegistsInfoByIDEntity> callgetRegistsInfoByIDe(@Path("cardNo") String cardNo);

    //预挂号下单
    @GET("register/findDoctorByCode/{deptcode}/{phone}/{hospid}/{status}")
    Call<findDoctorByCodeEntity> callfindDoctorByCode(@Path("deptcode") String deptcode, @Path("phone") String phone, @Path("hospid") String hospid, @Path("status") String status);

    //已挂号排针状态
    @GET("callNumber/getAppointmentStatus/{cardNo}")
    Call<PaiZhenYnEntity> callPaiZhenYn(@Path("cardNo") String cardNo);

    //排针详情
    @GET("callNumber/getAppointmentList/{cardNo}")
    Call<PaiZhenEntity> callPaiZhen(@Path("cardNo") String cardNo);

    //经验圈右上角
    @GET("childCare/getIcon")
    Call<IconEntity> callGetIcon();

    //扫码信息
    @GET("zxghinspect/getpatmasterbyid/{patientid}")
    Call<ScanningbarcodeEntity> callsaomiaocard(@Path("patientid") String patientid);

    //产检提醒
    @GET("zxghinspect/fuchajianyi/{phone}")
    Call<RecheckSuggestEntity> callRecheckSuggest(@Path("phone") String phone);

    /**
     * cardNo is the only input and becomes the last path segment; a null cardNo throws
     * IllegalArgumentException when the request is built.
     */
    @GET("zxghinspectresult/ctResult/{cardNo}")
    Call<CtEntity> callct(@Path("cardNo") String cardNo);

    /**
     * Takes the same cardNo as callct but requests inspection/ctAdvertise and decodes into
     * Ct1Entity.
     */
    @GET("inspection/ctAdvertise/{cardNo}")
    Call<Ct1Entity> callct1(@Path("cardNo") String cardNo);

    //产检提醒历史
    @GET("zxghinspectresult/grzxlishi/{cardNo}")
    Call<CjHistoryEntity> callcjhistory(@Path("cardNo") String cardNo);

    //专家问答列表
    @GET("zjzxProblem/consultList/{pageNum}")
    Call<ConsultListEntity> callconsultlist(@Path("pageNum") String pageNum);

    //添加家人
    @FormUrlEncoded
    @POST("register/getCareNo")
    Call<JianDangEntity> calljiandang(@FieldMap HashMap<String, String> map);

    //检查项目
    @GET("myreserva/reservaNowList/{phone}")
    Call<InspectionEntity> callinspectionproject(@Path("phone") String phone);

    //历史
    @GET("myreserva/reservaHisList/{phone}/{page}")
    Call<HistoricalReservationEntity> callhistoricalReservation(@Path("phone") String phone, @Path("page") String page);

    //获取个人信息
    @GET("hospital/getmyhospitalinfo/{cardNo}")
    Call<MyHosptionEntity> callhosption(@Path("cardNo") String cardNo);

    //待挂号
    @GET("doctorAppointment/getDoctorAppointment/{cardNo}")
    Call<OrderGuaHaoXinXiEntity> callOrderGhXx(@Path("cardNo") String cardNo);

    //免费问答
    @GET("zjzxProblem/homedocList")
    Call<HomeDocListEntity> callhomedocList();

    //首页广告
    @FormUrlEncoded
    @POST("lbImginfo/appbanner")
    Call<AppBannerEntity> callappbanner(@FieldMap HashMap<String, String> map);

    //抢医生
    @GET("zjzxProblem/problemAccept/{firstId}")
    Call<AdoptEntity> calladopt(@Path("firstId") String firstId);

    /**
     * Form-encoded counterpart of callanswer1 on the same zjzxProblem/answer path, for sending an
     * answer with no picture parts.
     */
    @FormUrlEncoded
    @POST("zjzxProblem/answer")
    Call<BaseEntity> callanswer(@FieldMap HashMap<String, String> map);

    /**
     * Picture parts go in the multipart body, while the map's values are appended to the URL query
     * string, percent-encoded, rather than sent as parts. An empty picture list gives a body with
     * no parts, which OkHttp rejects.
     */
    @Multipart
    @POST("zjzxProblem/answer")
    Call<BaseEntity> callanswer1(@Part List<MultipartBody.Part> pic, @QueryMap HashMap<String, String> map);

    /**
     * id is a single path segment, and the result is decoded into AskDoctorEntity, the same type
     * callaskdoctor returns from a different route.
     */
    @GET("zjzxProblem/pushProblemInfo/{id}")
    Call<AskDoctorEntity> callprobleminfo(@Path("id") String id);

    /**
     * Hits the same updatePassWord endpoint as callModifypwd with the same two named form fields,
     * but decodes the response into RegisterEntity instead of ModitypwdEntity.
     */
    @FormUrlEncoded
    @POST("gjqLogin/updatePassWord")
    Call<RegisterEntity> callRegisterpwd(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("gjqLogin/updatePassWord")
    Call<RegisterEntity> callRegisterpwd1(@FieldMap HashMap<String, String> map);

    //我的提问
    @GET("zjzxProblem/myproblemList/{userId}/{pageNum}")
    Call<MyProblemListEntity> callmyproblemlist(@Path("userId") String userId, @Path("pageNum") String pageNum);

    //检测结果
    @GET("inspection/getInspectionResult/{cardNo}/{outpNo}/{hospId}")
    Call<GetInspectionResultEntity> callGetInspectionResult(@Path("cardNo") String cardNo, @Path("outpNo") String outpNo, @Path("hospId") String hospId);

    //超声视频
    @GET("inspection/getUltrasoundVideo/{cardNo}/{hospId}")
    Call<VideoEntity> callVideoResult(@Path("cardNo") String cardNo, @Path("hospId") String hospId);

    //检测记录
    @GET("inspection/getInspHistoryList/{cardNo}")
    Call<NewCheckResultEntity> callNewCheckResult(@Path("cardNo") String cardNo);

    //最新余额
    @GET("youZanCoupon/getMemberHomeInfo/{userId}")
    Call<HuiyuanEntity> callhuiyuan(@Path("userId") String userId);

    /**
     * phone becomes the only path segment; characters such as spaces or a plus sign are
     * percent-encoded by Retrofit, so callers pass the raw number.
     */
    @GET("youZanCoupon/getCouponList/{phone}")
    Call<YhqEntity> callYhq(@Path("phone") String phone);

    //有赞的团队管理 关联家人
    @GET("youZanCoupon/getFamilyList/{cardId}")
    Call<JsxxEntity> callJsxx(@Path("cardId") String cardId);

    //有赞的团队管理 关联家人 详情
    @GET("youZanCoupon/getMemberInfo/{cardId}")
    Call<GrxxEntity> callGrxx(@Path("cardId") String cardId);

    //有赞的团队管理 关联家人 消费记录
    @GET("youZanCoupon/consume/{cardId}")
    Call<XfjlEntity> callXfjl(@Path("cardId") String cardId);

    //安全隐私
    @GET("userSetting/list")
    Call<XxsetEntity> callXxset();

    //赚积分一级页面
    @GET("retailStore/getTotalJf/{phone}")
    Call<MyJiFenEntity> callmyjifen(@Path("phone") String phone);

    //赚积分二级页面
    @GET("retailStore/getTotalList/{phone}")
    Call<JiFenEntity> calljifen(@Path("phone") String phone);

    /**
     * status comes before page in the path, so status "1" and page "2" give
     * lbImginfo/actInfoList/1/2.
     */
    @GET("lbImginfo/actInfoList/{status}/{page}")
    Call<FanActivityEntity> callfanctivity(@Path("status") String status, @Path("page") String page);

    //孕期月儿
    @FormUrlEncoded
    @POST("pregnancyBaby/updatePregnancyBaby")
    Call<BaseEntity> callYunQiYuErModify(@FieldMap HashMap<String, String> map);

    /**
     * Insert, update (above) and delete (below) all post a form map under pregnancyBaby and return
     * BaseEntity. They differ only in path and in what the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("pregnancyBaby/insertPregnancyBaby")
    Call<BaseEntity> callYunQiYuErAdd(@FieldMap HashMap<String, String> map);

    /**
     * Deletion is sent as a POST with a form body, not as an HTTP DELETE, so the identifying
     * values travel in the body.
     */
    @FormUrlEncoded
    @POST("pregnancyBaby/delPregnancyBaby")
    Call<BaseEntity> callYunQiYuErDelete(@FieldMap HashMap<String, String> map);

    /**
     * A form POST that decodes into LiShiZhouBaoEntity, so the query criteria travel in the
     * request body instead of the URL.
     */
    @FormUrlEncoded
    @POST("appTzgl/getWeekHistory")
    Call<LiShiZhouBaoEntity> callLiShiZhouBao(@FieldMap HashMap<String, String> map);

    //添加体重数据
    @FormUrlEncoded
    @POST("appTzgl/insertTzgl")
    Call<BaseEntity> callAddWriteWeight(@FieldMap HashMap<String, String> map);

    //添加体重数据
    @FormUrlEncoded
    @POST("appTzgl/insertBabyData")
    Call<BaseEntity> callAddBabyWeight(@FieldMap HashMap<String, String> map);

    /**
     * Posts to tzgluser/saveweight, a different path family from the appTzgl insert calls above,
     * though it has the same map-in, BaseEntity-out shape.
     */
    @FormUrlEncoded
    @POST("tzgluser/saveweight")
    Call<BaseEntity> callWriteWeight(@FieldMap HashMap<String, String> map);

    /**
     * Every map key becomes a form field name. A null value anywhere in the map makes Retrofit
     * throw before sending.
     */
    @FormUrlEncoded
    @POST("tzgluser/saveuserinfo")
    Call<BaseEntity> callWtWritePersonInfo(@FieldMap HashMap<String, String> map);

    /**
     * Same form-map shape as callWtWritePersonInfo, but under the tzglbaby path.
     */
    @FormUrlEncoded
    @POST("tzglbaby/savebabyInfo")
    Call<BaseEntity> callWtBabyWeight(@FieldMap HashMap<String, String> map);

    /**
     * callMm and callBb (next) both decode into MmBbListEntity and differ only in the path they
     * post to.
     */
    @FormUrlEncoded
    @POST("appTzgl/getMomWeightHistory")
    Call<MmBbListEntity> callMm(@FieldMap HashMap<String, String> map);

    /**
     * Counterpart of callMm on getBabyWeightHistory; the same entity type parses both answers.
     */
    @FormUrlEncoded
    @POST("appTzgl/getBabyWeightHistory")
    Call<MmBbListEntity> callBb(@FieldMap HashMap<String, String> map);

    /**
     * Form post under appTzgl whose answer is decoded into TiZhongGuanLiZhouBaoEntity rather than
     * the history list types above.
     */
    @FormUrlEncoded
    @POST("appTzgl/getHistoryByZhouSum")
    Call<TiZhongGuanLiZhouBaoEntity> callTiZhongGuanLiZhouBao(@FieldMap HashMap<String, String> map);

    //身高体重表格1
    @GET("heiWeight/selectBodyId/{babyId}/{pageNum}/{pageData}")
    Call<BaByListEntity> callBaByList(@Path("babyId") String babyId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    //删除
    @GET("heiWeight/delete/{babyId}")
    Call<DeleteEntity> callDeleteBaby(@Path("babyId") String babyId);

    /**
     * Keyed by momId, whereas the neighbouring heiWeight reads take a babyId.
     */
    @GET("heiWeight/selectBabyList/{momId}")
    Call<ShenGaoTiZhongEntity> callShenGaoTiZhong(@Path("momId") String momId);

    /**
     * Form post whose response decodes into ShenGaoTiZhongQuXianEntity rather than BaseEntity, so
     * the caller gets a typed body back from the insert.
     */
    @FormUrlEncoded
    @POST("heiWeight/addBaby")
    Call<ShenGaoTiZhongQuXianEntity> callSgTzLuRu(@FieldMap HashMap<String, String> map);

    /**
     * babyId is the only segment; babyId "12" requests heiWeight/selectRecord/12.
     */
    @GET("heiWeight/selectRecord/{babyId}")
    Call<QuXianTuEntity> callSgTzQuXian(@Path("babyId") String babyId);

    /**
     * Insert and update (next) post form maps to different heiWeight paths but share
     * SgTzAddListEntity as the response type.
     */
    @FormUrlEncoded
    @POST("heiWeight/heiweiInsert")
    Call<SgTzAddListEntity> callSgTzAdd(@FieldMap HashMap<String, String> map);

    /**
     * Update counterpart of callSgTzAdd with an identical shape; only the path differs.
     */
    @FormUrlEncoded
    @POST("heiWeight/heiweiUpdate")
    Call<SgTzAddListEntity> callSgTzUpDate(@FieldMap HashMap<String, String> map);

    //我的喜爱
    @FormUrlEncoded
    @POST("app/shop/member/jumpShopDetails.do")
    Call<ShangChengEntity> callShopXx(@FieldMap HashMap<String, String> map);

    //胎动提醒列表页面
    @FormUrlEncoded
    @POST("fetalMove/addFatalRecord")
    Call<TaiDongEntity> callTaiDong(@FieldMap HashMap<String, String> map);

    //历史记录
    @GET("fetalMove/findFetalRecord/{memberId}/{page}")
    Call<LiShiJiLuEntity> callLiShiJiLu(@Path("memberId") String memberId, @Path("page") String page);

    //待产攻略
    @FormUrlEncoded
    @POST("uterine/add")
    Call<GongSuoEntity> callGongSuo(@FieldMap HashMap<String, String> map);

    //设置今日攻略
    @GET("uterine/frist")
    Call<GongSuoEntity> callGongSuoFirst();

    //获取宫缩历史记录
    @GET("uterine/selectBodyId/{userId}/{pageNum}/{pageData}")
    Call<GsLiShiJiLuEntity> callGsLiShiJiLu(@Path("userId") String userId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * Single-file multipart. With a null file no part is added, and OkHttp will not build a
     * multipart body with no parts. calladdbaobao1 posts to the same path without a file.
     */
    @Multipart
    @POST("childCare/insertMoMBaby")
    Call<BaseEntity> calladdbaobao(@Part MultipartBody.Part file, @QueryMap HashMap<String, String> map);

    /**
     * Same file-plus-query-map shape as calladdbaobao, posting to updateMoMBabyById; the map's
     * values end up in the URL query, not the body.
     */
    @Multipart
    @POST("childCare/updateMoMBabyById")
    Call<BaseEntity> callbianjibaobao(@Part MultipartBody.Part file, @QueryMap HashMap<String, String> map);

    /**
     * Form-encoded counterpart of calladdbaobao on insertMoMBaby, carrying every value in the body
     * and no file part.
     */
    @FormUrlEncoded
    @POST("childCare/insertMoMBaby")
    Call<BaseEntity> calladdbaobao1(@FieldMap HashMap<String, String> map);

    /**
     * Form-encoded counterpart of callbianjibaobao on updateMoMBabyById.
     */
    @FormUrlEncoded
    @POST("childCare/updateMoMBabyById")
    Call<BaseEntity> callbianjibaobao1(@FieldMap HashMap<String, String> map);

    /**
     * Keyed by userId; callTwoErBaoLineChartbabyId further down returns the same entity type keyed
     * by babyId.
     */
    @GET("childCare/getTwoErBaoLineChart/{userId}")
    Call<TwoErBaoLineChartEntity> callTwoErBaoLineChart(@Path("userId") String userId);

    //获取体重数据
    @FormUrlEncoded
    @POST("appTzgl/goTzglShouYe")
    Call<TiZhongGuanLiEntity> callTiZhongGuanLi(@FieldMap HashMap<String, String> map);

    //判断是否继续
    @FormUrlEncoded
    @POST("appTzgl/setBan")
    Call<BaseEntity> callJixu(@FieldMap HashMap<String, String> map);

    /**
     * One picture part plus a query map. As with calladdbaobao, a null picture leaves a body with
     * no parts, which OkHttp rejects, and callEbAdd covers the form-only case.
     */
    @Multipart
    @POST("childCare/insertData")
    Call<BaseEntity> callEbAdd1(@Part MultipartBody.Part pic, @QueryMap HashMap<String, String> map);

    /**
     * Form counterpart of callEbAdd1 on childCare/insertData, with all values in the body.
     */
    @FormUrlEncoded
    @POST("childCare/insertData")
    Call<BaseEntity> callEbAdd(@FieldMap HashMap<String, String> map);

    /**
     * The path order is userId then cardId, which here matches the parameter order.
     */
    @GET("childCare/getHeightandWeight/{userId}/{cardId}")
    Call<HeightandWeightEntity> callTgetHeightandWeight(@Path("userId") String userId, @Path("cardId") String cardId);

    /**
     * dataId is the only segment; a dataId from this record is also what callEbDelete takes.
     */
    @GET("childCare/getErBaoDatailsById/{dataId}")
    Call<GetErBaoDatailsByIdEntity> callGetErBaoDatailsById(@Path("dataId") String dataId);

    /**
     * Form-encoded update on childCare/updateData; callEbModify1 posts to the same path with a
     * picture part.
     */
    @FormUrlEncoded
    @POST("childCare/updateData")
    Call<BaseEntity> callEbModify(@FieldMap HashMap<String, String> map);

    /**
     * Multipart counterpart of callEbModify: only the picture goes in the body, and the map's
     * entries go into the URL query string.
     */
    @Multipart
    @POST("childCare/updateData")
    Call<BaseEntity> callEbModify1(@Part MultipartBody.Part pic, @QueryMap HashMap<String, String> map);

    //二宝接口
    @GET("childCare/getMomBabyList/{userId}")
    Call<EbBabyListEntity> callEbBabyList(@Path("userId") String userId);

    /**
     * pageNum follows babyId, so babyId "4" and pageNum "1" give childCare/getDataByBabyId/4/1.
     */
    @GET("childCare/getDataByBabyId/{babyId}/{pageNum}")
    Call<EbQbListEntity> callEbQbList(@Path("babyId") String babyId, @Path("pageNum") String pageNum);

    /**
     * Removes a record with a plain GET request that has no body; the only input is dataId in the
     * path.
     */
    @GET("childCare/daleteDataById/{dataId}")
    Call<BaseEntity> callEbDelete(@Path("dataId") String dataId);

    /**
     * Form-encoded route for requesting a code, posting its fields in the body, whereas
     * callvercode puts the phone in the path of a GET.
     */
    @FormUrlEncoded
    @POST("zxghyzm/getSmsCode")
    Call<RegisterEntity> callvercode1(@FieldMap HashMap<String, String> map);

    /**
     * No inputs; callsetproblem1 further down has the same shape on babySetProblem.
     */
    @GET("zjzxProblem/setProblem")
    Call<SetProblemEntity> callsetproblem();

    //圈子问答
    @GET("zjzxProblem/QuestionAnswerDetails/{problemId}/{pageNum}")
    Call<WenTiXiangQingEntity> callQuestionAnswerDetails(@Path("problemId") String problemId, @Path("pageNum") String pageNum);

    /**
     * Counterpart of callCkOrderDateChooseInfo on getNewScheduleTime, with the same
     * doctorId/hospId segments and the same CkOrderDateChooseEntity result.
     */
    @GET("doctorAppointment/getNewScheduleTime/{doctorId}/{hospId}")
    Call<CkOrderDateChooseEntity> callGxCkOrderDateChooseInfo(@Path("doctorId") String doctorId,@Path("hospId") String hospId);

    //进度详情
    @GET("doctorAppointment/getNewDoctorVisit/{doctorId}/{workDate}/{hospId}")
    Call<TimeEntity>callgetNewDoctorVisit(@Path("doctorId") String doctorId,@Path("workDate") String workDate,@Path("hospId") String hospId);
//预挂号有效期接口
    @GET("register/getNewScheduleTime/{hospid}")
    Call<CkOrderDateChooseEntity>callgetNewScheduleTime(@Path("hospid") String hospid);

    /**
     * Search terms travel in a form body, which Retrofit encodes, so text with spaces or non-ASCII
     * characters needs no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("indistinct/getListByTitle")
    Call<SearcherListEntity> callSearcherList(@FieldMap HashMap<String, String> map);

    /**
     * Overloaded with the form-map version below. Java picks between them by argument list, and
     * Retrofit treats each as an independent endpoint.
     */
    @GET("indistinct/typeList")
    Call<SearcherEntity> callSearcher();

    /**
     * Shares the name callSearcher but posts to the relative index.php search route and decodes
     * into UploadPicEntity. The route's fixed query pairs stay in the URL while the map fills the
     * body.
     */
    @FormUrlEncoded
    @POST("index.php?g=&m=article&a=search_info")
    Call<UploadPicEntity> callSearcher(@FieldMap HashMap<String, String> map);

    /**
     * name goes in the path. Retrofit percent-encodes it as UTF-8, so non-ASCII text such as a
     * place name arrives as one encoded segment.
     */
    @GET("vaccinebaby/getLocationDetails/{name}")
    Call<BabyAddressConfirmEntity> callAddressConfirm(@Path("name") String name);

    /**
     * Form post that decodes only into BaseEntity.
     */
    @FormUrlEncoded
    @POST("lbImginfo/AllBrowse")
    Call<BaseEntity> callAllBrowse(@FieldMap HashMap<String, String> map);

    /**
     * Decodes into OnlineCreateQuestEntity, the same type used by callCreateQuest and
     * callOrderInfo.
     */
    @FormUrlEncoded
    @POST("wdcontroller/addAskAgain")
    Call<OnlineCreateQuestEntity> callAskAgain(@FieldMap HashMap<String, String> map);

    /**
     * days precedes babyId, so days "30" and babyId "8" give pregnancyBaby/babyChangeDetails/30/8.
     */
    @GET("pregnancyBaby/babyChangeDetails/{days}/{babyId}")
    Call<MmBabyBhEntity> callBabyBh(@Path("days") String days, @Path("babyId") String babyId);

    /**
     * Looks up by weekId and type; callnewBabyBhDetails further down takes only a weekId and
     * returns the same MmBabyBhEntity.
     */
    @GET("pregnancyBaby/babyChDeByWeekId/{weekId}/{type}")
    Call<MmBabyBhEntity> callBabyBhDetails(@Path("weekId") String weekId, @Path("type") String type);

    /**
     * Fixed path with no inputs.
     */
    @GET("babyFruit/getBabyFruitPictureList")
    Call<BaoBaoShuiGuoTuEntity> callBaoBaoShuiGuoTu();

    /**
     * callBbAddBabyInfo and callBbAddBabyInfonew have identical shapes and differ only in the
     * vaccinebaby versus vaccinebabyNew prefix.
     */
    @FormUrlEncoded
    @POST("vaccinebaby/addBabyInfo")
    Call<BaseEntity> callBbAddBabyInfo(@FieldMap HashMap<String, String> map);

    /**
     * vaccinebabyNew counterpart of callBbAddBabyInfo.
     */
    @FormUrlEncoded
    @POST("vaccinebabyNew/addBabyInfo")
    Call<BaseEntity> callBbAddBabyInfonew(@FieldMap HashMap<String, String> map);

    /**
     * Fixed path with no inputs.
     */
    @GET("vaccinebaby/selectLocation")
    Call<BabyChooseAddressEntity> callBbChooseAddress();

    /**
     * Edit counterpart of callBbAddBabyInfo under the vaccinebaby prefix.
     */
    @FormUrlEncoded
    @POST("vaccinebaby/updateBabyInfo")
    Call<BaseEntity> callBbEditBabyInfo(@FieldMap HashMap<String, String> map);

    /**
     * vaccinebabyNew counterpart of callBbEditBabyInfo.
     */
    @FormUrlEncoded
    @POST("vaccinebabyNew/updateBabyInfo")
    Call<BaseEntity> callBbEditBabyInfonew(@FieldMap HashMap<String, String> map);

    /**
     * The vaccinebaby version keys the lookup by cardNo, while callBbNearlyBabyListnew keys it by
     * phone; both decode into BabyInfoListEntity.
     */
    @GET("vaccinebaby/getBabyInfo/{cardNo}")
    Call<BabyInfoListEntity> callBbNearlyBabyList(@Path("cardNo") String cardNo);

    /**
     * Phone-keyed counterpart of callBbNearlyBabyList.
     */
    @GET("vaccinebabyNew/getBabyInfo/{phone}")
    Call<BabyInfoListEntity> callBbNearlyBabyListnew(@Path("phone") String phone);

    /**
     * babyId is the only segment.
     */
    @GET("vaccinebaby/getRecentInoculate/{babyId}")
    Call<BabyNearlyPlanEntity> callBbNearlyBabyPlan(@Path("babyId") String babyId);

    /**
     * detailsId is the only segment.
     */
    @GET("vaccinebaby/getVaccineDetails/{detailsId}")
    Call<BabyVaccineInfoEntity> callBbVaccineBabyPlan(@Path("detailsId") String detailsId);

    /**
     * babyBirthday is inserted as one path segment. A slash inside it is percent-encoded, so a
     * slash-separated value does not split into extra segments.
     */
    @GET("vaccine/getVaccinationInfo/{babyBirthday}/{babyId}")
    Call<BabyVaccineBookEntity> callBbVaccineBook(@Path("babyBirthday") String babyBirthday, @Path("babyId") String babyId);

    /**
     * serviceCenterName is free text in the path. Spaces and non-ASCII characters are
     * percent-encoded automatically, and a null value throws before sending.
     */
    @GET("vaccine/isInoculationConfirmation/{thisId}/{babyId}/{serviceCenterName}")
    Call<BabyVaccineGetEntity> callBbVaccineGet(@Path("thisId") String thisId, @Path("babyId") String babyId, @Path("serviceCenterName") String serviceCenterName);

    /**
     * Form post that decodes into BaseEntity.
     */
    @FormUrlEncoded
    @POST("vaccine/saveInoculation")
    Call<BaseEntity> callBbVaccineSubmit(@FieldMap HashMap<String, String> map);

    /**
     * musicId only; BoFangNumEntity is also the result of the listen-count calls callShouTingJiaYi
     * and callShouTingJianYi.
     */
    @GET("appRadio/plusBroadcastCount/{musicId}")
    Call<BoFangNumEntity> callBoFangJiaYi(@Path("musicId") String musicId);

    /**
     * Form post that decodes into BaseEntity.
     */
    @FormUrlEncoded
    @POST("childCare/insertBrowseData")
    Call<BaseEntity> callBrowseData(@FieldMap HashMap<String, String> map);

    /**
     * Fixed path with no inputs.
     */
    @GET("zxghinspects/productionPlanList")
    Call<ChanJianJiHuaEntity> callChanJianJiHua();

    /**
     * productionId is the only segment.
     */
    @GET("zxghinspects/productionDetail/{productionId}")
    Call<ChanJianJiHuaXqEntity> callChanJianJiHuaXq(@Path("productionId") String productionId);

    /**
     * Takes the same days/babyId segments as callBabyBh but requests newChangeTitle and decodes
     * into ChangeTitleEntity.
     */
    @GET("pregnancyBaby/newChangeTitle/{days}/{babyId}")
    Call<ChangeTitleEntity> callChangeTitle(@Path("days") String days, @Path("babyId") String babyId);

    /**
     * Builds exactly the same request as callcancelreservation further down: same path, same two
     * segments and same result type.
     */
    @GET("myClass/cancelActivity/{appointmentNo}/{employeeNo}")
    Call<CancelReservationEntity> callClassScheduleCancel(@Path("appointmentNo") String appointmentNo, @Path("employeeNo") String employeeNo);

    /**
     * The Java parameter siteId fills {site_id} through the annotation name. Renaming the
     * parameter is harmless, but the annotation string must keep matching the placeholder.
     */
    @GET("component/curriculumSchedule/{site_id}/{activityDate}/{activityStatus}/{phone}")
    Call<ClassScheduleCardEntity> callClassScheduleCard(@Path("site_id") String siteId, @Path("activityDate") String activityDate, @Path("activityStatus") String activityStatus, @Path("phone") String phone);

    /**
     * Bound by annotation name again: activityId fills {activity_id}, and the URL order is
     * isCancel, activity_id, appointmentNo.
     */
    @GET("component/courseDescription/{isCancel}/{activity_id}/{appointmentNo}")
    Call<ClassDetailEntity> callClassScheduleDetail(@Path("isCancel") String isCancel, @Path("activity_id") String activityId, @Path("appointmentNo") String appointmentNo);

    /**
     * Form post whose answer decodes into ClassOrderEntity.
     */
    @FormUrlEncoded
    @POST("component/activitySign")
    Call<ClassOrderEntity> callClassScheduleOrder(@FieldMap HashMap<String, String> map);

    /**
     * Form post under wdcontroller that decodes into OnlineCreateQuestEntity, like callAskAgain.
     */
    @FormUrlEncoded
    @POST("wdcontroller/AddDocAsk")
    Call<OnlineCreateQuestEntity> callCreateQuest(@FieldMap HashMap<String, String> map);

    /**
     * Chart data is requested with a form POST, so its criteria travel in the body rather than the
     * URL.
     */
    @FormUrlEncoded
    @POST("childCare/getErBaoLineChartByDate")
    Call<CztjChartEntity> callCztj(@FieldMap HashMap<String, String> map);

    /**
     * phone is the only segment.
     */
    @GET("zxghinspects/fuchajianyi/{phone}")
    Call<FuChaJianYiEntity> callFuChaJianYi(@Path("phone") String phone);

    /**
     * cardNo then yunzhou. Both are required, because a null path value throws
     * IllegalArgumentException.
     */
    @GET("zxghinspects/fuchajianyiDetail/{cardNo}/{yunzhou}")
    Call<FuChaJianYiXqEntity> callFuChaJianYiXq(@Path("cardNo") String cardNo, @Path("yunzhou") String yunzhou);

    /**
     * Fixed path with no inputs.
     */
    @GET("appRadio/getMoreRecommend")
    Call<GengDuoTuiJianEntity> callGengDuoTuiJian();

    /**
     * babyId is the only segment.
     */
    @GET("pregnancyBaby/getDetails/{babyId}")
    Call<GetDetailsEntity> callGetDetails(@Path("babyId") String babyId);

    /**
     * userId is the only segment.
     */
    @GET("pregnancyBaby/getYQBaby/{userId}")
    Call<GetYQBabyEntity> callGetYQBaby(@Path("userId") String userId);

    /**
     * menuId then type, decoded into QuanZiGgEntity.
     */
    @GET("yunyubaohe/selectNewCircleImage/{menuId}/{type}")
    Call<QuanZiGgEntity> callGgCircle(@Path("menuId") String menuId, @Path("type") String type);

    /**
     * cardNo is the only segment.
     */
    @GET("appRegister/getAppointmentRegister/{cardNo}")
    Call<GuaHaoDingDanEntity> callGuaHaoDingDan(@Path("cardNo") String cardNo);

    /**
     * Three segments in the order concernUser, userId, type; the answer decodes only into
     * BaseEntity.
     */
    @GET("yunyubaohe/joinConcernUser/{concernUser}/{userId}/{type}")
    Call<BaseEntity> callGuanZhu(@Path("concernUser") String concernUser, @Path("userId") String userId, @Path("type") String type);

    /**
     * Fixed path with no inputs.
     */
    @GET("lbImginfo/homePageImage")
    Call<GuangGaoEntity> callGuangGao();

    /**
     * Fixed path that decodes into HomeBannerEntity, the same type callbroadcast and
     * callOrderRegisterWheelPic use.
     */
    @GET("lbImginfo/appHomeLBList")
    Call<HomeBannerEntity> callHomeWheelPic();

    /**
     * Keyed by cardNo under vaccinebaby; callIsAddBabynew is the phone-keyed version under
     * vaccinebabyNew.
     */
    @GET("vaccinebaby/judgeQualifications/{cardNo}")
    Call<BabyAddCheckEntity> callIsAddBaby(@Path("cardNo") String cardNo);

    /**
     * Phone-keyed counterpart of callIsAddBaby with the same BabyAddCheckEntity result.
     */
    @GET("vaccinebabyNew/judgeQualifications/{phone}")
    Call<BabyAddCheckEntity> callIsAddBabynew(@Path("phone") String phone);

    /**
     * The body comes back as a Gson JsonObject tree instead of a typed entity, so callers read
     * members by name and get no compile-time checks.
     */
    @GET("sandairen/pathList/{phone}")
    Call<JsonObject> callMemoryBabyPic(@Path("phone") String phone);

    /**
     * Fixed path with no inputs, decoded into MiYaoEntity.
     */
    @GET("secret/getSecret")
    Call<MiYaoEntity> callMiYao();

    /**
     * days then babyId, mirroring callBabyBh on momChangeDetails with the same MmBabyBhEntity
     * result.
     */
    @GET("pregnancyBaby/momChangeDetails/{days}/{babyId}")
    Call<MmBabyBhEntity> callMmBh(@Path("days") String days, @Path("babyId") String babyId);

    /**
     * weekId is the only segment.
     */
    @GET("pregnancyBaby/newMomChDeByWeekId/{weekId}")
    Call<MmBabyBhEntity> callMmBhDetails(@Path("weekId") String weekId);

    /**
     * cardNo is the only segment.
     */
    @GET("inspection/getMomAndBabyList/{cardNo}")
    Call<MomAndBabyListEntity> callMomAndBabyList(@Path("cardNo") String cardNo);

    /**
     * plId, pageNum, pageData in that order, so plId "6", pageNum "1" and pageData "10" give
     * appRadio/getRaidoHfList/6/1/10.
     */
    @GET("appRadio/getRaidoHfList/{plId}/{pageNum}/{pageData}")
    Call<MusicsGengDuoHuiFuEntity> callMusicsGengDuoHuiFu(@Path("plId") String plId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * channelId then memberId.
     */
    @GET("appRadio/getMusicList/{channelId}/{memberId}")
    Call<MusicsListEntity> callMusicsList(@Path("channelId") String channelId, @Path("memberId") String memberId);

    /**
     * musicId, pageNum, pageData in that order.
     */
    @GET("appRadio/radioPlList/{musicId}/{pageNum}/{pageData}")
    Call<MusicsPlEntity> callMusicsPl(@Path("musicId") String musicId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * memberId then plId; the answer decodes into MusicsPlEntity, the same type as the comment
     * list.
     */
    @GET("appRadio/radioDz/{memberId}/{plId}")
    Call<MusicsPlEntity> callMusicsPlDz(@Path("memberId") String memberId, @Path("plId") String plId);

    /**
     * memberId then musicId, with the same MusicsPlEntity result as callMusicsPlDz.
     */
    @GET("appRadio/radioMusicDz/{memberId}/{musicId}")
    Call<MusicsPlEntity> callMusicsYpDz(@Path("memberId") String memberId, @Path("musicId") String musicId);

    /**
     * userId is the only segment; callQuanZi below uses the same QuanZiEntity on a different path.
     */
    @GET("yunyubaohe/selectMyNote/{userId}")
    Call<QuanZiEntity> callMyQz(@Path("userId") String userId);

    /**
     * callNext and callPrev take the same channelId/musicId pair and both decode into
     * PrevNextEntity.
     */
    @GET("appRadio/nextRadio/{channelId}/{musicId}")
    Call<PrevNextEntity> callNext(@Path("channelId") String channelId, @Path("musicId") String musicId);

    /**
     * phone is the only segment.
     */
    @GET("wdcontroller/wdIndex/{phone}")
    Call<OnlineAskEntity> callOnlineAskListInfo(@Path("phone") String phone);

    /**
     * askId is the only segment.
     */
    @GET("wdcontroller/checkAsk/{askId}")
    Call<OnlineMsgJsonEntity> callOnlineMsgListInfo(@Path("askId") String askId);

    /**
     * cardId is the only segment; the result shares OnlineCreateQuestEntity with callCreateQuest.
     */
    @GET("wdcontroller/toAdd/{cardId}")
    Call<OnlineCreateQuestEntity> callOrderInfo(@Path("cardId") String cardId);

    /**
     * barCode then cardNo.
     */
    @GET("LifeBank/getOrderProcess/{barCode}/{cardNo}")
    Call<OrderStatusEntity> callOrderStatus(@Path("barCode") String barCode, @Path("cardNo") String cardNo);

    /**
     * Mirror of callNext on prevRadio.
     */
    @GET("appRadio/prevRadio/{channelId}/{musicId}")
    Call<PrevNextEntity> callPrev(@Path("channelId") String channelId, @Path("musicId") String musicId);

    /**
     * Relative index.php route. Its fixed query pairs stay in the URL while the map is sent as the
     * POST form body.
     */
    @FormUrlEncoded
    @POST("index.php?g=&m=article&a=add_post")
    Call<BaseEntity> callPublishTie(@FieldMap HashMap<String, String> map);

    /**
     * userId is the only segment.
     */
    @GET("yunyubaohe/selectALLNote/{userId}")
    Call<QuanZiEntity> callQuanZi(@Path("userId") String userId);

    /**
     * menuId is the only segment.
     */
    @GET("yunyubaohe/selectNewInvitafour/{menuId}")
    Call<CircleZhiDingEntity> callQzzhiding(@Path("menuId") String menuId);

    /**
     * Fixed path with no inputs.
     */
    @GET("appRadio/getRadioList")
    Call<RadioStationEntity> callRadioStation();

    /**
     * Fixed path with no inputs.
     */
    @GET("yunyubaohe/selectFourImage")
    Call<SelectFourImageEntity> callSelectFourImage();

    /**
     * Fixed path with no inputs.
     */
    @GET("youZanShop/getYouZanShopHomeLink")
    Call<ShopHomeLinkEntity> callShopHomeLink();

    /**
     * The template ends in "?" with an empty query, and Retrofit then appends out_trade_no. A null
     * outTradeNo leaves the parameter out altogether.
     */
    @GET("aggregateApp/getCallBackInfo.do?")
    Call<LifeBankCrEntity> callShopf(@Query("out_trade_no") String outTradeNo);

    /**
     * Form post whose answer decodes into ShopPingEntity.
     */
    @FormUrlEncoded
    @POST("native/open/login-or-register.json")
    Call<ShopPingEntity> callShopping(@FieldMap HashMap<String, String> map);

    /**
     * plusListenNumber and reduceListenNumber (next) take the same channelId and return
     * BoFangNumEntity, so a plus call is expected to be balanced by a reduce call.
     */
    @GET("appRadio/plusListenNumber/{channelId}")
    Call<BoFangNumEntity> callShouTingJiaYi(@Path("channelId") String channelId);

    /**
     * Counterpart of callShouTingJiaYi on reduceListenNumber.
     */
    @GET("appRadio/reduceListenNumber/{channelId}")
    Call<BoFangNumEntity> callShouTingJianYi(@Path("channelId") String channelId);

    /**
     * Fixed path with no inputs.
     */
    @GET("appRadio/getThreeRandomMusic")
    Call<ThreeMusicsEntity> callThreeMusics();

    /**
     * babyId-keyed version of callTwoErBaoLineChart.
     */
    @GET("childCare/getTwoErBaoLineChartById/{babyId}")
    Call<TwoErBaoLineChartEntity> callTwoErBaoLineChartbabyId(@Path("babyId") String babyId);

    /**
     * cardNo is the only segment.
     */
    @GET("hyzxtzgl/index/{cardNo}")
    Call<WeightManagerInfoEntity> callWeightManagerInfo(@Path("cardNo") String cardNo);

    /**
     * cardId then week.
     */
    @GET("tzgluser/showWeeklyByWeek/{cardId}/{week}")
    Call<WtHealthAnalysisEntity> callWtHealthAnalysis(@Path("cardId") String cardId, @Path("week") String week);

    /**
     * cardId is the only segment.
     */
    @GET("tzglhistory/toHistoryIndex/{cardId}")
    Call<HistoryRecordEntity> callWtHistoryRecordInfo(@Path("cardId") String cardId);

    /**
     * The placeholder is spelled {CardId} with a capital C, and the annotation matches it.
     * Retrofit requires an exact, case-sensitive match, so both must change together.
     */
    @GET("tzglhistory/showWeekHistory/{CardId}")
    Call<HistoryWeeklyEntity> callWtHistoryWeeklyInfo(@Path("CardId") String cardId);

    /**
     * pageNum is the only segment; the answer uses the same HomeListEntity as callHomeListInfo.
     */
    @GET("yunyubaohe/selectCreams/{pageNum}")
    Call<HomeListEntity> callYqChHomeListInfo(@Path("pageNum") String pageNum);

    /**
     * createBy then doctorId.
     */
    @GET("zjzxProblem/problemInfo/{createBy}/{doctorId}")
    Call<AskDoctorEntity> callaskdoctor(@Path("createBy") String createBy, @Path("doctorId") String doctorId);

    /**
     * Identical request to callClassScheduleCancel above.
     */
    @GET("myClass/cancelActivity/{appointmentNo}/{employeeNo}")
    Call<CancelReservationEntity> callcancelreservation(@Path("appointmentNo") String appointmentNo, @Path("employeeNo") String employeeNo);

    /**
     * Form post that decodes into LifeBankCrEntity, the same type callShopf returns.
     */
    @FormUrlEncoded
    @POST("LifeBank/addLifeBankTrade")
    Call<LifeBankCrEntity> callcharu(@FieldMap HashMap<String, String> map);

    /**
     * menuId then userId.
     */
    @GET("yunyubaohe/clickCircle/{menuId}/{userId}")
    Call<CricleMianEntity> callclickCircle(@Path("menuId") String menuId, @Path("userId") String userId);

    /**
     * userId then myselfUserId in the path, following the template order.
     */
    @GET("yunyubaohe/clickHeadImage/{userId}/{myselfUserId}")
    Call<PersonalHomepageEntity> callclickHeadImage(@Path("userId") String userId, @Path("myselfUserId") String myselfUserId);

    /**
     * Four segments: reportId "3", userId "7", pageNum "1" and pageData "20" give
     * yunyubaohe/selectNewCommentById/3/7/1/20.
     */
    @GET("yunyubaohe/selectNewCommentById/{reportId}/{userId}/{pageNum}/{pageData}")
    Call<CommentNewEntity> callcommentnew(@Path("reportId") String reportId, @Path("userId") String userId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * Deletes by replyId through a GET with no body, decoded into DeleteEntity.
     */
    @GET("yunyubaohe/deleteMyReply/{replyId}")
    Call<DeleteEntity> calldeletehf(@Path("replyId") String replyId);

    /**
     * Same shape as calldeletehf, keyed by commentId.
     */
    @GET("yunyubaohe/deleteMyComment/{commentId}")
    Call<DeleteEntity> calldeletepl(@Path("commentId") String commentId);

    /**
     * Same shape again, keyed by reportId.
     */
    @GET("yunyubaohe/deleteMyNote/{reportId}")
    Call<DeleteEntity> calldeletetz(@Path("reportId") String reportId);

    /**
     * Picture parts go in the body and the map's values go into the URL query. An empty list gives
     * a part-less body that OkHttp rejects, which callfatie1 avoids.
     */
    @Multipart
    @POST("yunyubaohe/invitationSave")
    Call<FaTieEntity> callfatie(@Part List<MultipartBody.Part> pic, @QueryMap HashMap<String, String> map);

    /**
     * Form counterpart of callfatie on invitationSave, with every value in the body.
     */
    @FormUrlEncoded
    @POST("yunyubaohe/invitationSave")
    Call<FaTieEntity> callfatie1(@FieldMap HashMap<String, String> map);

    /**
     * page is the only segment; the answer uses the same FindDoctorEntity as the other doctor-list
     * calls.
     */
    @GET("selectlist/alldoctorlist/{page}")
    Call<FindDoctorEntity> callfinddoctor(@Path("page") String page);

    /**
     * cardNo is the only segment.
     */
    @GET("retailStore/getSwReason/{cardNo}")
    Call<FlagSiWeiEntity> callflagsiwei(@Path("cardNo") String cardNo);

    /**
     * Form post; callgdjingtui below decodes into the same GeXingHuaTuiJianEntity from a different
     * path.
     */
    @FormUrlEncoded
    @POST("jtwzArticle/articleList")
    Call<GeXingHuaTuiJianEntity> callgdQbjingtui(@FieldMap HashMap<String, String> map);

    /**
     * Counterpart of callgdQbjingtui on jtwzArticleList.
     */
    @FormUrlEncoded
    @POST("jtwzArticle/jtwzArticleList")
    Call<GeXingHuaTuiJianEntity> callgdjingtui(@FieldMap HashMap<String, String> map);

    /**
     * musicId is the only segment; the answer uses PrevNextEntity, as callNext and callPrev do.
     */
    @GET("appRadio/getMusicInfo1/{musicId}")
    Call<PrevNextEntity> callgetMusicInfo(@Path("musicId") String musicId);

    /**
     * babyId, typeId, pageNum; compared with callEbQbList it adds typeId between the other two.
     */
    @GET("childCare/getOndeDataByBabyId/{babyId}/{typeId}/{pageNum}")
    Call<EbQbListEntity> callgetOndeDataByBabyId(@Path("babyId") String babyId, @Path("typeId") String typeId, @Path("pageNum") String pageNum);

    /**
     * cardNo then phone.
     */
    @GET("personal/grzx/{cardNo}/{phone}")
    Call<PersonalEntity> callgetpersonal(@Path("cardNo") String cardNo, @Path("phone") String phone);

    /**
     * userId, pageNum, pageData in that order.
     */
    @GET("yunyubaohe/selectMyReply/{userId}/{pageNum}/{pageData}")
    Call<GHuiFuEntity> callghuifu(@Path("userId") String userId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * page is the only segment.
     */
    @GET("zhaopin/intoIndex/{page}")
    Call<RecruitPositionEntity> callgohomework(@Path("page") String page);

    /**
     * Same userId/pageNum/pageData shape as callghuifu, decoded into GPingLunEntity.
     */
    @GET("yunyubaohe/selectMyComment/{userId}/{pageNum}/{pageData}")
    Call<GPingLunEntity> callgpinglun(@Path("userId") String userId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * Fixed path with no inputs.
     */
    @GET("selectlist/hospitallist")
    Call<HospitalListEntity> callhospital();

    /**
     * hosId then page, with the same FindDoctorEntity result as callfinddoctor.
     */
    @GET("selectlist/hosdoctorlist/{hosId}/{page}")
    Call<FindDoctorEntity> callhospitaldoctor(@Path("hosId") String hosId, @Path("page") String page);

    /**
     * pageNum is the only segment.
     */
    @GET("zjzxProblem/doctorAnswerList/{pageNum}")
    Call<HotAnswerListEntity> callhotanswerList(@Path("pageNum") String pageNum);

    /**
     * Form post that decodes into BaseEntity.
     */
    @FormUrlEncoded
    @POST("LifeBank/addCellReinfusion")
    Call<BaseEntity> callhuishu(@FieldMap HashMap<String, String> map);

    /**
     * doctorId, createBy, page in that order.
     */
    @GET("zjzxProblem/problemList/{doctorId}/{createBy}/{page}")
    Call<ConsultationEntity> callinquiries(@Path("doctorId") String doctorId, @Path("createBy") String createBy, @Path("page") String page);

    /**
     * Form post that decodes into JingTuiEntity.
     */
    @FormUrlEncoded
    @POST("jtwzArticle/gethomeTwojtwz")
    Call<JingTuiEntity> calljingtui(@FieldMap HashMap<String, String> map);

    /**
     * id is the only segment.
     */
    @GET("zhaopin/toShow/{id}")
    Call<JoBinFormationEntity> calljobinformation(@Path("id") String id);

    /**
     * userId, type, circleId; the answer decodes into BaseEntity.
     */
    @GET("yunyubaohe/joinCircle/{userId}/{type}/{circleId}")
    Call<BaseEntity> calljoinCircle(@Path("userId") String userId, @Path("type") String type, @Path("circleId") String circleId);

    /**
     * page is the only segment.
     */
    @GET("zjzxProblem/hotProblem/{page}")
    Call<HotIssuesEntity> calllhotissues(@Path("page") String page);

    /**
     * cardNo is the only segment.
     */
    @GET("LifeBank/getCustomerInfo/{cardNo}")
    Call<LifeBankDateEntity> calllifebankDate(@Path("cardNo") String cardNo);

    /**
     * cardNo is the only segment.
     */
    @GET("LifeBank/getPaymentDetail/{cardNo}")
    Call<LifeBankMxEntity> calllifebankMx(@Path("cardNo") String cardNo);

    /**
     * cardNo then flag.
     */
    @GET("LifeBank/getMessageNotify/{cardNo}/{flag}")
    Call<LifeBankPushEntity> calllifebankPush(@Path("cardNo") String cardNo, @Path("flag") String flag);

    /**
     * Fixed path with no inputs.
     */
    @GET("bankArticle/lifeBankLbImage")
    Call<LifeBankEntity> calllifebanklb();

    /**
     * pageNum is the only segment.
     */
    @GET("bankArticle/selectLifeBankArticle/{pageNum}")
    Call<LifeBankListEntity> calllifebanklist(@Path("pageNum") String pageNum);

    /**
     * cardNo is the only segment.
     */
    @GET("LifeBank/getPaymentMoney/{cardNo}")
    Call<LifeBankZfEntity> calllifebankzf(@Path("cardNo") String cardNo);

    /**
     * userId "7", type "2", pageNum "1" and pageData "10" give
     * yunyubaohe/selectNewsByType/7/2/1/10.
     */
    @GET("yunyubaohe/selectNewsByType/{userId}/{type}/{pageNum}/{pageData}")
    Call<ListTsEntity> calllistTs(@Path("userId") String userId, @Path("type") String type, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * Form post; callmusicspinglun below returns the same MusicsPlEntity.
     */
    @FormUrlEncoded
    @POST("appRadio/radioHf")
    Call<MusicsPlEntity> callmusicshuifu(@FieldMap HashMap<String, String> map);

    /**
     * Form post under appRadio/radioPl.
     */
    @FormUrlEncoded
    @POST("appRadio/radioPl")
    Call<MusicsPlEntity> callmusicspinglun(@FieldMap HashMap<String, String> map);

    /**
     * phone, status, page in that order.
     */
    @GET("myClass/myClassRoom/{phone}/{status}/{page}")
    Call<ReservationClassEntity> callmyclassroom(@Path("phone") String phone, @Path("status") String status, @Path("page") String page);

    /**
     * userId, pageNum, pageData in that order.
     */
    @GET("yunyubaohe/selectMyNotes/{userId}/{pageNum}/{pageData}")
    Call<MyPostEntity> callmypost(@Path("userId") String userId, @Path("pageNum") String pageNum, @Path("pageData") String pageData);

    /**
     * weekId is the only segment; the answer uses the same MmBabyBhEntity as callBabyBhDetails.
     */
    @GET("pregnancyBaby/newBabyChDeByWeekId/{weekId}")
    Call<MmBabyBhEntity> callnewBabyBhDetails(@Path("weekId") String weekId);

    /**
     * Form post that decodes into NewHomeListEntity.
     */
    @FormUrlEncoded
    @POST("jtwzArticle/getYunQiFivejtwz")
    Call<NewHomeListEntity> callnewjingtui(@FieldMap HashMap<String, String> map);

    /**
     * id is the only segment.
     */
    @GET("zjzxProblem/pushNumber/{id}")
    Call<NumEntity> callnum(@Path("id") String id);

    /**
     * Form post that decodes into AllPostsEntity.
     */
    @FormUrlEncoded
    @POST("yunyubaohe/selectInvitaEssence")
    Call<AllPostsEntity> callposts(@FieldMap HashMap<String, String> map);

    /**
     * userId is the only segment; the answer decodes into BaseEntity.
     */
    @GET("yunyubaohe/updateAllReadNews/{userId}")
    Call<BaseEntity> callqb(@Path("userId") String userId);

    /**
     * Fixed path with no inputs.
     */
    @GET("yunyubaohe/selectLbImage")
    Call<PregnantMotherLunBoEntity> callquanzilunbo();

    /**
     * doctorId is the only segment.
     */
    @GET("zjzxProblem/jumpQuestion/{doctorId}")
    Call<QuTiWenEntity> callqutiwen(@Path("doctorId") String doctorId);

    /**
     * pageNum is the only segment; callrementwo shares ReMenHuiDaEntity but takes no inputs.
     */
    @GET("zjzxProblem/hotAnswerList/{pageNum}")
    Call<ReMenHuiDaEntity> callremenhuida(@Path("pageNum") String pageNum);

    /**
     * Fixed path with no inputs.
     */
    @GET("zjzxProblem/hotAnswerTWO")
    Call<ReMenHuiDaEntity> callrementwo();

    /**
     * Five segments: "1", "10", "7", "2", "5" give yunyubaohe/selectCircleByType/1/10/7/2/5 for
     * pageNum, pageData, userId, type, menuId.
     */
    @GET("yunyubaohe/selectCircleByType/{pageNum}/{pageData}/{userId}/{type}/{menuId}")
    Call<SelectCircleByTypeEntity> callselectCircleByType(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId, @Path("type") String type, @Path("menuId") String menuId);

    /**
     * menuId is the only segment.
     */
    @GET("yunyubaohe/selectCircleImage/{menuId}")
    Call<QuanZiGuangGaoEntity> callselectCircleImage(@Path("menuId") String menuId);

    /**
     * Form post that decodes into WzXinEntity.
     */
    @FormUrlEncoded
    @POST("jtwzArticle/selectCollectArticle")
    Call<WzXinEntity> callselectCollectArticle(@FieldMap HashMap<String, String> map);

    /**
     * pageNum, pageData, userId, myselfUserId; callselectFollow uses the same four segments and
     * the same GFFListEntity.
     */
    @GET("yunyubaohe/selectFans/{pageNum}/{pageData}/{userId}/{myselfUserId}")
    Call<GFFListEntity> callselectFans(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId, @Path("myselfUserId") String myselfUserId);

    /**
     * userId is the only segment.
     */
    @GET("yunyubaohe/selectFirstNote/{userId}")
    Call<SelectFirstNoteEntity> callselectFirstNote(@Path("userId") String userId);

    /**
     * Same four-segment shape and GFFListEntity as callselectFans, on selectFollow.
     */
    @GET("yunyubaohe/selectFollow/{pageNum}/{pageData}/{userId}/{myselfUserId}")
    Call<GFFListEntity> callselectFollow(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId, @Path("myselfUserId") String myselfUserId);

    /**
     * Same four segments as callselectFans, but the answer decodes into CircleTwoEntity.
     */
    @GET("yunyubaohe/selectSendNote/{pageNum}/{pageData}/{userId}/{myselfUserId}")
    Call<CircleTwoEntity> callselectSendNote(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId, @Path("myselfUserId") String myselfUserId);

    /**
     * No inputs, like callsetproblem, on babySetProblem.
     */
    @GET("zjzxProblem/babySetProblem")
    Call<SetProblemEntity> callsetproblem1();

    /**
     * Form post that decodes into ShangPinEntity.
     */
    @FormUrlEncoded
    @POST("lbImginfo/block")
    Call<ShangPinEntity> callshangpin(@FieldMap HashMap<String, String> map);

    /**
     * Form post that decodes into ShangPinDjEntity.
     */
    @FormUrlEncoded
    @POST("lbImginfo/addRead")
    Call<ShangPinDjEntity> callshangpindj(@FieldMap HashMap<String, String> map);

    /**
     * Form post whose answer shares CancelReservationEntity with the cancel calls.
     */
    @FormUrlEncoded
    @POST("myClass/activityScan")
    Call<CancelReservationEntity> callsignin(@FieldMap HashMap<String, String> map);

    /**
     * Form post; StatuEntity is also what callstatuTs returns.
     */
    @FormUrlEncoded
    @POST("zjzxProblem/read")
    Call<StatuEntity> callstatu(@FieldMap HashMap<String, String> map);

    /**
     * id is the only segment.
     */
    @GET("yunyubaohe/updateReadNews/{id}")
    Call<StatuEntity> callstatuTs(@Path("id") String id);

    /**
     * pageNum, pageData, userId, the same order as callCircleTwo, with the same CircleTwoEntity
     * result.
     */
    @GET("yunyubaohe/selectCollectNote/{pageNum}/{pageData}/{userId}")
    Call<CircleTwoEntity> calltz(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId);

    /**
     * momId then babyId, decoded into QieZhuangTaiEntity.
     */
    @GET("childCare/updateBabySelect/{momId}/{babyId}")
    Call<QieZhuangTaiEntity> callupdateBabySelect(@Path("momId") String momId, @Path("babyId") String babyId);

    /**
     * pageNum, pageData, userId in that order.
     */
    @GET("yunyubaohe/selectArticleNote/{pageNum}/{pageData}/{userId}")
    Call<WzEntity> callwz(@Path("pageNum") String pageNum, @Path("pageData") String pageData, @Path("userId") String userId);

    /**
     * Form post that decodes into FillininforEntity.
     */
    @FormUrlEncoded
    @POST("zhaopin/add")
    Call<FillininforEntity> callxinxitj(@FieldMap HashMap<String, String> map);

    /**
     * departmentId then pageNum.
     */
    @GET("zjzxProblem/selectdoctorBydepart/{departmentId}/{pageNum}")
    Call<YsListEntity> callyslist(@Path("departmentId") String departmentId, @Path("pageNum") String pageNum);

    /**
     * lastMenstrual fills {last_menstrual} through the annotation name. A slash in the value is
     * percent-encoded, so the value stays a single segment.
     */
    @GET("tzgluser/getycq/{last_menstrual}")
    Call<CancelReservationEntity> callyucanqi(@Path("last_menstrual") String lastMenstrual);

    /**
     * Fixed path with no inputs, decoded into CircleNewEntity.
     */
    @GET("yunyubaohe/selectInvitafour")
    Call<CircleNewEntity> callzhiding();
}
