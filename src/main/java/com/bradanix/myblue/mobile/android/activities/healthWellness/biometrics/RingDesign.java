/*
 * Draws a 270-degree gauge ring: a wide light grey arc with a narrower arc on top whose color
 * sweeps through the colors given by setColors. setColors must be called before the first draw.
 * The array needs exactly four entries to pair with the four gradient positions in onDraw.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class RingDesign extends View {

    Paint borderPaint, innerPaint;
    Shader shader;
    Matrix matrix;
    RectF rectF;
    int[] colors;

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public RingDesign(Context context) {
        super(context);
        init();
    }

    public RingDesign(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RingDesign(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RingDesign(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The paints, matrix and rectangle are made once here and reused on every draw; only the
     * shader is rebuilt each frame, so it always matches the current size.
     */
    private void init(){
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setStrokeJoin(Paint.Join.ROUND);

        matrix = new Matrix();
        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        shader = new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors,
                new float[]{0.10f, 0.25f, 0.55f, 0.75f});

        // Insets the arc by 1/18 of the width so half of the widest stroke (width/9) stays inside
        // the view. Example: a 360 by 360 view gives the box (20, 20, 340, 340), a grey stroke of
        // 40 and an inner stroke of 30.
        rectF.set((float) getWidth() / 18, (float) getWidth() / 18, (float) getMeasuredWidth() - getWidth() / 18f, (float) getMeasuredHeight() - getWidth() / 18f);

        //light grey border
        borderPaint.setStrokeWidth(((float) getWidth()/9));
        borderPaint.setColor(Color.rgb(224,224,224));
        // Starting at 135 degrees and sweeping 270 clockwise leaves a 90-degree gap at the bottom;
        // the inner arc uses the same box, so it sits centred on the grey one.
        canvas.drawArc(rectF, 135f, 270f, false, borderPaint);

        //inner part
        matrix.setRotate(128, getWidth() / 2f, getHeight() / 2f);
        shader.setLocalMatrix(matrix);
        innerPaint.setShader(shader);
        innerPaint.setStrokeWidth(((float)getWidth()/12));
        canvas.drawArc(rectF, 135f, 270f, false, innerPaint);
    }
}
