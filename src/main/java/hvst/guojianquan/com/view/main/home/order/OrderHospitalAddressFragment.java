/*
 * Shows a hospital's position on a Baidu map. onCreate initialises the map SDK and keeps the
 * arguments. onCreateView then parses the "lon" and "lat" strings and, when both are present,
 * centres the map on that point, adds a marker and zooms in. The MapView's own lifecycle is
 * forwarded from onResume, onPause and onDestroyView.
 */
package hvst.guojianquan.com.view.main.home.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;

/**
 * 医院位置界面.
 */
public class OrderHospitalAddressFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mMapView)
    MapView bdMapView; //百度地图MapView
    private Bundle bundle;
    private BaiduMap mBaiduMap;

    public static OrderHospitalAddressFragment newInstance(Bundle args) {
        OrderHospitalAddressFragment fragment = new OrderHospitalAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, which comes before onCreateView inflates the layout containing
        // the MapView.
        SDKInitializer.initialize(_mActivity.getApplicationContext());
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_hospital_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        titleTv.setText(getString(R.string.msg_518));
        String lon = bundle.getString("lon"); //经度.
        String lat = bundle.getString("lat");//纬度.
        // If either coordinate is missing or empty, initMap is skipped and the map stays at its
        // default view with no marker. Text that is not a number makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
            // Longitude is passed first. initMap turns the pair round for LatLng, so lon "116.40"
            // and lat "39.90" become LatLng(39.90, 116.40).
            initMap(Double.parseDouble(lon), Double.parseDouble(lat)); //初始化地图.
        }
        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * 初始化地图.
     *
     * @param lon 经度.
     * @param lat 纬度.
     */
    private void initMap(double lon, double lat) {
        mBaiduMap = bdMapView.getMap();
        // The map is centred on the same point where the marker is placed below.
        LatLng cenpt = new LatLng(lat, lon);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(cenpt);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //定义Maker坐标点
        LatLng point = new LatLng(lat, lon);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.yslb_location);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(bitmap)
                .position(point);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        // The zoom is sent as a second status update after the centring update and the marker.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        mBaiduMap.setMapStatus(msu);
    }

    @Override
    public void onResume() {
        // Forwards resume to the MapView so it starts drawing again. onPause below stops drawing,
        // so the two calls keep map rendering in step with this fragment.
        super.onResume();
        //重新绘制加载地图
        bdMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停地图的绘制
        bdMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed together with this fragment's view rather than in onDestroy.
        super.onDestroyView();
        //销毁地图
        if (bdMapView != null) {
            bdMapView.onDestroy();
        }
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
