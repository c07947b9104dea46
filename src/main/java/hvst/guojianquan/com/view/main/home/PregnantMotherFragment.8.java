package hvst.guojianquan.com.view.main.home;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.JingTuiEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinDjEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * Home page fragment for this section. Every success callback checks getSuccess() first and sends
 * failures to requestFailure with the server message. Successful responses fill fixed view slots
 * and keep their urls and block ids in fields.
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong,SpinnerItemAdapter.BianJi,JingTuiAdapter.JtWenZ {
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    private String accessPath;
    private String accessPath1;

    private String cxLocationId1;

    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;

    @BindView(R.id.imagecx1)
    ImageView imagecx1;
    @BindView(R.id.imagecx2)
    ImageView imagecx2;
    @BindView(R.id.textcx1)
    TextView textcx1;
    @BindView(R.id.textcx2)
    TextView textcx2;
    @BindView(R.id.textcx3)
    TextView textcx3;
    @BindView(R.id.textcx4)
    TextView textcx4;
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    @BindView(R.id.jchdimg2)
    ImageView jchdimg2;
    @BindView(R.id.jchdimg3)
    ImageView jchdimg3;
    @BindView(R.id.cxtext1)
    TextView cxtext1;
    @BindView(R.id.cxtext2)
    TextView cxtext2;
    @BindView(R.id.cxtext3)
    TextView cxtext3;
    @BindView(R.id.cxtext4)
    TextView cxtext4;
    @BindView(R.id.cxtext5)
    TextView cxtext5;
    @BindView(R.id.cxtext6)
    TextView cxtext6;
    @BindView(R.id.xlyimg1)
    ImageView xlyimg1;
    @BindView(R.id.xlyimg2)
    ImageView xlyimg2;
    @BindView(R.id.xlyimg3)
    ImageView xlyimg3;
    @BindView(R.id.xlyttv1)
    TextView xlyttv1;
    @BindView(R.id.xlyttv11)
    TextView xlyttv11;
    @BindView(R.id.xlyttv2)
    TextView xlyttv2;
    @BindView(R.id.xlyttv22)
    TextView xlyttv22;
    @BindView(R.id.xlyttv3)
    TextView xlyttv3;
    @BindView(R.id.xlyttv33)
    TextView xlyttv33;
    private String ckurl1;
    private String ckurl2;
    private String ckurl3;
    private String xlyurl1;
    private String xlyurl2;
    private String xlyurl3;
    private String cxblockId1;
    private String cxblockId2;
    private String cxblockId3;
    private String blockId1;
    private String blockId2;
    private String blockId3;

    private String ckqburl;
    private String xlyqburl;
    private String kbqburl;
    private String ckqburl1;
    private String xlyqburl1;
    private String kbqburl1;

    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
    @BindView(R.id.jchdimg22)
    ImageView jchdimg22;
    @BindView(R.id.jchdimg33)
    ImageView jchdimg33;
    private String ylckurl1;
    private String ylckurl2;
    private String ylckurl3;


    @BindView(R.id.ylxlyimg1)
    ImageView ylxlyimg1;
    @BindView(R.id.ylxlyimg2)
    ImageView ylxlyimg2;
    @BindView(R.id.ylxlyimg3)
    ImageView ylxlyimg3;
    @BindView(R.id.ylxlyttv1)
    TextView ylxlyttv1;
    @BindView(R.id.ylxlyttv11)
    TextView ylxlyttv11;
    @BindView(R.id.ylxlyttv2)
    TextView ylxlyttv2;
    @BindView(R.id.ylxlyttv22)
    TextView ylxlyttv22;
    @BindView(R.id.ylxlyttv3)
    TextView ylxlyttv3;
    @BindView(R.id.ylxlyttv33)
    TextView ylxlyttv33;
    private String ylxlyurl1;
    private String ylxlyurl2;
    private String ylxlyurl3;
    private String ylblockId1;
    private String ylblockId2;
    private String ylblockId3;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lin3)
    LinearLayout lin3;

    @BindView(R.id.linelat1)
    LinearLayout linelat1;
    @BindView(R.id.linelat2)
    LinearLayout linelat2;
    @BindView(R.id.linelat3)
    LinearLayout linelat3;


    private RecyclerView  recyclerViewspinner;
    private SpinnerItemAdapter adapterspinner;


    @Override
    public void AppBanner2Success(AppBannerEntity quiz) {
        // Only the first banner entry is shown. An empty or null list leaves Ggimage and
        // accessPath unchanged, while AppBanner3Success hides its view in that case.
        if (quiz.getSuccess()) {
            if (quiz.getData().getList() != null) {
                if (quiz.getData().getList().size() > 0) {
                    // Placeholder, error and fallback use the same drawable, so the loading,
                    // failed and null-path states look the same.
                    Glide.with(_mActivity)//上下文
                            .load(quiz.getData().getList().get(0).getPath())//图片的路径url
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全部的图片
                            .error(R.mipmap.yishengmorentu)//下载失败显示的图片
                            .transform(new GlideRoundTransform(_mActivity, 15))
                            .placeholder(R.mipmap.yishengmorentu)//默认显示的图片
                            .fallback(R.mipmap.yishengmorentu)
                            .into(Ggimage);//目标控件


                    // Only the first entry's access path is kept, matching the image shown.
                    accessPath=quiz.getData().getList().get(0).getAccessPath();
                }
            }
        } else {
            requestFailure(quiz.getMessage());
        }
    }

    @Override
    public void AppBanner3Success(AppBannerEntity quiz) {
        if (quiz.getSuccess()) {
            if (quiz.getData().getList() != null && quiz.getData().getList().size() > 0) {

                Glide.with(_mActivity)//上下文
                        .load(quiz.getData().getList().get(0).getPath())//图片的路径url
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全部的图片
                        .error(R.mipmap.yishengmorentu)//下载失败显示的图片
                        .transform(new GlideRoundTransform(_mActivity, 15))
                        .placeholder(R.mipmap.yishengmorentu)//默认显示的图片
                        .fallback(R.mipmap.yishengmorentu)
                        .into(Ggimage1);//目标控件


                accessPath1=quiz.getData().getList().get(0).getAccessPath();

            }else {
                // The second banner is hidden when there are no entries, so an empty placeholder
                // frame is not left on screen.
                Ggimage1.setVisibility(View.GONE);
            }
        } else {
            requestFailure(quiz.getMessage());
        }
    }

    @Override
    public void ShangchengSuccess(ShangChengEntity model) {
        if (model.getSuccess()){
            // Both mall callbacks open the same browser page with identical arguments. Only the
            // data returned by the server differs.
            startBrowserFragment(1,model.getData(),"商城","0");
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity model) {
        if (model.getSuccess()){
            startBrowserFragment(1,model.getData(),"商城","0");
        }else {
            requestFailure(model.getMessage());
        }
    }
    @Override
    public void JingTuiSuccess(JingTuiEntity model) {
        if (model.getSuccess()){
            jingtuiListadd(model);
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void GetIconSuccess(GetIconEntity model) {
        if (model.getSuccess()){
            // getData() is read without a null check, so a successful response must carry data.
            textcx1.setText(model.getData().getHosName());
            textcx2.setText(model.getData().getHosDescri());
            textcx3.setText(model.getData().getGuideName());
            textcx4.setText(model.getData().getGuideDescri());
            Glide.with(_mActivity).load(model.getData().getHosImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imagecx1);
            Glide.with(_mActivity).load(model.getData().getGuideImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imagecx2);
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangPinSuccess(ShangPinEntity model) {
        if (model.getSuccess()){
            // The location id decides which screen block this response fills: "1", "2", "3", "4",
            // "6" or "8". Any other id changes nothing. getLocationId() must not be null, since
            // equals is called on it.
            if (model.getData().getLocationId().equals("1")){
                cxLocationId1=model.getData().getLocationId();
                // Items fill at most three fixed slots, indexes 0 to 2, and anything after the
                // third is ignored. With fewer items, the slots that are not reached keep whatever
                // image, url and block id they held before.
                if (model.getData().getList().size()>0){
                    // The "all" link and the block title come only from the first item, so they
                    // are set only when at least one item exists.
                    ckqburl=model.getData().getList().get(0).getAllUrl();
                    cxtext1.setText(model.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg1);
                    ckurl1=model.getData().getList().get(0).getOneUrl();
                    cxblockId1=model.getData().getList().get(0).getBlockId();
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg2);
                    ckurl2=model.getData().getList().get(1).getOneUrl();
                    cxblockId2=model.getData().getList().get(1).getBlockId();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg3);
                    ckurl3=model.getData().getList().get(2).getOneUrl();
                    cxblockId3=model.getData().getList().get(2).getBlockId();
                }
            }else  if (model.getData().getLocationId().equals("2")){
                if (model.getData().getList().size()>0){
                    xlyqburl=model.getData().getList().get(0).getAllUrl();
                    cxtext3.setText(model.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg1);
                    xlyttv1.setText(model.getData().getList().get(0).getName());
                    xlyttv11.setText(model.getData().getList().get(0).getLearn());
                    xlyurl1=model.getData().getList().get(0).getOneUrl();
                    blockId1=model.getData().getList().get(0).getBlockId();
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg2);
                    xlyttv2.setText(model.getData().getList().get(1).getName());
                    xlyttv22.setText(model.getData().getList().get(1).getLearn());
                    xlyurl2=model.getData().getList().get(1).getOneUrl();
                    blockId2=model.getData().getList().get(1).getBlockId();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg3);
                    xlyttv3.setText(model.getData().getList().get(2).getName());
                    xlyttv33.setText(model.getData().getList().get(2).getLearn());
                    xlyurl3=model.getData().getList().get(2).getOneUrl();
                    blockId3=model.getData().getList().get(2).getBlockId();
                }
            }else if (model.getData().getLocationId().equals("3")){
                if (model.getData().getList().size()>0){
                    cxtext5.setText(model.getData().getList().get(0).getLocationName());
                    kbqburl=model.getData().getList().get(0).getAllUrl();
                    // The whole data object is passed on, not just the first item. The first item
                    // is used here only for the title and the "all" link.
                    KbListadd(model.getData());
                }
            }else if (model.getData().getLocationId().equals("4")){
                if (model.getData().getList().size()>0){
                    ckqburl1=model.getData().getList().get(0).getAllUrl();
                    cxtext2.setText(model.getData().getList().get(0).getLocationName());
                    lin1.setVisibility(View.VISIBLE);
                    linelat1.setVisibility(View.VISIBLE);

                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg11);
                    ylckurl1=model.getData().getList().get(0).getOneUrl();
                }else{
                    lin1.setVisibility(View.GONE);
                    linelat1.setVisibility(View.GONE);
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg22);
                    ylckurl2=model.getData().getList().get(1).getOneUrl();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg33);
                    ylckurl3=model.getData().getList().get(2).getOneUrl();
                }
            }else if (model.getData().getLocationId().equals("6")){
                if (model.getData().getList().size()>0){
                    xlyqburl1=model.getData().getList().get(0).getAllUrl();
                    cxtext4.setText(model.getData().getList().get(0).getLocationName());
                    lin2.setVisibility(View.VISIBLE);
                    linelat2.setVisibility(View.VISIBLE);
                    Glide.with(_mActivity).load(model.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg1);
                    ylxlyttv1.setText(model.getData().getList().get(0).getName());
                    ylxlyttv11.setText(model.getData().getList().get(0).getLearn());
                    ylxlyurl1=model.getData().getList().get(0).getOneUrl();
                    ylblockId1=model.getData().getList().get(0).getBlockId();
                }else{
                    lin2.setVisibility(View.GONE);
                    linelat2.setVisibility(View.GONE);
                }
                if (model.getData().getList().size()>1){
                    Glide.with(_mActivity).load(model.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg2);
                    ylxlyttv2.setText(model.getData().getList().get(1).getName());
                    ylxlyttv22.setText(model.getData().getList().get(1).getLearn());
                    ylxlyurl2=model.getData().getList().get(1).getOneUrl();
                    ylblockId2=model.getData().getList().get(1).getBlockId();
                }
                if (model.getData().getList().size()>2){
                    Glide.with(_mActivity).load(model.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg3);
                    ylxlyttv3.setText(model.getData().getList().get(2).getName());
                    ylxlyttv33.setText(model.getData().getList().get(2).getLearn());
                    ylxlyurl3=model.getData().getList().get(2).getOneUrl();
                    ylblockId3=model.getData().getList().get(2).getBlockId();
                }
            }else if (model.getData().getLocationId().equals("8")){
                if (model.getData().getList().size()>0){
                    cxtext6.setText(model.getData().getList().get(0).getLocationName());
                    // Set visible again here because an earlier empty response for this block may
                    // have hidden it.
                    linelat3.setVisibility(View.VISIBLE);
                    lin3.setVisibility(View.VISIBLE);
                    kbqburl1=model.getData().getList().get(0).getAllUrl();
                    KbListadd1(model.getData());
                }else{
                    linelat3.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                }
            }
        }else {
            requestFailure(model.getMessage());
        }
    }

    @Override
    public void ShangPinDjSuccess(ShangPinDjEntity model) {
        // A successful response has no visible effect here. Only a failure is reported.
        if (!model.getSuccess()){
            requestFailure(model.getMessage());
        }
    }

    private void recyclerView(){
        recyclerViewspinner=new RecyclerView(_mActivity);
        recyclerViewspinner.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerViewspinner.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));//添加item项分割符
        // Turning off nested scrolling lets an enclosing scroll container handle the scroll
        // gestures.
        recyclerViewspinner.setNestedScrollingEnabled(false);//禁止滑动
        // Not fixed size, because a change in item count may change the list's own size and needs
        // a new layout pass.
        recyclerViewspinner.setHasFixedSize(false);
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment. 1f is fully opaque
     * and smaller values dim it. The value stays until this is called again.
     */
    public  void  backgroundAlpha(float bgAlpha) {
        // The attributes are read, changed and written back, because editing lp alone has no
        // effect until setAttributes is called.
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        _mActivity.getWindow().setAttributes(lp);
    }


    // Builds the spinner list with the first entry repeated at the end.
    public void SetListspinner(List<TwoErBaoLineChartEntity> zhizhouData){
        // A new RecyclerView is built on every call, so the adapter and both listeners below are
        // attached to the fresh instance and not to any earlier one.
        recyclerView();
        List<TwoErBaoLineChartEntity> listsqietu=new ArrayList<>();
        // Loops one step past the end so the last pass copies element 0 again. For [a, b, c] the
        // adapter gets [a, b, c, a], four rows. The input must not be empty, because get(0) is
        // read on that last pass.
        for (int i=0;i<zhizhouData.size()+1;i++){
            if (i==zhizhouData.size()){
                listsqietu.add(zhizhouData.get(0));
            }else {
                listsqietu.add(zhizhouData.get(i));
            }
        }
        adapterspinner=new SpinnerItemAdapter(_mActivity,listsqietu);
        recyclerViewspinner.setAdapter(adapterspinner);

        // The adapter reports selection and edit events back to this fragment through its
        // XuanZhong and BianJi interfaces.
        adapterspinner.setmXzListener(this);

        adapterspinner.setmBjListener(this);

    }
}
