/*
 * Pinches and double taps both go through zoomBy, which clamps the running scale to 1x–4x and adds
 * only the clamped ratio to the gesture matrix, around the touch point. apply then lays that
 * matrix over a fit-to-view matrix, or falls back to FIT_CENTER once the scale is back at 1. Drags
 * move the picture only while it is zoomed.
 */
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the PhotoView library's PhotoView (com.bm.library): an ImageView whose picture can
 * be zoomed with two fingers (1x to 4x), dragged while zoomed, and zoomed in or back by a double
 * tap.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1f) {
                    zoom.reset();
                    scale = 1f;
                    apply();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = target / scale;
        scale = target;
        if (scale == 1f) {
            zoom.reset();
        } else {
            zoom.postScale(applied, applied, focusX, focusY);
        }
        apply();
    }

    private void apply() {
        if (scale == 1f) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        // The zoom works on top of the fitted picture: fit first, then the gesture matrix.
        Matrix fitted = new Matrix();
        if (getDrawable() != null && getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0) {
            float w = getDrawable().getIntrinsicWidth(), h = getDrawable().getIntrinsicHeight();
            float fit = Math.min(getWidth() / w, getHeight() / h);
            fitted.postScale(fit, fit);
            fitted.postTranslate((getWidth() - w * fit) / 2f, (getHeight() - h * fit) / 2f);
        }
        fitted.postConcat(zoom);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(fitted);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
