/*
 * Loads one job posting by the "id" in its arguments and shows its title, head count, location,
 * date, description and requirements. The request is sent as soon as the view is created, and the
 * presenter answers through gohomeworkSuccess. That method reads only the first entry of the
 * returned data and reformats the location and text fields for display. The apply button opens
 * FillininformationFragment through an EventBus event, passing the same arguments bundle so the
 * form knows which job it applies to.
 */
package hvst.guojianquan.com.view.main.home.gohometowork;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.JoBinFormationContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.JoBinFormationPresenter;
import hvst.guojianquan.com.request.JoBinFormationRequest;
import hvst.guojianquan.com.request.entity.JoBinFormationEntity;

import org.greenrobot.eventbus.EventBus;

public class JobinformationFragment extends BaseFragment implements JoBinFormationContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private JoBinFormationContract.Presenter presenter;
    /**
     * Argument bundle captured in onCreate; it must hold "id", which both the detail request and
     * the apply form use.
     */
    private Bundle bundle;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView12)
    TextView textView12;

    public static JobinformationFragment newInstance(Bundle args) {
        JobinformationFragment fragment = new JobinformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobinformation, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_373));
        presenter = new JoBinFormationPresenter(new JoBinFormationRequest(this, _mActivity), this);
        // The detail request is sent on every view creation, so returning to this fragment with a
        // recreated view fetches the posting again.
        details(bundle.get("id").toString());
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void details(String id) {
        presenter.jobinformation(id);
    }

    @OnClick(R.id.button1)
    public void Applyforajob() {
        bundle.putString("id", bundle.get("id").toString());
        // Posting the event hands the new fragment to whatever subscriber starts it; the same
        // bundle object, including its "id", becomes the form's arguments.
        EventBus.getDefault().post(new StartBrotherEvent(FillininformationFragment.newInstance(bundle)));
    }

    @OnClick(R.id.left_tv)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        presenter.stop();
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.destroy();
    }

    @Override
    public void requestFailure(String info) {
        super.requestFailure(info);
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
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }

    @Override
    public void gohomeworkSuccess(JoBinFormationEntity entity) {
        if (entity.getSuccess()) {
            // Only the first element of the returned list is shown; the response is expected to
            // hold the one requested posting.
            textView1.setText(entity.getData().get(0).getJobtitlename());
            textView2.setText("(" + entity.getData().get(0).getCareerpeople() + "名)");
            String szsq = entity.getData().get(0).getCareeraddr();
            String addr = "";
            String QY = szsq;
            // The address is split at its first space: "A B C" shows "A" in textView3 and " B C"
            // (leading space kept) in textView9. With no space, or a space only at the start,
            // textView3 is blank and textView9 gets the whole string.
            if (szsq.indexOf(" ") > 0) {
                addr = szsq.substring(0, szsq.indexOf(" "));
                QY = szsq.substring(szsq.indexOf(" "));
            }
            textView3.setText(addr);
            textView4.setText(entity.getData().get(0).getCreatedate());
            textView9.setText(QY);

            String gzzz = entity.getData().get(0).getCareerdesc();
            // Every space is removed and each "<br>" becomes a line break before display.
            gzzz = gzzz.replaceAll(" ", "");
            gzzz = gzzz.replace("<br>", "\n");
            // If a full-width colon appears after the first character, only the text after the
            // first such colon is kept; for "Duties：do X" the view shows "do X". A colon at the
            // very start is left in place.
            if (gzzz.indexOf("：") > 0) {
                gzzz = gzzz.substring(gzzz.indexOf("：") + 1);
                textView12.setText(gzzz);
            } else {
                textView12.setText(gzzz);
            }

            String zwyq = entity.getData().get(0).getCareerrequest();
            // The requirements text gets the same cleanup and colon trimming as the description
            // above.
            zwyq = zwyq.replaceAll(" ", "");
            zwyq = zwyq.replace("<br>", "\n");
            if (zwyq.indexOf("：") > 0) {
                zwyq = zwyq.substring(zwyq.indexOf("：") + 1);
                textView14.setText(zwyq);
            } else {
                textView14.setText(zwyq);
            }
        } else {
            requestFailure(entity.getMessage());
        }

    }
}
