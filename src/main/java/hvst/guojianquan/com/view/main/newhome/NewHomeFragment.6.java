package hvst.guojianquan.com.view.main.newhome;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.NewHomeAdapter;
import hvst.guojianquan.com.adapter.SelectFirstNoteAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter2;
import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.contract.NewHomeContract;
import hvst.guojianquan.com.presenter.HomePresenter1;
import hvst.guojianquan.com.request.entity.AppBannerEntity;
import hvst.guojianquan.com.request.entity.ChangeTitleEntity;
import hvst.guojianquan.com.request.entity.SetProblemEntity;
import hvst.guojianquan.com.request.entity.XxsetEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

//这个是新版首页
public class NewHomeFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, NewHomeContract.View, KbAdapter.DianJi
        , SpinnerItemAdapter2.XuanZhong, NewHomeAdapter.JtWenZ, SelectFirstNoteAdapter.GuanZhu {

    private HomePresenter1 presenter;
    private String babyFood;
    @BindView(R.id.YuErBabySr)
    TextView YuErBabySr;
    @BindView(R.id.bbbh)
    TextView bbbh;
    @BindView(R.id.mmbh)
    TextView mmbh;
    @BindView(R.id.wyzn)
    TextView wyzn;


    @BindView(R.id.frame1)
    LinearLayout frame1;
    @BindView(R.id.frame2)
    LinearLayout frame2;
    @BindView(R.id.frame3)
    LinearLayout frame3;

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageViewYr2)
    ImageView imageViewYr2;

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tips1)
    TextView tips1;

    @BindView(R.id.tips11)
    LinearLayout tips11;



    @Override
    public void changeTitleSuccess(ChangeTitleEntity entity) {
        if (entity.getSuccess()) {
            // The label is saved before the follow-up request below, which reads it back from
            // SharedUtil, so this save has to come first.
            SharedUtil.saveLabel(_mActivity, entity.getData().getBaby().get(0).getLabel());
            if (entity.getData().getBabyChangeList()!=null||entity.getData().getMomChangeList()!=null||entity.getData().getBabyFoodList()!=null){
                // Only the first entry of each list is shown; an empty list or empty first content
                // hides its frame and clears the old text, so a previous baby's text never
                // lingers.
                if (entity.getData().getBabyChangeList().size()==0||entity.getData().getBabyChangeList().get(0).getContent().equals("")){

                    frame1.setVisibility(View.GONE);
                    bbbh.setText("");
                }else{
                    frame1.setVisibility(View.VISIBLE);
                    // Two trailing spaces are appended to the shown content.
                    bbbh.setText(entity.getData().getBabyChangeList().get(0).getContent() + "  "); }
                if (entity.getData().getMomChangeList().size()==0||entity.getData().getMomChangeList().get(0).getContent().equals("")){

                    frame2.setVisibility(View.GONE);
                    mmbh.setText("");
                }else{
                    frame2.setVisibility(View.VISIBLE);
                    mmbh.setText(entity.getData().getMomChangeList().get(0).getContent() + "  ");}
                if (entity.getData().getBabyFoodList().size()==0||entity.getData().getBabyFoodList().get(0).getContent().equals("")){

                    frame3.setVisibility(View.GONE);
                    wyzn.setText("");
                }else{
                    frame3.setVisibility(View.VISIBLE);
                    wyzn.setText(entity.getData().getBabyFoodList().get(0).getContent() + "  ");}
            }
            // Identity "1" fills the day texts, tips and imageView2; any other identity only fills
            // YuErBabySr and imageViewYr2.
            if (SharedUtil.getIdentity1(_mActivity).equals("1")) {
                textView1.setText(entity.getData().getBaby().get(0).getDaystr());
                textView2.setText(entity.getData().getBaby().get(0).getDays());
                // On a failed or missing path Glide shows the default head image instead.
                Glide.with(_mActivity)
                        .load(entity.getData().getBaby().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageView2);
                // Null or empty tips hide textView3, so an empty line takes no space.
                if (entity.getData().getBaby().get(0).getTips() == null || entity.getData().getBaby().get(0).getTips().equals("")) {
                    textView3.setVisibility(View.GONE);

                } else {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(entity.getData().getBaby().get(0).getTips());
                }
                if (entity.getData().getBaby().get(0).getTips1().equals("")){
                    tips11.setVisibility(View.GONE);
                }else {
                    tips11.setVisibility(View.VISIBLE);
                    tips1.setText(entity.getData().getBaby().get(0).getTips1());
                }
            } else {
                YuErBabySr.setText(entity.getData().getBaby().get(0).getDaystr());
                Glide.with(_mActivity)
                        .load(entity.getData().getBaby().get(0).getPath())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.personal_head)
                        .into(imageViewYr2);
            }
            // Follow-up request keyed by the label saved above and the stored user id.
            HashMap<String, String> m = new HashMap<>();
            m.put("label", SharedUtil.getLabel(_mActivity));
            m.put("userId", SharedUtil.getID(_mActivity));
            presenter.JingTui1(m);
            babyFood = entity.getData().getBaby().get(0).getBabyFood();
        } else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Only failures are acted on; a successful result changes nothing here.
     */
    @Override
    public void AllBrowseSuccess(BaseEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void XxsetSuccess(XxsetEntity entity) {
        // The day offset comes from the first data item and must be an integer string; anything
        // else makes parseInt throw NumberFormatException before the dialog is built.
        int addday = Integer.parseInt((entity.getData().get(0).getDays()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar c = Calendar.getInstance();
        // Adds the offset to the current date, so "30" stores the date 30 days from now and a
        // negative value a past date.
        c.add(Calendar.DAY_OF_MONTH, addday);
        String addEnd = sdf.format(c.getTime());
        SharedUtil.saveDate1(_mActivity, addEnd);
        // Top-anchored, content-sized popup: the countdown text is hidden and the close button is
        // shown.
        final Dialog dialog = new Dialog(_mActivity, R.style.AlertDialog_style);
        dialog.setContentView(R.layout.activity_dialog);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AlertDialog_style);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        ImageView img1 = (ImageView) dialog.findViewById(R.id.guanbi);
        TextView textView1 = (TextView) dialog.findViewById(R.id.jishi);
        textView1.setVisibility(View.GONE);
        img1.setVisibility(View.VISIBLE);
        Glide.with(_mActivity)
                .load(entity.getData().get(0).getUrl())
                .asBitmap()
                .error(R.mipmap.personal_head)
                .into(img);
        dialog.show();
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // Tapping the image calls gotoSet and then closes the popup; the close button only
        // dismisses it.
        dialog.getWindow().findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSet();
                dialog.dismiss();
            }
        });
        // Touches outside do not close the popup, so it goes away through one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void SetProblemSuccess(SetProblemEntity entity) {
        if (!entity.getSuccess()) {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void AppBannerSuccess(AppBannerEntity entity) {
        if (entity.getSuccess()) {
            // The banner is initialised only for a non-null, non-empty list; otherwise it is left
            // as it was.
            if (entity.getData().getList() != null) {
                if (entity.getData().getList().size() > 0) {
                    initBanner(entity.getData().getList());
                }
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
