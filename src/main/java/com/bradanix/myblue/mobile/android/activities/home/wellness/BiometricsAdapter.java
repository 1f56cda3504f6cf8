/*
 * Fills RecyclerView rows from a Biometric array, one row per array slot, including null slots. A
 * measure with a usable value shows the value with its units and a card tint and label chosen by
 * risk level. Otherwise it shows dashes on a gray card. Tapping a card whose arrow is visible
 * passes that row's Biometric to healthyTargetImpl.displayDialog.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

public class BiometricsAdapter extends RecyclerView.Adapter<BiometricsAdapter.BiometricHolder> {

    private final Activity context;
    /**
     * The array length fixes the row count, and position indexes into the array directly. Slots
     * may be null.
     */
    private final Biometric[] biometrics;
    /**
     * Receives the Biometric of a tapped card.
     */
    private final HealthyTargetImpl healthyTargetImpl;

    BiometricsAdapter(final Activity generalActivity, final Biometric[] biometrics, final HealthyTargetImpl generalInterface) {
        super();
        this.context = generalActivity;
        this.biometrics = biometrics;
        this.healthyTargetImpl = generalInterface;
    }

    @Override
    public BiometricHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new BiometricHolder(LayoutInflater.from(context).inflate(R.layout.layout_biometrics_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final BiometricHolder holder, final int position) {
        final Biometric biometric = biometrics[position];

        // The parser leaves a slot null when the response lacks its code. Such a row is cleared
        // and its arrow and click listener removed before returning, so a reused view shows no other measure.
        if (biometric == null) {
            holder.icon.setImageDrawable(null);
            holder.title.setText("");
            holder.value.setText("");
            holder.risk.setText("");
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_gray)));
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.card.setOnClickListener(null);
            return;
        }

        holder.icon.setImageResource(biometric.getIcon());
        holder.title.setText(biometric.getTitle());

        // For a placeholder value the card tint and risk label are reset to the default.
        if (isBadValue(biometric.getValue())) {
            // Assumes the id is not null. Blood pressure needs a two-part placeholder because its
            // value has two parts.
            if (biometric.getId().equals("BP"))
                holder.value.setText("--/--");
            else
                holder.value.setText("--");
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_gray)));
            holder.risk.setText("");
        } else {
            // Example: value "27.5" and units "BMI" give "27.5 BMI".
            holder.value.setText(String.format("%s %s", biometric.getValue(), biometric.getUnits()));
            setCardColorBasedOnTheRisk(holder, biometric.getRiskLevel());
        }
        // Restores the arrow, because a null-slot bind may have hidden it on this reused holder.
        holder.arrow.setVisibility(View.VISIBLE);

        // The listener is replaced on each bind, so it captures this position's Biometric.
        onClickListener(holder.card, holder.arrow, biometric);
    }

    @Override
    public int getItemCount() {
        return biometrics.length;
    }

    /**
     * Examples: "0" is bad, "" and "/" are bad because they contain no digits, and "120/80" is
     * fine. "0.0" is also fine, since stripping the non-digits leaves "00".
     */
    private boolean isBadValue(final String value) {
        return value.equals("0") || value.replaceAll("\\D+", "").isEmpty();
    }

    /**
     * Putting default first does not change the matching. Any level other than the four listed
     * gets gray with an empty label.
     */
    private void setCardColorBasedOnTheRisk(final BiometricHolder holder, final int riskLevel) {
        switch (riskLevel) {
        default:
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_gray)));
            holder.risk.setText("");
            break;
        case 10:
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.healthy_color)));
            holder.risk.setText(R.string.healthy);
            break;
        case 20:
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.low_risk_color)));
            holder.risk.setText(R.string.low_risk);
            break;
        case 30:
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.moderate_risk_color)));
            holder.risk.setText(R.string.moderate_risk);
            break;
        case 40:
            holder.card.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.high_risk_color)));
            holder.risk.setText(R.string.high_risk);
            break;
        }
    }

    private void onClickListener(final RelativeLayout layout, final ImageView arrow, final Biometric biometric) {
        layout.setOnClickListener(view -> {
            // The arrow's visibility decides whether a tap does anything.
            if (arrow.getVisibility() != View.VISIBLE)
                return;

            healthyTargetImpl.displayDialog(biometric);
        });
    }

    /**
     * Looks up the row's child views once per inflated row.
     */
    static class BiometricHolder extends RecyclerView.ViewHolder {
        RelativeLayout card;
        ImageView icon;
        ImageView arrow;
        TextView title;
        TextView value;
        TextView risk;

        BiometricHolder(final View view) {
            super(view);

            card = view.findViewById(R.id.card);
            icon = view.findViewById(R.id.icon);
            arrow = view.findViewById(R.id.arrow);
            title = view.findViewById(R.id.title);
            value = view.findViewById(R.id.value);
            risk = view.findViewById(R.id.risk);
        }
    }
}
