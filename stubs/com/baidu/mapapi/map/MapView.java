/*
 * Stands in for the SDK map view with no map tiles: overlays are drawn on a flat background around
 * the map centre, and taps are passed to the map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi). There are no map tiles here: child
 * 0 is a plain surface that draws the overlays (markers as dots, circles to scale) around the map
 * centre on a neutral background, and reports taps to the map; child 1 is the zoom control, which
 * showZoomControls() shows or hides.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final Surface surface;
    private final ZoomControls zoomControls;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        surface = new Surface(context);
        surface.setOnClickListener(v -> map.onMapTapped());
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        zoomControls = new ZoomControls(context);
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.END | android.view.Gravity.BOTTOM));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Does nothing here, whereas the SDK's MapView pauses and resumes its map drawing when the
     * host calls onPause and onResume.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        map.destroy();
    }

    boolean isDestroyed() {
        return destroyed;
    }

    void invalidateMap() {
        surface.invalidate();
    }

    private class Surface extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Surface(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            MapStatus status = map.getMapStatus();
            // Web-mercator scale: metres per pixel at this zoom and latitude.
            double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(status.target.latitude))
                    / Math.pow(2, status.zoom) / getResources().getDisplayMetrics().density;
            for (OverlayOptions overlay : map.overlays()) {
                if (overlay instanceof CircleOptions) {
                    CircleOptions circle = (CircleOptions) overlay;
                    if (circle.center == null) continue;
                    float[] xy = toScreen(circle.center, status, metresPerPixel);
                    float r = (float) (circle.radius / metresPerPixel);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(circle.fillColor);
                    canvas.drawCircle(xy[0], xy[1], r, paint);
                    if (circle.stroke != null) {
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(circle.stroke.strokeWidth);
                        paint.setColor(circle.stroke.color);
                        canvas.drawCircle(xy[0], xy[1], r, paint);
                    }
                } else if (overlay instanceof MarkerOptions) {
                    MarkerOptions marker = (MarkerOptions) overlay;
                    if (marker.position == null) continue;
                    float[] xy = toScreen(marker.position, status, metresPerPixel);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(0xD0, 0x30, 0x30));
                    // Every marker is drawn as the same red dot and its icon is ignored, unlike
                    // the SDK, which draws the marker's BitmapDescriptor at its position.
                    canvas.drawCircle(xy[0], xy[1], 8 * getResources().getDisplayMetrics().density, paint);
                }
            }
        }

        private float[] toScreen(LatLng point, MapStatus status, double metresPerPixel) {
            double dx = (point.longitude - status.target.longitude) * 111320.0
                    * Math.cos(Math.toRadians(status.target.latitude));
            double dy = (point.latitude - status.target.latitude) * 110540.0;
            return new float[]{(float) (getWidth() / 2.0 + dx / metresPerPixel),
                    (float) (getHeight() / 2.0 - dy / metresPerPixel)};
        }
    }
}
