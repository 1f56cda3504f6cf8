/*
 * Shows a swipeable sequence of full-screen coach-mark images and records in private preferences
 * that the user has seen them. onCreate picks a layout by the OVER_35_SDK flag and writes the seen
 * flag at once. It then builds an image list with three drawables for employees and two for
 * everyone else. PagerAdapter makes one WebFragment per image and passes the drawable id both in a
 * field and in the argument bundle, which WebFragment reads back when it inflates. Each indicator
 * dot can be tapped to jump to its page, and getFlag reads back what storeFlag writes.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

import me.relex.circleindicator.CircleIndicator;

public class CoachMarksActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TITLE = R.string.redesign_postlogin_menu_your_health;

		if(Globals.OVER_35_SDK) {
			setContentView(R.layout.layout_biometric_coach_marks);
		}else{
			setContentView(R.layout.layout_biometric_coach_marks_old);
		}
		// The flag is stored when the screen is created, before any page is viewed, so getFlag
		// returns true even if the user skips straight away.
		storeFlag(this);

		ViewPager pager = findViewById(R.id.coachMarksPager);
		CircleIndicator indicator = findViewById(R.id.circleIndicator);

		int [] coachMarks;
		// Employees get an extra first image; others start at the second drawable, so page 0 shows
		// a different image in the two cases.
		if(BRADANIXRestClient.getBlueSubscriber().isEmployee()){
			coachMarks = new int[] {R.drawable.biometrics_coach_marks_1, R.drawable.biometrics_coach_marks_2, R.drawable.biometrics_coach_marks_3};
		}else{
			coachMarks = new int[] {R.drawable.biometrics_coach_marks_2, R.drawable.biometrics_coach_marks_3};
		}

		pager.setAdapter(new PagerAdapter(getSupportFragmentManager(), coachMarks));
		indicator.setViewPager(pager);

		// Runs after setViewPager so it sees the dots the indicator made for the pager; each dot's
		// tag holds its index, and a tap scrolls the pager to that page with animation.
		for(int i = 0; i < indicator.getChildCount(); i++){
			final View child = indicator.getChildAt(i);
			child.setTag(i);
			child.setOnClickListener( (view) -> pager.setCurrentItem((Integer)view.getTag(), true) );
		}

    }

	public static void storeFlag(Activity context){
		SharedPreferences preferences = context.getSharedPreferences("COACH_MARKS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		editor.putBoolean("SAW_COACH_MARKS", true);
		// commit writes synchronously, so the flag is persisted before the layout is filled in.
		editor.commit();
	}

	public static boolean getFlag(Activity context){
		SharedPreferences preferences = context.getSharedPreferences("COACH_MARKS", Context.MODE_PRIVATE);
		// Returns false when the flag was never stored, for example before the first visit to this
		// screen.
		return preferences.getBoolean("SAW_COACH_MARKS", false);
	}

	/**
	 * The View parameter lets this method serve as a click handler; it just closes the screen.
	 */
	public void skipCoachMarks(View v){
		finish();
	}

	public static class PagerAdapter extends FragmentPagerAdapter{

		private final int [] coachMarks;

		public PagerAdapter(FragmentManager fm, int [] coachMarks) {
			super(fm);
			this.coachMarks = coachMarks;
		}

		@Override
		public Fragment getItem(int position) {
			WebFragment fragment = new WebFragment();
			fragment.image = coachMarks[position];
			Bundle args = new Bundle();
			// Fragment arguments are kept when the framework recreates the fragment, but the
			// public field is not, so onCreateView prefers the bundle value.
			args.putInt("image", coachMarks[position]);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return coachMarks.length;
		}

	}

	public static class WebFragment extends Fragment {

		public int image;

		@Nullable
		@Override
		public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
			View v =  inflater.inflate(R.layout.single_coach_mark_layout, container, false);
			ImageView mark = v.findViewById(R.id.coachMark);
			if (getArguments() != null) {
				// Falls back to the field's current value if the key is absent from the arguments.
				image = getArguments().getInt("image", image);
			}
			mark.setImageResource(image);
			return v;
		}
	}
}
