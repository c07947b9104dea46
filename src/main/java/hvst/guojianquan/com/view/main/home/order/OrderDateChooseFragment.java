/*
 * Shows one doctor's bookable dates and lets the user pick a slot to go on with a booking. The
 * Bundle given to newInstance carries the doctor and hospital details. After the enter animation
 * the presenter sends a request built from it and answers through requestSuccess or
 * requestFailure. On success the calendar is filled, extra doctor details from the response are
 * written into the same Bundle, and the header views are drawn from it. Picking a valid cell adds
 * the slot to the Bundle and posts an event to open the submit screen.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.OrderDateChooseContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.OrderDateChoosePresenter;
import hvst.guojianquan.com.request.OrderDateChooseRequest;
import hvst.guojianquan.com.request.entity.CkOrderDateChooseEntity;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;
import hvst.guojianquan.com.widget.CircleImageView;
import hvst.guojianquan.com.widget.ExpandableTextView;
import hvst.guojianquan.com.widget.NoticeDialog;
import hvst.guojianquan.com.widget.calendarcard.CalendarCard;
import hvst.guojianquan.com.widget.calendarcard.CardGridItem;
import hvst.guojianquan.com.widget.calendarcard.OnCellItemClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDateChooseFragment extends BaseFragment implements OrderDateChooseContract.View{

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.calendarCard)
    CalendarCard calendar;
    @BindView(R.id.imageView1)
    CircleImageView headerPic;
    @BindView(R.id.textView1)
    TextView textView1;//姓名
    @BindView(R.id.textView2)
    TextView textView2;//科室
    @BindView(R.id.textView3)
    TextView textView3;//职位
    @BindView(R.id.textView4)
    TextView textView4;//医院地址
    @BindView(R.id.expandText)
    ExpandableTextView expandText; //预约说明

    private OrderDateChoosePresenter presenter;

    /**
     * This is the Bundle set through setArguments. It supplies the request parameters and also
     * collects response and slot values before it is passed on to the next screens.
     */
    private Bundle args;

    public static OrderDateChooseFragment newInstance(Bundle args){
        OrderDateChooseFragment fragment = new OrderDateChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_order_doctor_date_choose,container,false);

        // Binding must come first, because ImmersionBar on the next line uses mToolbar, which
        // stays null until ButterKnife fills it.
        unbinder= ButterKnife.bind(this,view);

        ImmersionBar.setTitleBar(getActivity(),mToolbar);

        presenter = new OrderDateChoosePresenter(new OrderDateChooseRequest(this,_mActivity),this);

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading waits until the enter transition has ended rather than starting during view
        // creation.
        refresh();
    }

    private void refresh(){
        HashMap<String,String> params = new HashMap<>();

        params.put("phone", SharedUtil.getUserName(_mActivity));
        // The argument key hosId is sent under the request key hospid, and the name argument is
        // sent under NAME.
        params.put("docId",args.getString("docId"));
        params.put("hospid",args.getString("hosId"));
        params.put("NAME",args.getString("name"));

        presenter.requestOrderDateInfo(params);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Reads dept, title and url from args, so it must run after requestSuccess has stored them;
     * name and address come from the original arguments. Glide shows personal_head when the
     * picture fails to load.
     */
    private void init(){

        Glide.with(_mActivity).load(args.getString("url"))
                .asBitmap()
                .error(R.mipmap.personal_head)
                .into(headerPic);

        textView1.setText(args.getString("name"));
        textView2.setText(args.getString("dept"));
        textView3.setText(args.getString("title"));
        textView4.setText(args.getString("address"));

        String s = "请仔细阅读以下内容，方便您的操作，以免给您的就诊带来不便。\n" +
                "\n" +
                "1.如果您是首次在示例医院就诊，请选择就诊日期与时间直接挂号，到院后出示挂号信息，分诊处进行分诊。\n" +
                "2.复诊用户可自行选择医生进行预约挂号。\n" +
                "3.预约成功后，请在预约就诊时间段准时到诊，检查。\n" +
                "*如有血液检测项目，请尽量选择上午就诊，妇科检查请在月经结束后就诊。";

        expandText.setText(s);
    }

    /**
     * 医生简介
     */
    @OnClick(R.id.relativeLayout)
    public void yishengjianjie(){
        EventBus.getDefault().post(new StartBrotherEvent(YiShengJianJieFragment.newInstance(args)));
    }

    /**
     * 医院地址
     */
    @OnClick(R.id.textView4)
    public void address(){
        EventBus.getDefault().post(new StartBrotherEvent(OrderHospitalAddressFragment.newInstance(args)));
    }

    /**
     * 消除界面
     */
    @OnClick(2131821277)
    public void back() {
        // Stopping the presenter before pop matches onBackPressedSupport, so the toolbar button
        // and the back key leave the screen the same way.
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        // Returning true marks the back press as handled, so the default back handling does not
        // also run.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
        if( null !=args.getString("switch")){
            if ("personal".equals(args.getString("switch")))
            {

            }
        }
    }

    @Override
    public void requestFailure(String err) {

        // Only this one server error text opens a dialog, and its cancel button is hidden so OK is
        // the only choice. OK closes the dialog and leaves the screen. Every other error goes to
        // the base class handling.
        if(err.equals("未查到该科室医生")){

            NoticeDialog noticeDialog = new NoticeDialog();
            noticeDialog.setOnClickListenerOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    noticeDialog.dismiss();
                    pop();
                }
            });

            noticeDialog.showNoticeDialog(_mActivity,"用户提醒","该医生已不出诊\n请选择其他医生就诊");
            noticeDialog.cancelBtnVisible(View.GONE);
        }else {
            super.requestFailure(err);
        }
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void requestSuccess(final List<OrderDateChooseEntity> entities, JsonObject job, String url ) {

        calendar.setOnCellItemClick(new OnCellItemClick() {
            @Override
            public void onCellClick(View v, CardGridItem item) {

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm:ss");

                Date curDate = new Date(System.currentTimeMillis());//获取当前时间

                String str = formatter.format(curDate);//当前日期
                String str2 = formatter2.format(curDate);//当前时间

                // Only cells of type "0" react, and any other type does nothing. For today's date
                // a slot is refused once the time of day passes its cutoff: 12:00:00 for a morning
                // cell (amOrPm "0") and 15:30:00 for an afternoon cell ("1"). Any other amOrPm
                // value goes straight on.
                if("0".equals(item.getType())) {
                    if(str.equals(item.getDateStr()))//如果是当天
                    {
                        try {
                            // Parsing with the HH:mm:ss format puts all three times on the same
                            // base day, so getTime compares only the time of day. At 13:05:00 a
                            // morning cell shows the snackbar and an afternoon cell goes on; at
                            // exactly 12:00:00 a morning cell still passes, because the test is
                            // strict.
                            Date d_1 = formatter2.parse("12:00:00");
                            Date d_2 = formatter2.parse("15:30:00");
                            Date d_3 = formatter2.parse(str2);
                            if(item.getAmOrPm().equals("0") && d_1.getTime()<d_3.getTime())//上午
                            {
                                Snackbar.make(getView(), "已超过预约时间", Snackbar.LENGTH_LONG).show();
                            }else if(item.getAmOrPm().equals("1") && d_2.getTime()<d_3.getTime() )
                            {
                                Snackbar.make(getView(), "已超过预约时间", Snackbar.LENGTH_LONG).show();
                            }else
                            {
                                // The chosen slot is written into args before args is handed to
                                // OrderSubmitInfoFragment. dateWeek is the date string followed by
                                // a space and the week text.
                                args.putString("visitStatus",item.getVisitStatus());
                                args.putString("orderMoney",item.getOrderMoney());
                                args.putString("dateWeek",item.getDateStr() + " " + item.getWeek());
                                args.putString("time",item.getDateStr());
                                args.putString("amOrPm",item.getAmOrPm());
                                EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else
                    {
                        // A cell for any date other than today skips the cutoff check and stores
                        // the same keys.
                        args.putString("visitStatus",item.getVisitStatus());
                        args.putString("orderMoney",item.getOrderMoney());
                        args.putString("dateWeek",item.getDateStr() + " " + item.getWeek());
                        args.putString("time",item.getDateStr());
                        args.putString("amOrPm",item.getAmOrPm());
                        EventBus.getDefault().post(new StartBrotherEvent(OrderSubmitInfoFragment.newInstance(args)));
                    }


                }

            }
        });
        calendar.setList(entities);//设置data
        calendar.init(_mActivity);

        // These puts must come before init, which reads dept, title and url back from args. The
        // response must hold non-null DEPT_NAME, MEMOS and TITLE values, or getAsString fails.
        args.putString("dept",job.get("DEPT_NAME").getAsString());
        args.putString("memos",job.get("MEMOS").getAsString());
        args.putString("title",job.get("TITLE").getAsString());
        args.putString("url",url);
        init();
    }

    @Override
    public void requestCkSuccess(CkOrderDateChooseEntity entity) {

    }

    @Override
    public void getNewScheduleTimeSuccess(CkOrderDateChooseEntity entity) {

    }

    @Override
    public void requestGxCkSuccess(CkOrderDateChooseEntity entity) {

    }
}
