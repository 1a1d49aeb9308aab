/*
 * Lets the user pick a place on a map and hands it back to the calling screen as a latitude,
 * longitude and description. Once location permission is held, a location fix animates the map to
 * the device; every finished map move reverse-geocodes the map centre, and that result starts
 * nearby searches that fill the shared list field shown in the list view. The confirm button
 * returns the map centre, while tapping a list row returns that entry instead, both with the same
 * extra keys and result code. The location client is started in onResume and stopped in onPause,
 * onStop and onDestroy.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.NearPoiAdapter;
import com.torrenor.kc.bean.NearPoiBean;
import com.torrenor.kc.databinding.ActivityPositionBinding;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PositionActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Backing store for the list view. It is final and handed to each adapter, so searches clear
     * and refill it in place rather than replacing it.
     */
    private final List<NearPoiBean> list = new ArrayList<>();
    /**
     * Result code passed to setResult by both the confirm button and a list row tap; the caller
     * can tell the two apart only by the extras' values.
     */
    private int RESULT_CODE = 888;
    private ActivityPositionBinding mBinding;
    private BaiduMap baiduMap;
    /**
     * Map centre after the last finished camera move; the confirm button returns it.
     */
    private LatLng target_latlng;
    private LocationClient locationClient;
    /**
     * Reverse-geocoded description of the map centre, empty until the first geocode result
     * arrives.
     */
    private String sematicDescription = "";
    /**
     * Device position from the latest location fix; the handler uses it as the centre of a second
     * nearby search.
     */
    private LatLng latLng;
    private NearPoiAdapter adapter;
    private List<Poi> poiList;
    private String[] permission_location = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * City, district and street from the latest fix joined with no separator, given to the adapter
     * by the handler-driven search.
     */
    private String addrStr;
    private String target_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPositionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener((this::onClick));
        mBinding.rlSearch.setOnClickListener((this::onClick));
        mBinding.btnSure.setOnClickListener((this::onClick));
        // This must come after setOnClickListener, because attaching a listener makes a view
        // clickable again; the button then stays inert until a nearby search returns at least one
        // entry.
        mBinding.btnSure.setClickable(false);

        // initLocation runs either now or from the grant callback, so no location client or map
        // listener exists while permission is missing; a denial only shows a toast.
        if (MPermissionUtils.checkPermissions(this, permission_location)) {
            initLocation();
        } else {
            MPermissionUtils.requestPermissionsResult(this, 1002, permission_location, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    initLocation();
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtils.showToast(PositionActivity.this, "请到授权管理打开权限");
                }
            });
        }

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are the beans built in initPoi, so these extras carry that entry's own
                // coordinates and address rather than the map centre.
                NearPoiBean nearPoiBean = (NearPoiBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("target_lat", nearPoiBean.getLatitude());
                intent.putExtra("target_lng", nearPoiBean.getLongitude());
                intent.putExtra("sematicDescription", nearPoiBean.getAddress());
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

    /**
     * Built with the no-argument constructor, so messages run on the thread that created the
     * activity; message 0 starts a nearby search around the device position and address rather
     * than the map centre.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                initPoi(latLng,addrStr);
            }
        }
    };

    /**
     * A fresh PoiSearch is created for each call and destroyed once its result arrives, so
     * overlapping calls never share a search object.
     */
    private void initPoi(LatLng target_latLng, String addrStr) {
        PoiSearch poiSearch = PoiSearch.newInstance();
        OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                List<PoiInfo> allPoi = poiResult.getAllPoi();
                // Old entries are dropped even when the new result is empty. The list view is
                // re-bound when entries are dropped; the confirm button is only touched when
                // something came back.
                if (list.size() > 0) {
                    list.clear();
                    mBinding.lv.setAdapter(adapter);
                }
                if (allPoi != null && allPoi.size() > 0) {
                    for (int i = 0; i < allPoi.size(); i++) {
                        NearPoiBean bean = new NearPoiBean();
                        bean.setName(allPoi.get(i).name);
                        bean.setAddress(allPoi.get(i).address);
                        double lng = allPoi.get(i).location.longitude;
                        bean.setLatitude(allPoi.get(i).location.latitude);
                        bean.setLongitude(lng);
                        list.add(bean);
                    }
                    // A new adapter is built for each non-empty result so it receives this call's
                    // address text.
                    adapter = new NearPoiAdapter(list, PositionActivity.this, addrStr);
                    LogUtil.e("str---" + addrStr);
                    mBinding.lv.setAdapter(adapter);
                    mBinding.btnSure.setClickable(true);
                }
                poiSearch.destroy();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };

        poiSearch.setOnGetPoiSearchResultListener(listener);
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.location(target_latLng);
        // The radius is in metres, so 5 * 1000 gives a 5 km circle around the given point.
        option.radius(5 * 1000);
        // Only places matching this fixed keyword come back, ordered nearest first.
        option.keyword("办公楼");
        option.sortType(PoiSortType.distance_from_near_to_far);
        poiSearch.searchNearby(option);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the search screen and finishes this one, so no result is set on this path.
            case R.id.rl_search:
                startActivity(new Intent(this, SearchPositionActivity.class));
                finish();
                break;
            case R.id.btn_sure:
                // The button becomes clickable only through a search result, and every search
                // starts from a geocode result that follows a finished map move, so target_latlng
                // is already set here.
                Intent intent = new Intent();
                intent.putExtra("target_lat", target_latlng.latitude);
                intent.putExtra("target_lng", target_latlng.longitude);
                intent.putExtra("sematicDescription", sematicDescription);
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }

    /**
     * Starts location updates with the options from setLocationOption, hides the map's zoom
     * controls and listens for finished map moves.
     */
    private void initLocation() {
        try {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(myListener); //注册监听函数
        } catch (Exception e) {

        }
        setLocationOption();
        locationClient.start();
        mBinding.mapView.showZoomControls(false);
        // Besides showZoomControls(false), the map view's child at index 1 is hidden when it is an
        // image or zoom control.
        View child = mBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        baiduMap = mBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // This fires after any finished move, including the animation started by each
                // location fix, so every fix also leads to a reverse geocode of the new centre.
                target_latlng = baiduMap.getMapStatus().target;
                getClickLocation(target_latlng);
            }
        });
    }

    /**
     * Clears map overlays, then reverse-geocodes the point. Its result drives two nearby searches:
     * one around the map centre with its description, and one, through the handler, around the
     * device position with its address.
     */
    private void getClickLocation(LatLng target_latLng) {
        LogUtil.e("aaa");
        baiduMap.clear();
        GeoCoder mGeoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Kept so the confirm button can return it together with target_latlng.
                sematicDescription = reverseGeoCodeResult.getSematicDescription();
                initPoi(target_latlng,sematicDescription);
                LogUtil.e(sematicDescription + "--中心点--");
                handler.sendEmptyMessage(0);
                // The GeoCoder is created per call and destroyed inside its own callback, after
                // the result has been used.
                mGeoCoder.destroy();
            }
        };

        mGeoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        ReverseGeoCodeOption ReverseGeoCodeOption = new ReverseGeoCodeOption();
        ReverseGeoCodeOption.location(target_latLng);
        mGeoCoder.reverseGeoCode(ReverseGeoCodeOption);
    }

    /**
     * Each fix updates latLng and addrStr, then animates the map to zoom 18 on that position; the
     * animation's finish event is what starts the geocode and search chain.
     */
    public BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double curLat = location.getLatitude();
            double curLng = location.getLongitude();
            addrStr = location.getCity() + location.getDistrict() + location.getStreet();
            latLng = new LatLng(curLat, curLng);
            poiList = location.getPoiList();
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(latLng, 18);
            baiduMap.animateMapStatus(update);
        }
    };

    /**
     * Asks for bd09ll coordinates, the type the Baidu map uses, plus address parts and a POI list;
     * the address is what getCity, getDistrict and getStreet read in myListener. GPS,
     * high-accuracy mode and device direction are also requested.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true); //设置是否需要设备方向
        locationClient.setLocOption(option);
    }

    // locationClient stays null until the location permission has been granted
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
        }
        // The map view is only told to release itself here, after the location client has been
        // stopped.
        mBinding.mapView.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping in onPause, onStop and onDestroy and starting in onResume ties location fixes
        // to the time the screen is in the foreground.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationClient != null) {
            // Still null if permission has not been granted yet, so nothing starts. After that,
            // each return to the screen restarts fixes, and each fix re-centres the map and
            // triggers a fresh search.
            locationClient.start();
        }
    }

}
