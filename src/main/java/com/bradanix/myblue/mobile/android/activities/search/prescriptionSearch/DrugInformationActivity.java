package com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

public class DrugInformationActivity extends BaseActivity {

    TextView drugTitle;
    TextView pdfText;
    TextView copyRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.drug_information_sheet;
        setContentView(R.layout.layout_drug_information_activity);

        // init has to follow setContentView so that its findViewById calls find the inflated
        // views; the text is set only after that.
        init();

        Intent i = getIntent();
        drugTitle.setText(i.getStringExtra("TITLE"));
        pdfText.setText(i.getStringExtra("DESCRIPTION"));
        copyRight.setText(GlobalMethods.getCopyRightText(this));
    }

    public void init() {
        drugTitle = findViewById(R.id.drugTitle);
        pdfText = findViewById(R.id.pdfText);
        copyRight = findViewById(R.id.copyRight);
    }
}
