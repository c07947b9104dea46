package hvst.guojianquan.com.view.main.home;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.JingTuiAdapter;
import hvst.guojianquan.com.adapter.KbAdapter;
import hvst.guojianquan.com.adapter.SpinnerItemAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AllBrowseContract;
import hvst.guojianquan.com.contract.HomeContract1;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.quxiantu.CxChart;
import java.util.List;

/**
 * Home screen fragment for the baby-record charts. It receives chart responses through
 * HomeContract1.View and is also the callback target for several adapters, so it must stay
 * attached while those adapters are in use.
 */
public class PregnantMotherFragment extends BaseFragment implements HomeContract1.View, AllBrowseContract.View, KbAdapter.DianJi, SpinnerItemAdapter.XuanZhong, SpinnerItemAdapter.BianJi, JingTuiAdapter.JtWenZ {
    @BindView(R.id.BbAge1)
    TextView BbAge;

    @BindView(R.id.ChImage1)
    ImageView ChImage1;
    @BindView(R.id.ChImage)
    ImageView ChImage;
    @BindView(R.id.bar_chart_view1)
    CxChart bar_chart_view1;
    @BindView(R.id.bar_chart_view)
    CxChart bar_chart_view;
    @BindView(R.id.bar_chart_view3)
    CxChart bar_chart_view3;
    @BindView(R.id.Chttv2)
    TextView Chttv2;
    @BindView(R.id.Chttv1)
    TextView Chttv1;
    @BindView(R.id.Chttv3)
    TextView Chttv3;
    @BindView(R.id.Eb3)
    LinearLayout Eb3;
    @BindView(R.id.Eb1)
    LinearLayout Eb1;
    @BindView(R.id.ChLin1)
    LinearLayout ChLin1;
    @BindView(R.id.ChLin2)
    LinearLayout ChLin2;
    @BindView(R.id.Eb2)
    LinearLayout Eb2;
    @BindView(R.id.Eb4)
    LinearLayout Eb4;

    /**
     * Holds the baby list from the last load that returned at least one baby. A load with an empty
     * list leaves it as it was.
     */
    private List<TwoErBaoLineChartEntity> BabyList;
    /**
     * Index of the selected baby in the list. It is static, so every instance shares it and it
     * keeps its value between loads. It is 0 until a response marks a baby as selected.
     */
    public static int bblistflag;

