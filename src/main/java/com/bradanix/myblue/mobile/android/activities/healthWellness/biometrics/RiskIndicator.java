/*
 * Draws a circular risk dial with a small pointer to the lower right of its centre, sized as
 * fractions of the view's width and height so it scales with the view. onDraw paints a thick
 * colored ring and a thin black circle, then two black edge lines and a filled triangle pointer.
 * The ring and pointer share one Paint whose color changes only through the animate methods. Each
 * of those runs a two-second color tween and redraws on every frame.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RiskIndicator extends View {

    /**
     * paint serves both the ring and the pointer and switches between stroke and fill during a
     * draw; borderPaint serves both the black circle and the pointer edges and switches stroke
     * width.
     */
    Paint paint, borderPaint;

    public RiskIndicator(Context context) {
        super(context);
        init();
    }

    public RiskIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RiskIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RiskIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(6);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInnerCircle(canvas);
        drawIndicator(canvas);
    }

    private void drawInnerCircle(Canvas canvas){
        paint.setStrokeWidth(((float) getWidth() / 17));
        // Needed because drawIndicator leaves paint in FILL style at the end of every draw;
        // without this reset the next frame would paint the ring as a solid disc.
        paint.setStyle(Paint.Style.STROKE);
        // centred circle; radius is half the width minus an eighth and a thirtieth of the width
        canvas.drawCircle(((float) getWidth() / 2), ((float) getHeight() / 2), (getWidth()/2 - getWidth()/8 - getWidth()/30), paint);
        drawInnerCircleBorder(canvas);
    }

    private void drawInnerCircleBorder(Canvas canvas){
        // Reset each time because drawIndicator sets the shared borderPaint to width 10. Example
        // for a 300-pixel-wide view: this black circle has radius 150 - 37.5 = 112.5, while the
        // colored ring drawn just before uses the integer radius 150 - 37 - 10 = 103 with a stroke
        // of about 17.6.
        borderPaint.setStrokeWidth(6);
        canvas.drawCircle(((float) getWidth() / 2), ((float) getHeight() / 2), (((float) getWidth() / 2) - ((float) getWidth() / 8)), borderPaint);
    }

    private void drawIndicator(Canvas canvas){
        // drawIndicatorBorder draws with this width, so the pointer's edges are thicker than the
        // black circle.
        borderPaint.setStrokeWidth(10);
        drawIndicatorBorder(canvas);
        Path path = new Path();
        // Three vertices placed around the point (0.75w, 0.75h); for a 300 by 300 view the first
        // is about (236.4, 206.0). The triangle is filled after the edge lines, so it paints over
        // any part of them that falls inside it.
        path.moveTo(((float) getWidth() / 2) + ((float) getWidth() / 4) + ((float)getWidth() / 26.27f), ((float) getHeight() / 2) + ((float) getHeight() / 4) - ((float) getHeight() / 15.76f));
        path.lineTo(((float) getWidth() / 2) + ((float) getWidth() / 4) + ((float)getWidth() / 15.76f), ((float) getHeight() / 2) + ((float) getHeight() / 4) + ((float) getHeight() / 11.25f));
        path.lineTo(((float) getWidth() / 2) + ((float) getWidth() / 4) - ((float)getWidth() / 19.7f), ((float) getHeight() / 2) + ((float) getHeight() / 4) + ((float) getHeight() / 15.76f));
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two lines running close to the pointer's two outer edges and meeting near its second
     * vertex, using whatever stroke width borderPaint holds (10 when called from drawIndicator).
     */
    public void drawIndicatorBorder(Canvas canvas){
        canvas.drawLine(((float) getWidth() / 2) + ((float) getWidth() / 4) + ((float)getWidth() / 21.89f), ((float) getHeight() / 2) + ((float) getHeight() / 4) - ((float)getHeight() / 49.25f), ((float) getWidth() / 2) + ((float) getWidth() / 4) + ((float) getWidth() / 15.76f), ((float) getHeight() / 2) + ((float) getHeight() / 4) + ((float) getHeight() / 10.5f), borderPaint);
        canvas.drawLine(((float) getWidth() / 2) + ((float) getWidth() / 4) + ((float) getWidth() / 15.76f), ((float) getHeight() / 2) + ((float) getHeight() / 4) + ((float) getHeight() / 11.25f), ((float) getWidth() / 2) + ((float) getWidth() / 4) - ((float)getWidth() / 21.89f), ((float) getHeight() / 2) + ((float) getHeight() / 4) + ((float) getHeight() / 15.45f), borderPaint);
    }

    /**
     * Both endpoints are the same green, so every frame sets that one color.
     */
    public void animateHealthyColors() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.rgb(56, 142, 60), Color.rgb(56, 142, 60));
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> {
            paint.setColor((Integer) animation.getAnimatedValue());
            invalidate();
        });
        valueAnimator.start();
    }

    /**
     * ArgbEvaluator spaces the listed colors evenly over the animation's fraction, so light green
     * sits at the halfway point and yellow is the final color. Each update sets the shared paint
     * and calls invalidate, so onDraw repaints the ring and pointer together.
     */
    public void animateLowRiskColors() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.rgb(56, 142, 60), Color.rgb(117, 171, 68), Color.rgb(255, 234, 0));
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> {
            paint.setColor((Integer) animation.getAnimatedValue());
            invalidate();
        });
        valueAnimator.start();
    }

    /**
     * Same pattern with four keyframes, ending on orange (251, 140, 0).
     */
    public void animateModerateRiskColors() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.rgb(56, 142, 60), Color.rgb(117, 171, 68), Color.rgb(255, 234, 0), Color.rgb(251, 140, 0));
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> {
            paint.setColor((Integer) animation.getAnimatedValue());
            invalidate();
        });
        valueAnimator.start();
    }

    /**
     * Six keyframes ending on red (229, 57, 53); each call builds and starts a new animator, and
     * the last color stays in paint after it ends.
     */
    public void animateHighRiskColors() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), Color.rgb(56, 142, 60), Color.rgb(117, 171, 68), Color.rgb(255, 234, 0), Color.rgb(251, 140, 0), Color.rgb(239, 109, 16), Color.rgb(229, 57, 53));
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> {
            paint.setColor((Integer) animation.getAnimatedValue());
            invalidate();
        });
        valueAnimator.start();
    }
}
