package hvst.guojianquan.com.view.main.newhome;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.MusicsService.GlideRoundTransform;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.GetIconEntity;
import hvst.guojianquan.com.request.entity.NewHomeListEntity;
import hvst.guojianquan.com.request.entity.ShangChengEntity;
import hvst.guojianquan.com.request.entity.ShangPinEntity;

/**
 * This home screen fragment serves as the view for three contracts and receives item callbacks
 * from four adapters. ShangPinSuccess routes each goods response to a page section by its location
 * id, and each section shows up to three items.
 */
public class NewHomeFragment extends BaseFragment implements HomeContract1.View,
        AllBrowseContract.View,
        NewHomeContract.View,
        KbAdapter.DianJi,
        SpinnerItemAdapter2.XuanZhong,
        NewHomeAdapter.JtWenZ,
        SelectFirstNoteAdapter.GuanZhu {
    /**
     * ButterKnife fills these views once the layout is bound, so every id here must exist in the
     * fragment's layout before any callback touches them.
     */
    @BindView(R.id.Ggimage)
    ImageView Ggimage;
    @BindView(R.id.Ggimage1)
    ImageView Ggimage1;
    @BindView(R.id.cxtext1)
    TextView cxtext1;
    @BindView(R.id.jchdimg1)
    ImageView jchdimg1;
    @BindView(R.id.jchdimg2)
    ImageView jchdimg2;
    @BindView(R.id.jchdimg3)
    ImageView jchdimg3;
    @BindView(R.id.linearVn1)
    LinearLayout linearVn1;
    @BindView(R.id.linelat1)
    LinearLayout linelat1;
    @BindView(R.id.xlyimg1)
    ImageView xlyimg1;
    @BindView(R.id.xlyttv1)
    TextView xlyttv1;
    @BindView(R.id.xlyttv11)
    TextView xlyttv11;
    @BindView(R.id.xlyimg2)
    ImageView xlyimg2;
    @BindView(R.id.xlyttv2)
    TextView xlyttv2;
    @BindView(R.id.xlyttv22)
    TextView xlyttv22;
    @BindView(R.id.xlyimg3)
    ImageView xlyimg3;
    @BindView(R.id.xlyttv3)
    TextView xlyttv3;
    @BindView(R.id.xlyttv33)
    TextView xlyttv33;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.cxtext2)
    TextView cxtext2;
    @BindView(R.id.jchdimg11)
    ImageView jchdimg11;
    @BindView(R.id.jchdimg22)
    ImageView jchdimg22;
    @BindView(R.id.jchdimg33)
    ImageView jchdimg33;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.cxtext6)
    TextView cxtext6;
    @BindView(R.id.tjttv1)
    TextView tjttv1;
    @BindView(R.id.tjttv2)
    TextView tjttv2;
    @BindView(R.id.tjttv3)
    TextView tjttv3;
    @BindView(R.id.tjttv22)
    TextView tjttv22;
    @BindView(R.id.tjttv33)
    TextView tjttv33;
    @BindView(R.id.tjimg1)
    ImageView tjimg1;
    @BindView(R.id.tjimg2)
    ImageView tjimg2;
    @BindView(R.id.tjimg3)
    ImageView tjimg3;
    @BindView(R.id.linelat2)
    LinearLayout linelat2;
    @BindView(R.id.ylxlyimg1)
    ImageView ylxlyimg1;
    @BindView(R.id.ylxlyttv1)
    TextView ylxlyttv1;
    @BindView(R.id.ylxlyttv11)
    TextView ylxlyttv11;
    @BindView(R.id.ylxlyimg2)
    ImageView ylxlyimg2;
    @BindView(R.id.ylxlyttv2)
    TextView ylxlyttv2;
    @BindView(R.id.ylxlyttv22)
    TextView ylxlyttv22;
    @BindView(R.id.ylxlyimg3)
    ImageView ylxlyimg3;
    @BindView(R.id.ylxlyttv3)
    TextView ylxlyttv3;
    @BindView(R.id.tjttv11)
    TextView tjttv11;
    @BindView(R.id.cxtext4)
    TextView cxtext4;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.linelat3)
    LinearLayout linelat3;
    @BindView(R.id.cxtext5)
    TextView cxtext5;
    @BindView(R.id.linearVn5)
    LinearLayout linearVn5;
    @BindView(R.id.linearVn4)
    LinearLayout linearVn4;
    @BindView(R.id.linearVn3)
    LinearLayout linearVn3;
    @BindView(R.id.LinearVn2)
    LinearLayout LinearVn2;
    @BindView(R.id.LinearVn22)
    LinearLayout LinearVn22;
    @BindView(R.id.cxtext3)
    TextView cxtext3;
    @BindView(R.id.linearVn44)
    LinearLayout linearVn44;
    /**
     * The url fields are filled only by the success callbacks. The numbered ones hold each slot's
     * single-item url, and the "qb" ones hold the section's "all" url taken from its first item.
     * They stay null until a matching response arrives.
     */
    private String ckurl1;
    private String ckurl2;
    private String ckurl3;
    private String ylckurl1;
    private String ylckurl2;
    private String ylckurl3;
    private String xlyurl1;
    private String xlyurl2;
    private String xlyurl3;
    private String tjurl1;
    private String tjurl2;
    private String tjurl3;
    private String kbqburl;
    private String kbqburl1;
    private String ckqburl;
    private String ckqburl1;
    private String xlyqburl;
    private String xlyqburl1;
    private String TjQburl;

    /**
     * Block ids are stored per slot, matching the url fields. A slot that was never filled keeps
     * null or its earlier value.
     */
    private String cxLocationId1;
    private String cxblockId1;
    private String cxblockId2;
    private String cxblockId3;
    private String ylblockId1;
    private String ylblockId2;
    private String ylblockId3;
    private String blockId1;
    private String blockId2;
    private String blockId3;
    private String tjblockId1;
    private String tjblockId2;
    private String tjblockId3;
    //广告
    private String accessPath;
    /**
     * This field is shared by both banners, so it reflects only the most recent banner response.
     */
    private String SplocationId;
    private String SpblockId;
    private String accessPath1;

    @Override
    public void AppBanner2Success(AppBannerEntity content) {
        if (content.getSuccess()) {
            // The null check comes before size() so a missing list is treated like an empty one.
            // In that case banner 2 leaves linearVn4 and linearVn44 in their current state.
            if (content.getData().getList() != null && content.getData().getList().size() > 0) {
                linearVn4.setVisibility(View.VISIBLE);
                linearVn44.setVisibility(View.VISIBLE);
                // The same default image is used while loading, on load error and when the path is
                // null. DiskCacheStrategy.ALL keeps both the downloaded and the rounded bitmap on
                // disk.
                Glide.with(_mActivity).load(content.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu).transform(new GlideRoundTransform(_mActivity, 15))
                        .placeholder(R.mipmap.yishengmorentu).fallback(R.mipmap.yishengmorentu).into(Ggimage);
                accessPath = content.getData().getList().get(0).getAccessPath();
                SplocationId = content.getData().getList().get(0).getLocationId();
                SpblockId = content.getData().getList().get(0).getBlockId();
            }
        } else {
            // The server message is shown unchanged. No field of the banner is touched on failure.
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void AppBanner3Success(AppBannerEntity content) {
        if (content.getSuccess()) {
            if (content.getData().getList() != null && content.getData().getList().size() > 0) {
                linearVn5.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).load(content.getData().getList().get(0).getPath()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.yishengmorentu).transform(new GlideRoundTransform(_mActivity, 15))
                        .placeholder(R.mipmap.yishengmorentu).fallback(R.mipmap.yishengmorentu).into(Ggimage1);
                accessPath1 = content.getData().getList().get(0).getAccessPath();
                // Both banner callbacks write SplocationId and SpblockId, so these hold the values
                // from whichever banner response arrived last. Only the access path is kept per
                // banner, in accessPath and accessPath1.
                SplocationId = content.getData().getList().get(0).getLocationId();
                SpblockId = content.getData().getList().get(0).getBlockId();
            } else {
                // When the list is empty, only the image is hidden. linearVn5 keeps its current
                // visibility.
                Ggimage1.setVisibility(View.GONE);
            }
        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void ShangchengSuccess(ShangChengEntity content) {
        // A successful response is ignored here. Only a failure reaches the user, through
        // requestFailure.
        if (content.getSuccess()) {

        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void ShangchengXxSuccess(ShangChengEntity content) {
        if (content.getSuccess()) {

        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void JingTuiSuccess1(NewHomeListEntity content) {
        if (content.getSuccess()) {
            // Only successful responses reach the list; the entity is passed as-is to
            // showHomeListadd.
            showHomeListadd(content);
        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void GetIconSuccess(GetIconEntity content) {
        if (content.getSuccess()) {

        } else {
            requestFailure(content.getMessage());
        }
    }

    @Override
    public void ShangPinSuccess(ShangPinEntity content) {
        if (content.getSuccess()) {
            // The branch is picked by comparing the location id as a string, so "1", "2", "3",
            // "4", "6", "8" and "12" are the only ids handled. Any other id, or the same number
            // with padding or spaces, changes nothing on screen.
            if (content.getData().getLocationId().equals("1")) {
                // Only location "1" records its id. No other location keeps its id in a field.
                cxLocationId1 = content.getData().getLocationId();
                // The list is read here without a null check, unlike the banner callbacks, so a
                // success response must always carry a list for every handled location.
                if (content.getData().getList().size() > 0) {
                    linearVn1.setVisibility(View.VISIBLE);
                    // linearVn44 is also made visible by banner 2, but only an empty location "1"
                    // list hides it. Its final state therefore depends on which response arrives
                    // last.
                    linearVn44.setVisibility(View.VISIBLE);
                    // The "all" url for a section is always taken from its first item, even though
                    // every item may carry one.
                    ckqburl = content.getData().getList().get(0).getAllUrl();
                    cxtext1.setText(content.getData().getList().get(0).getLocationName());
                    // These slot images have no placeholder or error image, so a failed load
                    // leaves the view blank or showing an earlier image.
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg1);
                    ckurl1 = content.getData().getList().get(0).getOneUrl();
                    cxblockId1 = content.getData().getList().get(0).getBlockId();
                } else {
                    linearVn1.setVisibility(View.GONE);
                    linearVn44.setVisibility(View.GONE);
                }
                // Slots two and three are filled only when the list has that many items. With
                // fewer items, their images, urls and block ids are left as they were before this
                // response.
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg2);
                    ckurl2 = content.getData().getList().get(1).getOneUrl();
                    cxblockId2 = content.getData().getList().get(1).getBlockId();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg3);
                    ckurl3 = content.getData().getList().get(2).getOneUrl();
                    cxblockId3 = content.getData().getList().get(2).getBlockId();
                }
            } else if (content.getData().getLocationId().equals("2")) {
                if (content.getData().getList().size() > 0) {
                    LinearVn22.setVisibility(View.VISIBLE);
                    LinearVn2.setVisibility(View.VISIBLE);
                    xlyqburl = content.getData().getList().get(0).getAllUrl();
                    cxtext3.setText(content.getData().getList().get(0).getLocationName());
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg1);
                    xlyttv1.setText(content.getData().getList().get(0).getName());
                    xlyttv11.setText(content.getData().getList().get(0).getLearn());
                    xlyurl1 = content.getData().getList().get(0).getOneUrl();
                    blockId1 = content.getData().getList().get(0).getBlockId();
                } else {
                    LinearVn22.setVisibility(View.GONE);
                    LinearVn2.setVisibility(View.GONE);
                }
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg2);
                    xlyttv2.setText(content.getData().getList().get(1).getName());
                    xlyttv22.setText(content.getData().getList().get(1).getLearn());
                    xlyurl2 = content.getData().getList().get(1).getOneUrl();
                    blockId2 = content.getData().getList().get(1).getBlockId();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(xlyimg3);
                    xlyttv3.setText(content.getData().getList().get(2).getName());
                    xlyttv33.setText(content.getData().getList().get(2).getLearn());
                    xlyurl3 = content.getData().getList().get(2).getOneUrl();
                    blockId3 = content.getData().getList().get(2).getBlockId();
                }
            } else if (content.getData().getLocationId().equals("3")) {
                if (content.getData().getList().size() > 0) {
                    linearVn3.setVisibility(View.VISIBLE);
                    cxtext5.setText(content.getData().getList().get(0).getLocationName());
                    kbqburl = content.getData().getList().get(0).getAllUrl();
                    // Locations "3" and "8" do not fill fixed slots here. The whole data object is
                    // handed to KbListadd or KbListadd1, and only the title and the "all" url come
                    // from the first item.
                    KbListadd(content.getData());
                } else {
                    linearVn3.setVisibility(View.GONE);
                }
            } else if (content.getData().getLocationId().equals("4")) {
                if (content.getData().getList().size() > 0) {
                    ckqburl1 = content.getData().getList().get(0).getAllUrl();
                    cxtext2.setText(content.getData().getList().get(0).getLocationName());
                    lin1.setVisibility(View.VISIBLE);
                    linelat1.setVisibility(View.VISIBLE);
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg11);
                    ylckurl1 = content.getData().getList().get(0).getOneUrl();
                } else {
                    lin1.setVisibility(View.GONE);
                    linelat1.setVisibility(View.GONE);
                }
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg22);
                    ylckurl2 = content.getData().getList().get(1).getOneUrl();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(jchdimg33);
                    ylckurl3 = content.getData().getList().get(2).getOneUrl();
                }
            } else if (content.getData().getLocationId().equals("6")) {
                if (content.getData().getList().size() > 0) {
                    xlyqburl1 = content.getData().getList().get(0).getAllUrl();
                    cxtext4.setText(content.getData().getList().get(0).getLocationName());
                    lin2.setVisibility(View.VISIBLE);
                    linelat2.setVisibility(View.VISIBLE);
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg1);
                    ylxlyttv1.setText(content.getData().getList().get(0).getName());
                    ylxlyttv11.setText(content.getData().getList().get(0).getLearn());
                    ylxlyurl1 = content.getData().getList().get(0).getOneUrl();
                    ylblockId1 = content.getData().getList().get(0).getBlockId();
                } else {
                    lin2.setVisibility(View.GONE);
                    linelat2.setVisibility(View.GONE);
                }
                if (content.getData().getList().size() > 1) {
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg2);
                    ylxlyttv2.setText(content.getData().getList().get(1).getName());
                    ylxlyttv22.setText(content.getData().getList().get(1).getLearn());
                    ylxlyurl2 = content.getData().getList().get(1).getOneUrl();
                    ylblockId2 = content.getData().getList().get(1).getBlockId();
                }
                if (content.getData().getList().size() > 2) {
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ylxlyimg3);
                    ylxlyttv3.setText(content.getData().getList().get(2).getName());
                    ylxlyttv33.setText(content.getData().getList().get(2).getLearn());
                    ylxlyurl3 = content.getData().getList().get(2).getOneUrl();
                    ylblockId3 = content.getData().getList().get(2).getBlockId();
                }
            } else if (content.getData().getLocationId().equals("8")) {
                if (content.getData().getList().size() > 0) {
                    cxtext6.setText(content.getData().getList().get(0).getLocationName());
                    linelat3.setVisibility(View.VISIBLE);
                    lin3.setVisibility(View.VISIBLE);
                    kbqburl1 = content.getData().getList().get(0).getAllUrl();
                    KbListadd1(content.getData());
                } else {
                    linelat3.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                }
            } else if (content.getData().getLocationId().equals("12")) {
                // Unlike the other locations, an empty list here has no else branch, so the
                // section's visibility is never changed by this response. Counts come from
                // getLearnSum rather than getLearn, and corners use radius 10 instead of the
                // banners' 15.
                if (content.getData().getList().size() > 0) {
                    tjurl1 = content.getData().getList().get(0).getOneUrl();
                    TjQburl = content.getData().getList().get(0).getAllUrl();
                    tjblockId1 = content.getData().getList().get(0).getBlockId();
                    tjttv1.setText(content.getData().getList().get(0).getName());
                    tjttv11.setText(content.getData().getList().get(0).getLearnSum());
                    Glide.with(_mActivity).load(content.getData().getList().get(0).getImage()).asBitmap().transform(new GlideRoundTransform(_mActivity, 10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(tjimg1);
                }
                if (content.getData().getList().size() > 1) {
                    tjurl2 = content.getData().getList().get(1).getOneUrl();
                    tjblockId2 = content.getData().getList().get(1).getBlockId();
                    tjttv2.setText(content.getData().getList().get(1).getName());
                    tjttv22.setText(content.getData().getList().get(1).getLearnSum());
                    Glide.with(_mActivity).load(content.getData().getList().get(1).getImage()).asBitmap().transform(new GlideRoundTransform(_mActivity, 10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(tjimg2);
                }
                if (content.getData().getList().size() > 2) {
                    tjurl3 = content.getData().getList().get(2).getOneUrl();
                    tjblockId3 = content.getData().getList().get(2).getBlockId();
                    tjttv3.setText(content.getData().getList().get(2).getName());
                    tjttv33.setText(content.getData().getList().get(2).getLearnSum());
                    Glide.with(_mActivity).load(content.getData().getList().get(2).getImage()).asBitmap().transform(new GlideRoundTransform(_mActivity, 10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(tjimg3);
                }
            }
        } else {
            requestFailure(content.getMessage());
        }
    }

}
