/*
 * Builds and shows a dialog that places one Biometric against a list of risk levels. show fills
 * the two HTML headers, the title block and the about text. It attaches the seek bar listener
 * before setting the initial progress, so the listener also fires for that first setProgress. Risk
 * codes 10, 20, 30 and 40 set the title label, the seek bar position and the target text, while
 * setSeekBarStyling maps a progress value to one of four colour bands and the matching riskLevels
 * entry.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class HealthyTargetDialog {
    private Context context;
    private Biometric biometric;
    /**
     * Indexes 0 to 3 are read, one per band from healthy to high risk.
     */
    private ArrayList<RiskLevel> riskLevels;
    private String header1, header2;
    /**
     * String resource id shown in the about text.
     */
    private int aboutBiometric;

    public HealthyTargetDialog(Context context, Biometric biometric, ArrayList<RiskLevel> riskLevels, String header1, String header2, int aboutBiometric) {
        this.context = context;
        this.biometric = biometric;
        this.riskLevels = riskLevels;
        this.header1 = header1;
        this.header2 = header2;
        this.aboutBiometric = aboutBiometric;
    }

    void show() {
        Dialog dialog = new Dialog(this.context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.layout_dialog_risk_levels);
        dialog.setCancelable(true);
        TextView title = dialog.findViewById(R.id.title);
        TextView target = dialog.findViewById(R.id.target);
        TextView riskLevel = dialog.findViewById(R.id.riskLevel);
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        Button close = dialog.findViewById(R.id.close);
        LinearLayout header = dialog.findViewById(R.id.header);
        TextView firstValue = dialog.findViewById(R.id.firstValue);
        TextView secondValue = dialog.findViewById(R.id.secondValue);
        TextView about = dialog.findViewById(R.id.about);
        setHeaderText(firstValue, secondValue);

        displayTitleText(title, header);
        seekBarChangeListener(seekBar, riskLevel);
        setSeekBarProgress(seekBar, riskLevel, target);
        close.setOnClickListener(v -> dialog.dismiss());
        about.setText(aboutBiometric);

        dialog.show();
        // The background is made transparent after show, once the window exists; a null window
        // keeps the theme's background.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    void displayTitleText(TextView text, LinearLayout layout) {
        String title = context.getResources().getString(biometric.getTitle());
        String risk = "";
        // Any code other than 10, 20, 30 or 40 leaves the label empty.
        switch (biometric.getRiskLevel()) {
            case 10:
                risk = "<b>Healthy</b>";
                break;
            case 20:
                risk = "Low Risk";
                break;
            case 30:
                risk = "Moderate Risk";
                break;
            case 40:
                risk = "High Risk";
                break;
        }

        // A missing value hides the header row and shows only the biometric's title.
        if (isBadValue(biometric.getValue())) {
            text.setText(title);
            layout.setVisibility(View.GONE);
        } else {
            // BMI units use a fixed BMI heading and no units line; for example, value 24 at level
            // 10 shows BMI, a large 24, then Healthy.
            if (biometric.getUnits().equalsIgnoreCase("bmi")) {
                text.setText(Html.fromHtml("BMI" + "<br/>" +
                        "<b><big><big><big>"+ biometric.getValue() + "</big></big></big><br/></b> " +
                        "<small><b>" + risk + "</b></small>"));
            } else {
                text.setText(Html.fromHtml(title + "<br/>" +
                        "<b><big><big><big>"+ biometric.getValue() + "</big></big></big><br/></b> " + biometric.getUnits() + "<br/>" +
                        "<small><b>" + risk + "</b></small>"));
            }
            text.setLineSpacing(4, 1);
        }
    }

    void seekBarChangeListener(SeekBar seekBar, TextView riskLevel) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSeekBarStyling(seekBar.getProgress(), seekBar, riskLevel);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSeekBarStyling(seekBar.getProgress(), seekBar, riskLevel);
            }
        });
    }

    void setSeekBarProgress(SeekBar seekBar, TextView riskLevel, TextView target) {
        switch (biometric.getRiskLevel()) {
            case 10:
                // Level 10 puts the thumb at 25; the target line is hidden when the value is
                // missing and otherwise shows the keep-up message.
                seekBar.setProgress(25);
                if (isBadValue(biometric.getValue()))
                    target.setVisibility(View.GONE);
                else
                    target.setText(R.string.keep_up_good_work);
                setSeekBarStyling(10, seekBar, riskLevel);
                break;

            case 20:
                // Example: level 20 sets progress 50, which matches no band when the listener
                // fires. Styling with 40 then gives the low-risk tint and riskLevels.get(1) as the
                // label, while the target shows riskLevels.get(0), the healthy band's value.
                seekBar.setProgress(50);
                target.setText(context.getResources().getString(R.string.target, riskLevels.get(0).getValue()));
                setSeekBarStyling(40, seekBar, riskLevel);
                break;

            case 30:
                seekBar.setProgress(75);
                target.setText(context.getResources().getString(R.string.target, riskLevels.get(1).getValue()));
                setSeekBarStyling(70, seekBar, riskLevel);
                break;

            case 40:
                // Progress 100 already lands in the high band through the listener, and styling
                // with 80 gives the same band.
                seekBar.setProgress(100);
                target.setText(context.getResources().getString(R.string.target, riskLevels.get(2).getValue()));
                setSeekBarStyling(80, seekBar, riskLevel);
                break;

            // Unknown codes look like level 10 but always hide the target.
            default:
                seekBar.setProgress(25);
                target.setVisibility(View.GONE);
                setSeekBarStyling(10, seekBar, riskLevel);
                break;
        }
    }

    void setSeekBarStyling(int progress, SeekBar seekBar, TextView riskLevel) {
        // Bands are: under 25 healthy, 26 to 49 low, 51 to 74 moderate, above 75 high. Exactly 25,
        // 50 or 75 changes neither the tint nor the label.
        if (progress < 25) {
            seekBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.healthy_color)));
            // Only this label escapes "<" before Html.fromHtml, so a value starting with "<" shows
            // as text rather than being read as a tag.
            riskLevel.setText(Html.fromHtml("<b>" + riskLevels.get(0).getValue().replace("<", "&lt;") + "</b>"));
        } else if (progress > 25 && progress < 50) {
            seekBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.low_risk_color)));
            riskLevel.setText(Html.fromHtml("<b>" + riskLevels.get(1).getValue() + "</b>"));
        } else if (progress > 50 && progress < 75) {
            seekBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.moderate_risk_color)));
            riskLevel.setText(Html.fromHtml("<b>" + riskLevels.get(2).getValue() + "</b>"));
        } else if (progress > 75) {
            seekBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.high_risk_color)));
            riskLevel.setText(Html.fromHtml("<b>" + riskLevels.get(3).getValue() + "</b>"));
        }
    }

    private boolean isBadValue(String value) {
        // A value is missing if it is exactly "0" or has no digit: "N/A" strips to "" and is
        // missing, while "5.2" keeps "52" and counts.
        return (value.equals("0") || value.replaceAll("\\D+", "").isEmpty());
    }

    private void setHeaderText(TextView firstValue, TextView secondValue) {
        firstValue.setText(Html.fromHtml(header1));
        secondValue.setText(Html.fromHtml(header2));
    }
}
