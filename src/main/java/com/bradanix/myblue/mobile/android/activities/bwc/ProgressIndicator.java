/*
 * Custom View that fills a chevron-shaped hexagon with one colour and draws a single centred text
 * label over it. init reads the colour, text, text colour, size and style from the
 * ProgressIndicator styleable attributes and builds the two paints. onDraw rebuilds the path from
 * the current width and height on every draw. setStatus swaps the fill colour at runtime and
 * triggers a redraw.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.bradanix.myblue.mobile.android.R;

public class ProgressIndicator extends View {

    Paint shapeBrush;
    TextPaint textBrush;
    Path shape;

    String text;
    /**
     * Matched by equals in setStatus; these are public, non-final statics.
     */
    public static String COMPLETE = "COMPLETE";
    public static String IN_PROGRESS = "PROGRESS";

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }
    public ProgressIndicator(Context context, AttributeSet attrs, int defStyle, int res) {
        super(context, attrs, defStyle, res);
        init(attrs);
    }

    public void init(AttributeSet attrs){

        // Attributes are read by index in the styleable: 0 is the fill colour (gray by default), 1
        // the text, 2 the text colour (white), 3 the text size (40px), and 4 the text style.
        TypedArray a =getContext().obtainStyledAttributes(attrs, R.styleable.ProgressIndicator);

        shapeBrush = new Paint();
        shapeBrush.setColor(a.getColor(0, Color.GRAY));
        shapeBrush.setStrokeWidth(10f);
        shapeBrush.setAntiAlias(true);
        shapeBrush.setStyle(Paint.Style.FILL_AND_STROKE);


        textBrush = new TextPaint();
        textBrush.setColor(a.getColor(2,Color.WHITE));
        textBrush.setAntiAlias(true);
        textBrush.setStrokeWidth(2f);
        textBrush.setTextSize(a.getDimensionPixelSize(3, 40));
        textBrush.setTextAlign(Paint.Align.CENTER);
        setUpTextStyle(a);

        // Can be null when the attribute is absent, and onDraw passes it straight to drawText.
        text = a.getString(1);
        // Recycled before setTextFontFamily, which is safe because that method reads only
        // textBrush.
        a.recycle();

        // This runs after setUpTextStyle, so the style chosen from attribute 4 is kept and applied
        // to the condensed typeface.
        setTextFontFamily();

        shape = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        shape.reset();
        // The 5px insets are half the 10px stroke width. With width 200 and height 60 the points
        // are (5,0), (180,0), (195,30), (180,60), (5,60) and (20,30), giving a notched left edge
        // and a pointed right tip.
        shape.moveTo(5,0);
        shape.lineTo(getWidth()-getWidth()/10f,0);
        shape.lineTo(getWidth()-5,getHeight()/2f);
        shape.lineTo(getWidth()-getWidth()/10f,getHeight());
        shape.lineTo(5,getHeight());
        shape.lineTo(getWidth()/10f,getHeight()/2f);

        shape.close();

        canvas.drawPath(shape,shapeBrush);


        int x = getWidth()/2;
        // ascent is negative, so this sum is minus the glyph box height. With ascent −30, descent
        // 8 and height 60: textHeight is −22 and y = 30 + 11 = 41, which centres the text
        // vertically.
        float textHeight = textBrush.descent() + textBrush.ascent();
        int y = (int) ((getHeight() / 2) - (textHeight / 2.0f));
        canvas.drawText(text,x,y,textBrush);
    }

    public void setUpTextStyle(TypedArray a){
        // 2 gives italic, 1 bold, and any other value normal.
        int textStyle = a.getInt(4, 0);
        if (textStyle==2)
            textBrush.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        else if (textStyle==1)
            textBrush.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else
            textBrush.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    public void setStatus(String status){

        int color;
        // status must be non-null. Any value other than the two constants gives gray. invalidate
        // queues onDraw so the new colour shows.
        if (status.equals(COMPLETE)) {
            color = Color.rgb(20,33,74);
        }
        else if (status.equals(IN_PROGRESS)){
            color = Color.rgb(66,184,234);
        }else{
            color = Color.rgb(117,117,117);
        }
        shapeBrush.setColor(color);
        invalidate();

    }

    public void setTextFontFamily(){
        // Keeps the style already on textBrush while switching the family, so it must run after
        // setUpTextStyle.
        Typeface fontStyle = Typeface.create("sans-serif-condensed", textBrush.getTypeface().getStyle());
        textBrush.setTypeface(fontStyle);
    }
}
