/*
 * Base screen that sets up a shared toolbar each time a layout resource is set. After the layout
 * is inflated, it installs the toolbar as the action bar, makes the back arrow trigger back
 * navigation, and shows the string resource held in TITLE.
 */
package com.bradanix.myblue.mobile.android.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bradanix.myblue.mobile.android.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so every subclass shares one value, and changing it changes the title of every
     * screen set up afterwards.
     */
    public static int TITLE = R.string.app_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only this int overload runs initToolbar, so every layout passed here must contain the
     * toolbar, backArrow and screenToolbarTitle views or initToolbar will fail.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
    }

    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView backArrow = findViewById(R.id.backArrow);
        backArrow.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.screenToolbarTitle);
        title.setText(TITLE);
    }
}
