/*
 * Lists HealthImprovement items in a RecyclerView, one row per item with a title, a description
 * and a collapsible block of resource links. Each bind fills the holder and rebuilds its link list
 * from the item's resources. It also installs a click toggle on the title row that opens or closes
 * the links and turns the arrow.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class ImproveHealthAdapter extends RecyclerView.Adapter<ImproveHealthAdapter.ImproveHealthHolder> {
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so later changes
     * appear only after a notify call.
     */
    ArrayList<HealthImprovement> improvements;
    Context context;

    public ImproveHealthAdapter(ArrayList<HealthImprovement> improvements, Context context) {
        this.improvements = improvements;
        this.context = context;
    }

    @NonNull
    @Override
    public ImproveHealthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new ImproveHealthHolder(LayoutInflater.from(context).inflate(R.layout.layout_row_improve_health, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImproveHealthHolder holder, int position) {
        HealthImprovement healthImprovement = improvements.get(position);
        holder.title.setText(healthImprovement.getTitle());
        holder.description.setText(healthImprovement.getDescription());
        ArrayList<HealthImprovementResource> resources = healthImprovement.getHealthImprovementResources();
        holder.displayPdfList(context, resources);

        // The toggle reads the current visibility. Each bind starts the row closed with its arrow
        // reset, so a recycled holder does not keep the open or closed state of its previous item.
        GlobalMethods.resetImage(holder.arrow);
        holder.resourcesLayout.setVisibility(View.GONE);
        // The listener is replaced on every bind and captures this holder, so it always acts on
        // the current row's views.
        holder.titleLayout.setOnClickListener(v -> {
            if (holder.resourcesLayout.getVisibility() == View.GONE) {
                GlobalMethods.rotateImage(holder.arrow);
                holder.resourcesLayout.setVisibility(View.VISIBLE);
            } else {
                GlobalMethods.resetImage(holder.arrow);
                holder.resourcesLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return improvements.size();
    }


    /**
     * Looks up each row's views once per inflated row, so binds avoid repeated findViewById calls.
     */
    static class ImproveHealthHolder extends RecyclerView.ViewHolder {
        RelativeLayout titleLayout;
        ImageView arrow;
        TextView title, description;
        LinearLayout resourcesLayout, resourcesList;


        public ImproveHealthHolder(@NonNull View itemView) {
            super(itemView);

            titleLayout = itemView.findViewById(R.id.titleLayout);
            title = itemView.findViewById(R.id.title);
            arrow = itemView.findViewById(R.id.arrow);
            description = itemView.findViewById(R.id.description);
            resourcesLayout = itemView.findViewById(R.id.resourcesLayout);
            resourcesList = itemView.findViewById(R.id.resourcesList);
        }

        public void displayPdfList(Context context, ArrayList<HealthImprovementResource> resources) {
            // A recycled holder still holds the links of its previous item
            resourcesList.removeAllViews();
            // Adds one tappable bullet per resource in list order; an empty list leaves the block
            // empty.
            for (HealthImprovementResource resource : resources) {
                resourcesList.addView(getTextView(resource.getDisplay(), resource.getUrl(), context));
            }
        }

        private TextView getTextView(String display, String url, Context context) {
            TextView textView = new TextView(context);
            // Builds a bullet, a tab and the display text, underlined and coloured like a link.
            textView.setText(Html.fromHtml("&#8226; \t <font color='#42B8EA'><u>"+ display +"</u></font>"));
            textView.setPadding(2,2,2,2);
            textView.setTextSize(16);
            // Each link opens its own url in the browser through GlobalMethods.
            textView.setOnClickListener(v -> GlobalMethods.openURLInBrowser(url, context));
            return textView;
        }
    }
}
