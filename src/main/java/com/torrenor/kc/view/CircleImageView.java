/*
 * An ImageView that draws its image clipped to the largest circle that fits inside its padded
 * content area, setting a circular clip before the normal drawing and restoring the canvas
 * afterwards.
 */
package com.torrenor.kc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片按控件内切圆裁剪显示
 */
public class CircleImageView extends ImageView {

    /**
     * Reused for every draw and reset each time, so no Path is allocated per frame.
     */
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        mClipPath.reset();
        // Centre of the content box, radius half its shorter side; e.g. 100×80 with 10 padding on
        // every side gives 80×60 content, centre (50, 40) and radius 30.
        mClipPath.addCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this draw, so later drawing on the same canvas is not
        // cut.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
