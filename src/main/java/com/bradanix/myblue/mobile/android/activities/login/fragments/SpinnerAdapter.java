/*
 * Adapts a list of SecurityQuestion objects to a spinner, showing each question's text in black
 * both on the closed spinner and in its dropdown, where long questions wrap within the parent's
 * width.
 */
package com.bradanix.myblue.mobile.android.activities.login.fragments;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<SecurityQuestion> {
    private final ArrayList<SecurityQuestion> securityQuestions;


    public SpinnerAdapter(Context context, int textViewResourceId, ArrayList<SecurityQuestion> objects) {
        super(context, textViewResourceId, objects);
        // Count, item lookup and both view methods read this list rather than the base class's
        // storage.
        securityQuestions = objects;

    }

    public int getCount() {
        return securityQuestions.size();

    }

    public SecurityQuestion getItem(int position) {
        return securityQuestions.get(position);
    }

    /**
     * The position doubles as the id, so an id names a question only while the list order is
     * unchanged.
     */
    public long getItemId(int position) {
        return position;
    }

    // This function is called to show each spinner item

    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row from the given layout, which the cast requires
        // to be a TextView; its text is then replaced by the question text.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(securityQuestions.get(position).getquestionText());
        label.setPadding(15, 10, 10, 10);
        return label;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);
        label.setText(securityQuestions.get(position).getquestionText());
        // Wrapping is allowed and the width is capped at the parent's, so a long question spans
        // several lines in the dropdown.
        label.setSingleLine(false);
        label.setPadding(15, 20, 15, 20);
        label.setMaxWidth(parent.getWidth());

        return label;
    }
}
