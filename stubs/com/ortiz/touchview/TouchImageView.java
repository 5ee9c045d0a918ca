// Stand-in for the TouchImageView library (com.ortiz.touchview), which no registry here serves:
// an image view that fits its image, or zooms in on a point of it, with the members the app calls.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This view handles no touch input, whereas the real view supports pinch, drag and double-tap;
 * zoom changes here only through ZoomToPoint and resetZoom.
 */
public class TouchImageView extends AppCompatImageView {
    public float maxZoom = 3f;
    /** The zoomed-in point as fractions of the image, or null while the whole image is fitted. */
    private PointF focus;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetZoom();
    }

    /** Fits the whole image into the view again. */
    public void resetZoom() {
        focus = null;
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        zoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        zoom();
    }

    /** Scales the fitted image by maxZoom and centres the view on the focus. */
    private void zoom() {
        Drawable drawable = getDrawable();
        if (focus == null || drawable == null) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        float scale = maxZoom * Math.min(getWidth() / width, getHeight() / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f - focus.x * width * scale, getHeight() / 2f - focus.y * height * scale);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    /** Zooms in on a point given as fractions of the image's width and height. */
    public final class ZoomToPoint implements Runnable {
        private final PointF point;

        public ZoomToPoint(PointF point) {
            this.point = point;
        }

        @Override
        public void run() {
            focus = point;
            zoom();
        }
    }
}
