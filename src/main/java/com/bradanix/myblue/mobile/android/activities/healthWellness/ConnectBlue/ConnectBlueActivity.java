/*
 * Fetches the member's telehealth visits and fills two lists: past visits and at most one upcoming
 * appointment. onCreate binds the views in init before the request, so the callback can toggle
 * visibility. The response's "pastVisits" and "futureAppointments" arrays go to
 * buildAppointmentHistory and upcomingVisits. Tapping the upcoming row parses the date, time and
 * provider text shown in that row back into a Calendar. It then starts a calendar insert intent
 * for a one-hour event.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectBlueActivity extends BaseActivity {

    private RelativeLayout upcomingAppointmentsLayout;
    private RelativeLayout appointmentHistoryLayout;
    private ConstraintLayout upcomingAppointmentsLayoutEmpty;
    private ListView appointmentHistoryListView;
    private  ListView upcomingAppointmentsListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.connect_blue;
        setContentView(R.layout.activity_connect_blue);

        // init must run before the request, because both callbacks use the view fields it assigns.
        init();
        getTelehealthVisits();
    }

    //Inits
    public void init(){
        upcomingAppointmentsLayout = findViewById(R.id.upcomingAppointmentsLayout);
        appointmentHistoryLayout = findViewById(R.id.appointmentHistoryLayout);
        upcomingAppointmentsLayoutEmpty = findViewById(R.id.upcomingAppointmentsLayoutEmpty);
        appointmentHistoryListView = findViewById(R.id.appointmentHistoryListView);
        upcomingAppointmentsListView = findViewById(R.id.upcomingAppointmentsListView);
    }

    //Calls to Rest API for telehealth visits
    private void getTelehealthVisits(){
        BRADANIXRestClient.getTelehealthVisits(new RestAPICallback(this) {
            @Override
            public void result(Object result) {
                JSONObject connectBlue = (JSONObject) result;
                getObjectsFromResponse(connectBlue);
                // The loading indicator is hidden on both the success and failure paths.
                NotifyHelper.hideLoading();
            }
            @Override
            public void failed(int statusCode, String message) {
                // Keeps the base callback's failure handling, then hides the loading indicator as
                // the success path does.
                super.failed(statusCode, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    //Read in the entire result object from this call to Rest API
    private void getObjectsFromResponse(JSONObject connectBlueResponse){
        JSONArray pastVisits =  JSH.getJSONArray(connectBlueResponse, "pastVisits");
        JSONArray futureVisits = JSH.getJSONArray(connectBlueResponse, "futureAppointments");

        // The two builders touch separate views, so each array decides only its own section's
        // visibility.
        buildAppointmentHistory(pastVisits);
        upcomingVisits(futureVisits);
    }

    //Read in the array for future visits from object call to function
    private void upcomingVisits(JSONArray futureApptArray){
        // Only the first entry of futureAppointments is shown, even when more exist; an empty
        // array shows the empty-state layout instead.
        if(futureApptArray.length() > 0){
            upcomingAppointmentsLayout.setVisibility(View.VISIBLE);
            upcomingAppointmentsLayoutEmpty.setVisibility(View.GONE);
            ArrayList<upcomingAppointments> upcomingAppts = new ArrayList<upcomingAppointments>();
            // If any of the five keys is missing, the JSONException is printed and the list stays
            // empty, so the section is visible but has no rows.
            try {
                JSONObject upcomingAppt = futureApptArray.getJSONObject(0);
                upcomingAppts.add(new upcomingAppointments(upcomingAppt.getString("date"), upcomingAppt.getString("providerFirstName"), upcomingAppt.getString("providerLastName"), upcomingAppt.getString("dayOfWeek"), upcomingAppt.getString("time")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            upcomingAppointmentsAdapter upcomingApptAdapter = new upcomingAppointmentsAdapter(this, R.layout.layout_upcoming_appointments, upcomingAppts);
            upcomingAppointmentsListView.setAdapter(upcomingApptAdapter);
            // The click passes the tapped row view, whose TextViews hold the text
            // startCalenderIntent parses.
            upcomingAppointmentsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    startCalenderIntent(view);
                }
            });
        }else{
            upcomingAppointmentsLayout.setVisibility(View.GONE);
            upcomingAppointmentsLayoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    //Read in the array of past visits from object call to function
    private void buildAppointmentHistory(JSONArray pastVisits){
        ArrayList<appointmentHistory> appointmentHistory = new ArrayList<appointmentHistory>();
        if(pastVisits.length() > 0){
            this.appointmentHistoryLayout.setVisibility(View.VISIBLE);
            // A JSONException ends the loop at the failing entry; rows parsed before it are still
            // shown.
            try {
                for (int i = 0;i < pastVisits.length();i++){
                    JSONObject visit = pastVisits.getJSONObject(i);
                    // Patient names are stored on each item, but appointmentHistoryAdapter
                    // displays only the date and provider.
                    appointmentHistory.add(new appointmentHistory(visit.getString("dateMMDDYYYY"), visit.getString("providerFirstName"), visit.getString("providerLastName"), visit.getString("patientFirstName"), visit.getString("patientLastName")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            appointmentHistoryAdapter newAppointmentHistoryItems = new appointmentHistoryAdapter(this, R.layout.layout_appointment_history, appointmentHistory);
            appointmentHistoryListView.setAdapter(newAppointmentHistoryItems);
        }else{
            appointmentHistoryLayout.setVisibility(View.GONE);
        }
    }

    //Sets up CalenderIntent for Mobile Calendar
    public void startCalenderIntent(View view) {
        // The date text is built by upcomingAppointmentsAdapter as dayOfWeek, a comma, then date,
        // and must read as weekday, month name and day, comma, year. Splitting on commas gives
        // weekday, " Month D" and " YYYY". Splitting the middle part on whitespace gives an empty
        // string first because of the leading space, which is why month is index 1 and day index
        // 2. The year keeps its leading space until the trim below.
        TextView upcomingAppointmentDate = view.findViewById(R.id.upcomingAppointmentDate);
        String upcomingAppointmentDateString = upcomingAppointmentDate.getText().toString();
        String[] upcomingAppointmentDateArray = upcomingAppointmentDateString.split(",");
        String[] upcomingAppointmentMonthDateArray = upcomingAppointmentDateArray[1].split("\\s");

        String year = upcomingAppointmentDateArray[2];
        String month = upcomingAppointmentMonthDateArray[1];
        String day = upcomingAppointmentMonthDateArray[2];

        TextView upcomingAppointmentTime = view.findViewById(R.id.upcomingAppointmentTime);
        String upcomingAppointmentTimeString = upcomingAppointmentTime.getText().toString();
        // Calendar months are zero-based, which monthStringToNumeric matches.
        int monthNumeric = monthStringToNumeric(month);

        // Splits at whitespace followed by any run of digits and colons, including none; "10:30
        // am" becomes "10:30" and "am".
        String[] time = upcomingAppointmentTimeString.split("(\\s[0-9:]*)");
        String[] hourMinuteArray = time[0].split(":");

        String hour = hourMinuteArray[0];
        String minute = hourMinuteArray[1];

        // 12-hour clock: 12 am is hour 0, 12 pm is hour 12
        int hourNumeric;
        if(time[1].trim().equals("am")){
            hourNumeric = Integer.parseInt(hour) % 12;
        }else{
            hourNumeric = Integer.parseInt(hour) % 12 + 12;
        }

        TextView upcomingAppointmentProvider = view.findViewById(R.id.upcomingAppointmentProvider);
        String upcomingAppointmentProviderString = upcomingAppointmentProvider.getText().toString();

        Calendar startTime = Calendar.getInstance();
        // Only year, month, day, hour and minute are set, so seconds and milliseconds keep the
        // current time's values.
        startTime.set(Integer.parseInt(year.trim()), monthNumeric, Integer.parseInt(day), hourNumeric, Integer.parseInt(minute));

        // ACTION_INSERT with the event MIME type asks a calendar app to open a prefilled new
        // event. The extra keys match the CalendarContract names for title, begin, end, all-day
        // and description.
        Intent calendarIntent = new Intent(Intent.ACTION_INSERT);
        calendarIntent.setType("vnd.android.cursor.item/event");

        calendarIntent.putExtra("title", "ConnectBlue Appointment");
        calendarIntent.putExtra("beginTime", startTime.getTimeInMillis());
        // add changes the same Calendar, so beginTime must be read first; the end lands exactly
        // one hour later.
        startTime.add(Calendar.HOUR_OF_DAY, 1);
        calendarIntent.putExtra("endTime", startTime.getTimeInMillis());
        calendarIntent.putExtra("allDay", false);
        calendarIntent.putExtra("description", "Your ConnectBlue appointment with "+upcomingAppointmentProviderString+".");

        startActivity(calendarIntent);
    }

    /**
     * Matches only exact, capitalised English month names; any other text maps to 0, which is
     * January.
     */
    public int monthStringToNumeric(String month){
        switch (month){
            case "January":
                return 0;
            case "February":
                return 1;
            case "March":
                return 2;
            case "April":
                return 3;
            case "May":
                return 4;
            case "June":
                return 5;
            case "July":
                return 6;
            case "August":
                return 7;
            case "September":
                return 8;
            case "October":
                return 9;
            case "November":
                return 10;
            case "December":
                return 11;
            default:
                return 0;
        }
    }
}
