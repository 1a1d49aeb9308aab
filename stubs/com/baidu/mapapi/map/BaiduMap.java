package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi), the controller of a MapView. It
 * keeps the map status (centre and zoom) and the overlays the app adds, which the MapView draws.
 * animateMapStatus() moves the centre and then, on the main thread, tells the status listener that
 * the move started, went on and finished; a tap on the map reaches the click listener with the
 * map centre.
 */
public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(LocationSetting.position(), 12f);
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private boolean myLocationEnabled;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus from = status;
        status = new MapStatus(update.target != null ? update.target : from.target, update.zoom);
        mapView.invalidateMap();
        final MapStatus to = status;
        handler.post(() -> {
            if (statusListener != null && !mapView.isDestroyed()) {
                statusListener.onMapStatusChangeStart(from);
                statusListener.onMapStatusChange(to);
                statusListener.onMapStatusChangeFinish(to);
            }
        });
    }

    public void addOverlay(OverlayOptions options) {
        if (options != null) {
            overlays.add(options);
            mapView.invalidateMap();
        }
    }

    public void clear() {
        overlays.clear();
        mapView.invalidateMap();
    }

    List<OverlayOptions> overlays() {
        return overlays;
    }

    void onMapTapped() {
        if (clickListener != null) {
            clickListener.onMapClick(status.target);
        }
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
