/*
 * Maps pinches, double taps and drags onto a matrix applied to the image. The first zoom captures
 * the matrix that the layout's scale type produced and switches to matrix scaling. From then on
 * mScale tracks the zoom relative to that capture, up to MAX_SCALE, and reset hands control back
 * to the saved scale type.
 */
package com.bradanix.myblue.mobile.android.activities.virtualIdCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch or a double tap and pans with a drag while zoomed. Zooming
 * starts from the layout's scale type, and zooming back to 1x or a double tap while zoomed
 * restores it.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Zoom relative to the captured matrix, where 1 means not zoomed; drags are ignored at 1.
     */
    private float mScale = 1f;
    private ScaleType mBaseScaleType;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mScale > 1f) {
                    reset();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale > 1f) {
                    // The detector reports the old position minus the new one, so the negated
                    // values move the image with the finger.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(mMatrix);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so one touch stream can drive a pinch and a drag;
        // returning true keeps the rest of each gesture coming to this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (getScaleType() != ScaleType.MATRIX) {
            mBaseScaleType = getScaleType();
            mMatrix.set(getImageMatrix());
            mScale = 1f;
            setScaleType(ScaleType.MATRIX);
        }
        // Example: at 1.5x, a pinch factor of 3 gives min(4.5, 4) = 4, so the matrix is scaled by
        // 4 / 1.5 ≈ 2.67 around the focus point.
        float newScale = Math.min(mScale * factor, MAX_SCALE);
        if (newScale <= 1f) {
            reset();
            return;
        }
        mMatrix.postScale(newScale / mScale, newScale / mScale, focusX, focusY);
        mScale = newScale;
        setImageMatrix(mMatrix);
    }

    private void reset() {
        mScale = 1f;
        // The matrix is left as is here; the next zoom recaptures it because the scale type is no
        // longer MATRIX.
        if (mBaseScaleType != null) {
            setScaleType(mBaseScaleType);
        }
    }
}
