/*
 * Adapts a list of Dependent items into rows showing the camel-cased name, an icon and a striped
 * background, reusing recycled row views when the list offers them.
 */
package com.bradanix.myblue.mobile.android.activities.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class DependentsAdapter extends ArrayAdapter<Dependent> {
    private final Context context;
    /**
     * Row icons in display order; rows cycle through them by position modulo 5.
     */
    private final int[] icons = new int[]{
            R.drawable.redesign_ic_member1,
            R.drawable.redesign_ic_member3,
            R.drawable.redesign_ic_member2,
            R.drawable.redesign_ic_member5,
            R.drawable.redesign_ic_member4
    };

    public DependentsAdapter(Context context, int resource, ArrayList<Dependent> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        //No previous View?..Inflate
        if (convertView == null) {
            // A recycled row skips inflation and is only rebound below.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_dependents_list, parent, false);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        RelativeLayout parentLayout = (RelativeLayout) convertView.findViewById(R.id.parentLayout);

        Dependent dependent = getItem(position);
        name.setText(GlobalMethods.makeCamelcase(dependent.getName()));
        // Even rows are gray and odd rows white; both branches set a color because a recycled row
        // keeps whatever color it had before.
        if(position % 2 == 0) {
            parentLayout.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
        }else{
            parentLayout.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
        }

        // For example position 7 gives 7 % 5 = 2, the third entry, so the sixth and later rows
        // repeat the earlier icons.
        icon.setImageResource(icons[position%5]);

        return convertView;
    }
}
