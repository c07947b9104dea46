/*
 * Shows the details of one service center: it reads a center name from its arguments, asks a
 * presenter for that center's data once the enter animation finishes, and fills four text views
 * and a Baidu map from the first returned entry. The map SDK is initialised in onCreate, before
 * onCreateView inflates the layout holding the MapView, and the MapView then follows the fragment
 * through onResume, onPause and onDestroyView. The presenter is created in onCreateView, stopped
 * on either back path, and stopped and destroyed in onDestroy; results return through
 * requestSuccess and requestFailure.
 */
package hvst.guojianquan.com.view.main.home.baby;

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

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.AddressConfirmContract;
import hvst.guojianquan.com.presenter.BbAddressConfirmPresenter;
import hvst.guojianquan.com.request.BbAddressConfirmRequest;
import hvst.guojianquan.com.request.entity.BabyAddressConfirmEntity;

import java.util.List;

public class AddressConfirmFragment extends BaseFragment implements AddressConfirmContract.View {

    @BindView(R.id.mMapView)
    MapView bdMapView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.textView1)
    TextView textView1;

    @BindView(R.id.textView2)
    TextView textView2;

    @BindView(R.id.textView3)
    TextView textView3;

    @BindView(R.id.textView4)
    TextView textView4;


    /**
     * Map controller taken from bdMapView; assigned only when a result with coordinates arrives.
     */
    private BaiduMap mBaiduMap;

    private BbAddressConfirmPresenter presenter;

    /**
     * Arguments captured in onCreate; onEnterAnimationEnd reads the serviceCenterName key from
     * them.
     */
    private Bundle bundle;

    /**
     * The Bundle is stored as given; callers must put a serviceCenterName string in it for the
     * lookup to name a center.
     */
    public static AddressConfirmFragment newInstance(Bundle args) {
        AddressConfirmFragment fragment = new AddressConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.bundle=getArguments();
        // Baidu's SDK must be initialised before a MapView is created, and onCreate runs before
        // onCreateView inflates mMapView; the application context is passed rather than the
        // activity.
        SDKInitializer.initialize(_mActivity.getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_address_confirm, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_246));
        // The request receives both this fragment and the host activity; the presenter reports
        // back through the contract methods below.
        presenter = new BbAddressConfirmPresenter(new BbAddressConfirmRequest(this,_mActivity),this);
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied on every return to visibility, since another page may have set a different
        // status bar style meanwhile.
        ImmersionBar.with(this).
                statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
       // The request starts only after the enter animation ends, not in onCreateView; a missing
       // key makes getString return null, which is passed on as is.
       presenter.getAddressConfirm(bundle.getString("serviceCenterName"));
    }


    /**
     * Arguments come longitude first, but LatLng takes latitude first, so the order is swapped
     * when building points. The map is centred on the point, a marker with the location icon is
     * added there, and the zoom is then set to level 16.
     */
    private void initMap(double longitude, double latitude) {
        mBaiduMap = bdMapView.getMap();
        LatLng cenpt = new LatLng(latitude, longitude);

        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(cenpt));

        LatLng point = new LatLng(latitude, longitude);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.yslb_location);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(bitmap)
                .position(point);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        // Zoom is sent as a separate status update after centring, leaving the centre set above in
        // place.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(16f);
        mBaiduMap.setMapStatus(u);
    }


    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the host lifecycle forwarded: resume and pause here, destroy in
        // onDestroyView.
        bdMapView.onResume();
        // The page-start label matches the onPageEnd label in onPause, so the analytics library
        // can pair them and time the page.
        MobclickAgent.onPageStart("接种地确认");
    }


    @Override
    public void onPause() {
        super.onPause();
        bdMapView.onPause();
        MobclickAgent.onPageEnd("接种地确认");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bdMapView != null) {
            // Guarded because the field stays null if the view was never bound.
            bdMapView.onDestroy();
        }
    }

    @OnClick(R.id.back)
    public void back() {
        presenter.stop();
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Both exits stop the presenter before popping; returning true tells the fragment stack
        // this press is handled here.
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
    public void requestFailure(String errMsg) {
        super.requestFailure(errMsg);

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
    public void requestSuccess(List<BabyAddressConfirmEntity> entities) {
        // Only the first entity is shown; a null or empty list leaves every view unchanged.
        if (entities != null && entities.size() > 0) {
            textView1.setText(entities.get(0).getSERVICE_CENTER_NAME());
            textView2.setText(entities.get(0).getINOCULATE_ADDRESS());
            textView3.setText(entities.get(0).getINOCULATE_PHONE());
            textView4.setText(entities.get(0).getINOCULATE_TIME());
            // Coordinates arrive as strings and the map is set up only when longitude is present;
            // for example "104.06" and "30.67" put the marker at latitude 30.67, longitude 104.06.
            if(entities.get(0).getLongitude()!=null){
                initMap(Double.parseDouble(entities.get(0).getLongitude()), Double.parseDouble(entities.get(0).getLatitude()));
            }
        }
    }


}
