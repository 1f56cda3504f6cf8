/*
 * Custom view that draws one step of a step-by-step progress strip as a filled polygon with its
 * label centred on top, split over lines at each newline. init reads color, text size, text style
 * and label from styled attributes, then builds the paints. onDraw picks the polygon outline by
 * matching the label text. setStatus recolors the fill and label for one of three status strings
 * and requests a redraw. Static fields keep references to step views, set when an instance with a
 * matching id is built.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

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
import android.widget.LinearLayout;

import com.bradanix.myblue.mobile.android.R;

public class NewAccountProgressIndicator extends View {

    // properties
    public static LinearLayout progressStages2Steps;
    public static LinearLayout progressStages3Steps;
    public static NewAccountProgressIndicator stepOne2;
    public static NewAccountProgressIndicator stepTwo2;
    public static NewAccountProgressIndicator stepOne3;
    public static NewAccountProgressIndicator stepTwo3;
    public static NewAccountProgressIndicator stepThree3;
    public static Boolean STEP_3_NEEDED = false;

    TypedArray typedArray;
    String text;
    Path shape;
    Paint shapeBrush;
    TextPaint textBrush;

    /**
     * setStatus compares with equals, so any string with the same contents selects the same
     * colors.
     */
    public static String INACTIVE = "INACTIVE";
    public static String IN_PROGRESS = "PROGRESS";
    public static String COMPLETE = "COMPLETE";

    public NewAccountProgressIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public NewAccountProgressIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(attributeSet);
    }

    public void init(AttributeSet attributeSet) {
        // Every value must be read before the recycle call below, after which this TypedArray can
        // no longer be used.
        typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ProgressIndicator);

        // step definitions
        if (findViewById(R.id.progressStages2Steps) != null) progressStages2Steps = (LinearLayout) findViewById(R.id.progressStages2Steps);
        if (findViewById(R.id.progressStages3Steps) != null) progressStages3Steps = (LinearLayout) findViewById(R.id.progressStages3Steps);

        // 2 step definitions
        if (findViewById(R.id.stepOne2) != null) stepOne2 = (NewAccountProgressIndicator) findViewById(R.id.stepOne2);
        if (findViewById(R.id.stepTwo2) != null) stepTwo2 = (NewAccountProgressIndicator) findViewById(R.id.stepTwo2);

        // 3 step definitions
        if (findViewById(R.id.stepOne3) != null) stepOne3 = (NewAccountProgressIndicator) findViewById(R.id.stepOne3);
        if (findViewById(R.id.stepTwo3) != null) stepTwo3 = (NewAccountProgressIndicator) findViewById(R.id.stepTwo3);
        if (findViewById(R.id.stepThree3) != null) stepThree3 = (NewAccountProgressIndicator) findViewById(R.id.stepThree3);

        shapeBrush = new Paint();
        shapeBrush.setColor(typedArray.getColor(0, Color.GRAY));
        shapeBrush.setStrokeWidth(10);
        shapeBrush.setAntiAlias(true);
        shapeBrush.setStyle(Paint.Style.FILL_AND_STROKE);

        textBrush = new TextPaint();
        textBrush.setColor(typedArray.getColor(2, Color.WHITE));
        textBrush.setAntiAlias(true);
        textBrush.setStrokeWidth(2);
        textBrush.setTextSize(typedArray.getDimensionPixelSize(3, 40));
        textBrush.setTextAlign(Paint.Align.CENTER);
        // Runs before setTextFontFamily, which reuses the bold, italic or normal style chosen here
        // when it switches the font family.
        setUpTextStyle(typedArray);
        // onDraw calls methods on this label without a null check, so the label attribute must be
        // set.
        text = typedArray.getString(1);

        typedArray.recycle();

        setTextFontFamily();

        shape = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // If the label matches none of the branches, the path stays empty after this reset and no
        // shape is filled, though the text is still drawn.
        shape.reset();
        // This check comes before the newline check, so a two-line label containing this phrase
        // gets this outline. Example with width 300 and height 100: the top edge ends at x 270,
        // the right point sits at (295, 50) and the left point at (0, 50).
        if (text.contains("Verify Your Identity")) {
            shape.moveTo(5,0);
            shape.lineTo(this.getWidth() - (this.getWidth()/10.0F), 0);
            shape.lineTo(this.getWidth()-5, this.getHeight() / 2.0F);
            shape.lineTo(this.getWidth() - (this.getWidth()/10.0F), this.getHeight());
            shape.lineTo(5, this.getHeight());
            shape.lineTo(0, this.getHeight() / 2.0F);
            shape.close();
        } else if (text.contains("\n")) {
            shape.moveTo(5,0);
            shape.lineTo(this.getWidth() - (this.getWidth()/10.0F), 0);
            shape.lineTo(this.getWidth()-5, this.getHeight() / 2.0F);
            shape.lineTo(this.getWidth() - (this.getWidth()/10.0F), this.getHeight());
            shape.lineTo(5, this.getHeight());
            shape.lineTo((this.getWidth()/10.0F), this.getHeight() / 2.0F);
            shape.close();
        } else if (text.equals("Set Up Your Account")) {
            // Flat right end reaching the full width, with the same left notch as above; the next
            // branch builds an identical outline.
            shape.moveTo(5,0);
            shape.lineTo(this.getWidth(), 0);
            shape.lineTo(this.getWidth()-5, this.getHeight());
            shape.lineTo(this.getWidth() - (this.getWidth()/10.0F), this.getHeight());
            shape.lineTo(5, this.getHeight());
            shape.lineTo((this.getWidth()/10.0F), this.getHeight() / 2.0F);
            shape.close();
        } else if (text.contains("Account Sharing")) {
            shape.moveTo(5,0);
            shape.lineTo(this.getWidth(), 0);
            shape.lineTo(this.getWidth()-5, this.getHeight());
            shape.lineTo(this.getWidth() - (this.getWidth()/10.0F), this.getHeight());
            shape.lineTo(5, this.getHeight());
            shape.lineTo((this.getWidth()/10.0F), this.getHeight() / 2.0F);
            shape.close();
        }
        canvas.drawPath(shape, shapeBrush);

        int xPos = this.getWidth() / 2;
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres one line of text vertically.
        int yPos = (int) ((this.getHeight() / 2) - ((textBrush.descent() + textBrush.ascent()) / 2));
        String[] lines = text.split("\n");
        float lineHeight = textBrush.descent() - textBrush.ascent();
        for (int i = 0; i < lines.length; i++) {
            // Each line is offset from the centre by its distance from the middle line; with two
            // lines the offsets are -0.5 and +0.5 line heights.
            canvas.drawText(lines[i], xPos, yPos + (i - (lines.length - 1) / 2.0F) * lineHeight, textBrush);
        }
    }

    public void setUpTextStyle(TypedArray typedArray) {
        int myStyle = typedArray.getInt(4, 0);
        // Style value 1 selects bold and 2 selects italic; any other value, including the default
        // 0, selects normal.
        if (myStyle == 2) {
            textBrush.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        } else if (myStyle == 1) {
            textBrush.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textBrush.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setStatus(String status) {
        int colorRGB = 0;
        if (status.equals(COMPLETE)) {
            colorRGB = Color.rgb(190, 214, 219);
            textBrush.setColor(Color.BLACK);
        } else if (status.equals(IN_PROGRESS)) {
            colorRGB = Color.rgb(0, 148, 215);
            textBrush.setColor(Color.WHITE);
        } else if (status.equals(INACTIVE)) {
            colorRGB = Color.rgb(117, 117, 117);
            textBrush.setColor(Color.WHITE);
        }
        // An unknown status leaves colorRGB at 0, which is fully transparent, and leaves the text
        // color unchanged.
        shapeBrush.setColor(colorRGB);
        invalidate();
    }

    public void setTextFontFamily() {
        Typeface typeface = Typeface.create("sans-serif-condensed", textBrush.getTypeface().getStyle());
        textBrush.setTypeface(typeface);
    }
}
