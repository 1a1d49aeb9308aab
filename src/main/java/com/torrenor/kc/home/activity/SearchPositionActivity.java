/*
 * Lets the user pick a place near their current position from a map screen and sends the choice
 * back to the app by broadcast. Once location permission is granted, a Baidu LocationClient is
 * started. Each fix stores an address string and coordinates in fields, moves the map to that
 * point with a marker, and posts a handler message that runs a nearby POI search with a fixed
 * keyword. Typing a keyword reruns that search around the last fix. Results fill a list, and
 * tapping a row broadcasts its address and coordinates, then finishes. Location updates are
 * stopped in onPause and onStop and restarted in onResume.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.torrenor.kc.R;
import com.torrenor.kc.adapter.SearchNearPoiAdapter;
import com.torrenor.kc.bean.SearchNearPoiBean;
import com.torrenor.kc.databinding.ActivitySearchPositionBinding;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPositionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rows currently shown in the list view. Each POI result rebuilds it, and the item click reads
     * it by position, so row positions and list indexes must stay in step.
     */
    private List<SearchNearPoiBean> list = new ArrayList<>();
    private SearchNearPoiAdapter adapter;
    /**
     * Loading overlay looked up inside the bound root. submit shows it and the POI result callback
     * hides it.
     */
    private View layout_now_loading;

    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private List<Poi> poiList;
    /**
     * City, district and street of the last fix, joined with no separators. It is passed to the
     * list adapter with every search.
     */
    private String addrStr;
    /**
     * Coordinates of the last fix. It stays null until the first fix arrives, and submit checks
     * this before it searches.
     */
    private LatLng latLng;

    /**
     * Both fine and coarse location are checked and requested together.
     */
    private String[] permission_location = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 指定该Activity的Layout xml文件，其中包括一个MapView对象
     */

    private ActivitySearchPositionBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchPositionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // Both icons route into the shared onClick switch.
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.ivSearch.setOnClickListener(view -> onClick(view));

        layout_now_loading = mBinding.getRoot().findViewById(R.id.now_loading);

        // If permission is denied, initLocation never runs, so locationClient stays null and the
        // lifecycle methods skip it.
        if (!MPermissionUtils.checkPermissions(this, permission_location)) {
            //开启权限
            MPermissionUtils.requestPermissionsResult(SearchPositionActivity.this, 1002, permission_location,
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            initLocation();
                        }

                        @Override
                        public void onPermissionDenied() {
                            ToastUtils.showToast(SearchPositionActivity.this, "请到授权管理打开权限");
                        }
                    });
        } else {
            initLocation();
        }

        //监听软键盘中的换行键
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_UP gives one submit per Enter press instead of one for the
                // down event and one for the up event. Returning false lets the EditText still
                // handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //监听换行键之后的逻辑
                    submit();
                }
                return false;
            }
        });

        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String address = list.get(position).getAddress();
                String name = list.get(position).getName();
                double lat = list.get(position).getLat();
                double lng = list.get(position).getLng();

                Intent intent = new Intent("com.search_result");
                // Restricting the broadcast to this package means only receivers inside the app
                // get the result.
                intent.setPackage(getPackageName());
                // Row 0 sends its address alone, and every other row sends address followed by
                // name. For example, address "A" and name "B" give "AB".
                if (position != 0) {
                    intent.putExtra("result_address", address + name);
                } else {
                    intent.putExtra("result_address", address);
                }
                intent.putExtra("result_lat", lat);
                intent.putExtra("result_lng", lng);
                sendBroadcast(intent);
                finish();
            }
        });
    }

    /**
     * Searches within 5000 of point for keyword name, nearest first, and replaces the list
     * contents. str is handed to the adapter. A new PoiSearch is created for each call and
     * destroyed once its result has been handled.
     */
    private void initPoi(LatLng point, String str, String name) {
        final PoiSearch poiSearch = PoiSearch.newInstance();

        PoiNearbySearchOption option = new PoiNearbySearchOption();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                List<PoiInfo> allPoi = poiResult.getAllPoi();
                LogUtil.e("" + (allPoi == null ? 0 : allPoi.size()));
                // The list is emptied before it is refilled, so only the latest result is shown. A
                // null or empty result leaves an empty list bound to the view.
                if (list.size() > 0) {
                    list.clear();
                }
                if (allPoi != null && allPoi.size() > 0) {
                    for (int i = 0; i < allPoi.size(); i++) {
                        SearchNearPoiBean searchNearPoiBean = new SearchNearPoiBean();
                        searchNearPoiBean.setName(allPoi.get(i).name);
                        searchNearPoiBean.setAddress(allPoi.get(i).address);
                        searchNearPoiBean.setLat(allPoi.get(i).location.latitude);
                        searchNearPoiBean.setLng(allPoi.get(i).location.longitude);
                        list.add(searchNearPoiBean);
                    }
                }
                // A new adapter is built and bound on every result rather than notifying the old
                // one.
                adapter = new SearchNearPoiAdapter(list, SearchPositionActivity.this, str);
                LogUtil.e("str---" + str);
                mBinding.lv.setAdapter(adapter);
                // The loading view is hidden and the search icon is enabled again whenever a
                // result arrives.
                layout_now_loading.setVisibility(View.GONE);
                mBinding.ivSearch.setClickable(true);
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


        });

        option.location(point);
        // Radius is in metres, so results lie within 5 km of the fix.
        option.radius(5000);
        option.keyword(name);
        option.sortType(PoiSortType.distance_from_near_to_far);
        poiSearch.searchNearby(option);
    }

    //地图的定位初始化
    private void initLocation() {
        //声明LocationClient类
        try{
            // If construction or listener registration throws, the error is logged and the method
            // returns. The map and the options are then never set up, and latLng stays null.
            locationClient = new LocationClient(getApplicationContext());
            //注册监听函数
            locationClient.registerLocationListener(myListener);
        }catch(Exception e){
            LogUtil.e("" + e);
            return;
        }

        //配置定位SDK参数
        setLocationOption();
        //开始定位
        locationClient.start();

        // Along with the built-in zoom controls, the map view's child at index 1 is hidden when it
        // is an ImageView or ZoomControls.
        mBinding.mapView.showZoomControls(false);// 隐藏地图上的缩放控件
        View child = mBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // baiduMap is assigned only here, after the client has started. The listener below
        // dereferences it when a fix arrives.
        baiduMap = mBinding.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);

    }

    /**
     * Runs for every fix, not just the first. Each fix overwrites addrStr and latLng, triggers a
     * new automatic POI search through the handler, animates the map to zoom level 18 and adds a
     * marker at the point.
     */
    public BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            addrStr = location.getCity() + location.getDistrict() + location.getStreet();
            latLng = new LatLng(latitude, longitude);
            poiList = location.getPoiList();

            // The message is handled by the handler below, so initPoi runs on the thread whose
            // looper that handler was created with.
            handler.sendEmptyMessage(0);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng, 18);
            baiduMap.animateMapStatus(msu);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_icon);
            MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap);
            baiduMap.addOverlay(options);
        }

    };

    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        // The POI list and the address parts read in onReceiveLocation depend on these options,
        // together with setIsNeedAddress(true) below.
        option.setIsNeedLocationPoiList(true);
        option.setOpenGps(true);
        //设置locationClientOption
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //可选，默认gcj02，设置返回的定位结果坐标系
        String coorType = "bd09ll";
        option.setCoorType(coorType);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        // The options must be set before locationClient.start(), which is why initLocation calls
        // this method first.
        locationClient.setLocOption(option);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null check covers both a permission denial and a failed client construction.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(myListener);
        }
        mBinding.mapView.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here and restarting in onResume means fixes, and the automatic searches they
        // trigger, happen only while the screen is in the foreground.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * A Handler built with no arguments binds to the looper of the thread that creates the
     * activity. Message 0 starts the automatic nearby search.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Automatic searches always use this fixed keyword. Typed searches replace it with
                // the user's text.
                initPoi(latLng, addrStr, "办公楼");
            }
        }
    };

    /**
     * Trims the text first. Blank input or a missing fix only shows a toast. Otherwise the loading
     * overlay is shown and a search runs around the last fix with the typed keyword.
     */
    private void submit() {
        String search_Name = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search_Name)) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        } else if (latLng == null) {
            Toast.makeText(this, "正在定位，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        } else {
            layout_now_loading.setVisibility(View.VISIBLE);
            initPoi(latLng, addrStr, search_Name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // 关闭软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed using the search icon's window token before the search
                // starts.
                inputMethodManager.hideSoftInputFromWindow(mBinding.ivSearch.getWindowToken(), 0);

                submit();
                break;
        }
    }
}