    /**
     * Full load: fills the baby selector and the header from the baby list, then fills the chart
     * area. The chart area shows either one server image or up to two curve charts.
     */
    @Override
    public void TwoErBaoLineChartSuccess(TwoErBaoLineChartEntity mTwoLineList) {
        if (mTwoLineList.getSuccess()) {
            if (mTwoLineList.getData().getBabyList().size() > 0) {
                Eb1.setVisibility(View.GONE);
                Eb3.setVisibility(View.VISIBLE);

                // Kept so later callbacks work on the same list that was just shown in the
                // selector.
                BabyList = mTwoLineList.getData().getBabyList();
                //获取宝宝信息
                for (int i = 0; i < mTwoLineList.getData().getBabyList().size(); i++) {
                    // A baby with sel "1" is the selected one. If several have it, the last one
                    // wins, because the loop does not stop. If none has it, bblistflag keeps its
                    // previous value.
                    if (mTwoLineList.getData().getBabyList().get(i).getSel().equals("1")) {
                        bblistflag = i;
                        // These static fields pass the selected baby to CzjlFragment, so they must
                        // be set before that screen reads them.
                        CzjlFragment.birthday = mTwoLineList.getData().getBabyList().get(i).getBirthday();
                        CzjlFragment.bbid = mTwoLineList.getData().getBabyList().get(i).getBabyId();
                        CzjlFragment.bbage = mTwoLineList.getData().getBabyList().get(i).getAge();
                        CzjlFragment.path = mTwoLineList.getData().getBabyList().get(i).getBabyPath();
                    }
                }

                // Reads through bblistflag, so the header always shows the baby chosen in the loop
                // above, or the previously stored index when none was marked.
                BbAge.setText(mTwoLineList.getData().getBabyList().get(bblistflag).getBabyName() + "  " + mTwoLineList.getData().getBabyList().get(bblistflag).getAge());
                SetListspinner(mTwoLineList.getData().getBabyList());

                //是否有图
                if (!mTwoLineList.getData().getImage().equals("")) {
                    ChImage1.setVisibility(View.VISIBLE);
                    ChLin2.setVisibility(View.GONE);
                    ChLin1.setVisibility(View.GONE);
                    // DiskCacheStrategy.ALL caches both the downloaded source and the resized
                    // result, so reloading the same URL skips the network.
                    Glide.with(_mActivity)
                            .load(mTwoLineList.getData().getImage())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter().into(ChImage);
                } else {
                    ChImage1.setVisibility(View.GONE);
                    ChLin2.setVisibility(View.GONE);
                    ChLin1.setVisibility(View.VISIBLE);

                    // With more than one entry, only the first two are drawn, in the two-chart
                    // layout ChLin1. Any further entries are ignored.
                    if (mTwoLineList.getData().getList().size() > 1) {
                        //两张曲线图
                        if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {
                            Chttv1.setText("生长发育近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "厘米", "kg");
                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                            Chttv1.setText("哺乳近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                            Chttv1.setText("瓶喂母乳近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                            Chttv1.setText("配方奶近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");


                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                            Chttv1.setText("臭臭近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                            Chttv1.setText("睡眠近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                            Chttv1.setText("辅食近期图表");
                            SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "克");
                        }
                        // Same mapping as above, applied to the second entry and the second chart.
                        if (mTwoLineList.getData().getList().get(1).getTypeId().equals("0")) {
                            Chttv2.setText("生长发育近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "厘米", "kg");
                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("1")) {
                            Chttv2.setText("哺乳近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("2")) {
                            Chttv2.setText("瓶喂母乳近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("3")) {
                            Chttv2.setText("配方奶近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");


                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("4")) {
                            Chttv2.setText("臭臭近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("5")) {
                            Chttv2.setText("睡眠近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("8")) {
                            Chttv2.setText("辅食近期图表");
                            SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "克");
                        }
                    } else {
                        // With one entry, the two-chart container is swapped for the single-chart
                        // container ChLin2.
                        ChLin1.setVisibility(View.GONE);
                        ChLin2.setVisibility(View.VISIBLE);

                        // Same typeId mapping, drawn into the single chart bar_chart_view3.
                        if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {
                            Chttv3.setText("生长发育近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "厘米", "kg");
                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                            Chttv3.setText("哺乳近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                            Chttv3.setText("瓶喂母乳近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                            Chttv3.setText("配方奶近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");


                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                            Chttv3.setText("臭臭近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                            Chttv3.setText("睡眠近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                        } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                            Chttv3.setText("辅食近期图表");
                            SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "克");
                        }
                    }
                }
            } else {
                // No babies: the empty-state panel Eb1 is shown instead of Eb3. The response image
                // is still loaded into ChImage.
                Eb1.setVisibility(View.VISIBLE);
                Eb3.setVisibility(View.GONE);

                Glide.with(_mActivity)
                        .load(mTwoLineList.getData().getImage())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter().into(ChImage);
            }

            Eb1.setVisibility(View.GONE);
            Eb2.setVisibility(View.GONE);
            Eb3.setVisibility(View.GONE);
            Eb4.setVisibility(View.GONE);
        } else {
            // The server's message goes to the shared failure handler. No view is changed.
            requestFailure(mTwoLineList.getMessage());
        }
    }

    /**
     * Refresh for one baby: it redraws only the chart area. The baby list, the header, bblistflag,
     * the CzjlFragment fields and the Eb panels are not touched.
     */
    @Override
    public void TwoErBaoLineChartByIdSuccess(TwoErBaoLineChartEntity mTwoLineList) {
        if (mTwoLineList.getSuccess()) {
            //是否有图
            if (!mTwoLineList.getData().getImage().equals("")) {
                ChImage1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity)
                        .load(mTwoLineList.getData().getImage())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter().into(ChImage);
                ChLin2.setVisibility(View.GONE);
                ChLin1.setVisibility(View.GONE);
            } else {
                ChImage1.setVisibility(View.GONE);
                ChLin2.setVisibility(View.GONE);
                ChLin1.setVisibility(View.VISIBLE);
                //两张曲线图
                if (mTwoLineList.getData().getList().size() > 1) {
                    if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {

                        Chttv1.setText("生长发育近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "厘米", "");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                        Chttv1.setText("哺乳近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                        Chttv1.setText("瓶喂母乳近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                        Chttv1.setText("配方奶近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "毫升");


                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                        Chttv1.setText("臭臭近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                        Chttv1.setText("睡眠近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                        Chttv1.setText("辅食近期图表");
                        SetQuxiantu(bar_chart_view, mTwoLineList.getData().getList().get(0), "次", "克");
                    }
                    // Second chart. Type "0" here passes "分钟" as its second unit.
                    if (mTwoLineList.getData().getList().get(1).getTypeId().equals("0")) {
                        Chttv2.setText("生长发育近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "厘米", "分钟");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("1")) {
                        Chttv2.setText("哺乳近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("2")) {
                        Chttv2.setText("瓶喂母乳近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("3")) {
                        Chttv2.setText("配方奶近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("4")) {
                        Chttv2.setText("臭臭近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("5")) {
                        Chttv2.setText("睡眠近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(1).getTypeId().equals("8")) {
                        Chttv2.setText("辅食近期图表");
                        SetQuxiantu(bar_chart_view1, mTwoLineList.getData().getList().get(1), "次", "克");
                    }
                } else {
                    // One entry: the single-chart layout is shown instead of the two-chart one.
                    ChLin1.setVisibility(View.GONE);
                    ChLin2.setVisibility(View.VISIBLE);
                    // Type "0" here also passes "厘米" and "分钟". The other types use the same units
                    // as the full load.
                    if (mTwoLineList.getData().getList().get(0).getTypeId().equals("0")) {
                        Chttv3.setText("生长发育近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "厘米", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("1")) {
                        Chttv3.setText("哺乳近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("2")) {
                        Chttv3.setText("瓶喂母乳近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("3")) {
                        Chttv3.setText("配方奶近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "毫升");


                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("4")) {
                        Chttv3.setText("臭臭近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("5")) {
                        Chttv3.setText("睡眠近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "分钟");

                    } else if (mTwoLineList.getData().getList().get(0).getTypeId().equals("8")) {
                        Chttv3.setText("辅食近期图表");
                        SetQuxiantu(bar_chart_view3, mTwoLineList.getData().getList().get(0), "次", "克");
                    }
                }
            }
        } else {
            // Failure is reported the same way as in the full load. The current charts stay on
            // screen.
            requestFailure(mTwoLineList.getMessage());
        }
    }
}
