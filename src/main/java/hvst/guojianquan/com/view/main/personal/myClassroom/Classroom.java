/*
 * Shows a single classroom section and asks the shared classroom presenter for this tab's data
 * once the fragment's enter animation ends. The presenter reports back through the
 * MyClassRoomContract.View callbacks. Only a failed response changes the screen, by hiding
 * linearLayout1. Progress and failure reporting are passed straight to BaseFragment, and the
 * cancel and sign-in callbacks do nothing here.
 */
package hvst.guojianquan.com.view.main.personal.myClassroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.MyClassRoomContract;
import hvst.guojianquan.com.presenter.MyClassRoomPresenter;
import hvst.guojianquan.com.request.MyClassRoomRequest;
import hvst.guojianquan.com.request.entity.CancelReservationEntity;
import hvst.guojianquan.com.request.entity.ReservationClassEntity;

public class Classroom extends BaseFragment implements MyClassRoomContract.View {
    public static Classroom newInstance() {
        Bundle args = new Bundle();
        Classroom fragment = new Classroom();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    private MyClassRoomContract.Presenter presenter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classrooming, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter is created here, while the view is built, so it already exists when
        // onEnterAnimationEnd calls it. Its request object is given this fragment as its view and
        // the hosting activity.
        presenter = new MyClassRoomPresenter(new MyClassRoomRequest(this,_mActivity),this);
        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Requests page "1" for the stored user name with the fixed code "70". The sibling tabs
        // make the same call with "50" and "80", so this argument is what tells the tabs apart.
        presenter.myclassroom(SharedUtil.getUserName(_mActivity),"70","1");
    }

    @BindView(R.id.imageView1)
    ImageView imageView1;



    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;


    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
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
    public void myclassroomSuccess(ReservationClassEntity entity) {
        // No data from a successful response is bound to any view. Only a failed response changes
        // anything, and it hides the whole linearLayout1 block.
        if (!entity.getSuccess()){
            linearLayout1.setVisibility(View.GONE);
        }
    }

    @Override
    public void emptyNotice(int messageId) {
        // Turns the string resource id into text so that empty notices go through the same failure
        // path as request errors.
        requestFailure(getString(messageId));
    }

    @Override
    public void cancelreservationSuccess(CancelReservationEntity entity) {

    }

    @Override
    public void signinSuccess(CancelReservationEntity entity) {

    }
}
