/*
 * Shows an informational screen with a logo and text, plus a list of health-improvement cards when
 * risk codes are present. All the data it shows comes from static fields, which it reads as it is
 * created. onCreate binds the views and sets the wellness-plans button's visibility. It then adds
 * the risk sentence and requests improvement content, but only when the risk list is non-empty.
 * The wellness-plans button fetches coach info once and keeps it in a static field. It then
 * requests action plans and opens MyWellnessPlansActivity with three string extras.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.MyWellnessPlansActivity;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AboutCMHActivity extends BaseActivity {

	/**
	 * Risk codes shared by every instance. Only "CTOT", "BMI", "BP" and "DGLU" produce cards, and
	 * other codes are skipped. An empty list means no risk sentence and no improvements request.
	 */
	static ArrayList<String> risk = new ArrayList<>();
	/**
	 * riskLevel and visitsCount are the two format arguments of the cmh_risk string.
	 */
	static String riskLevel;
	static String visitsCount;
	static String providerData = null;
	/**
	 * Read only in init, so a change made after the activity is created does not show until a new
	 * instance starts.
	 */
	static boolean hasWellnessPlans = false;
	/**
	 * Cached coach response. Null means it has not been fetched yet, so the first tap fetches it
	 * and later taps reuse it.
	 */
	static String coachData = null;

	ImageView cmhLogo;
	TextView cmhText;
	Button wellnessPlans;
	RecyclerView improvementsView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TITLE = R.string.color_me_healthy;
		setContentView(R.layout.activity_about_cmh);

		// init must run first because checkForCMHInfo appends to cmhText and fills
		// improvementsView.
		init();
		checkForCMHInfo();
	}

	private void init() {
		cmhLogo = (ImageView) findViewById(R.id.cmhLogo);
		cmhText = (TextView) findViewById(R.id.cmhText);
		wellnessPlans = (Button) findViewById(R.id.wellnessPlans);
		improvementsView = (RecyclerView) findViewById(R.id.improvementsList);

		Picasso.get().load(Globals.COLOR_ME_HEALTHY_LOGO).into(cmhLogo);

		if (hasWellnessPlans) {
			wellnessPlans.setVisibility(View.VISIBLE);
		} else {
			wellnessPlans.setVisibility(View.GONE);
		}
	}

	private void checkForCMHInfo() {
		if (!risk.isEmpty()) {
			// Appends to the layout's existing text, separated by a blank line, rather than
			// replacing it.
			cmhText.append("\n\n");
			final String start = getString(R.string.cmh_risk, riskLevel, visitsCount);
			// The formatted string is parsed as HTML as well, so the <i> tag renders as italics.
			cmhText.append(Html.fromHtml(start + " <i>no out-of-pocket cost to you.</i>"));
			displayImprovements();
		}
	}

	@SuppressWarnings("unused")
	public void healthyTips(final View view) {
		// PAGE_TITLE is given a string resource id, not the text itself.
		final Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra(WebViewActivity.PAGE_TITLE, R.string.healthy_tips);
		intent.putExtra(WebViewActivity.WEB_URL, Globals.HEALTHY_TIPS);
		startActivity(intent);
	}

	@SuppressWarnings("unused")
	public void wellnessPlans(final View view) {
		// When coachData is cached, the plans request starts without showLoading being called
		// first.
		if (coachData == null)
			checkForCoachInfo();
		else
			getCoachWellnessPlans();
	}

	private void checkForCoachInfo() {
		// The indicator is hidden on failure here, or in either callback of the action-plans
		// request.
		NotifyHelper.showLoading(this);

		// Dummy users skip the network and take coach data from Globals.dummyCoachJSON, but they
		// still go through the action-plans request.
		if (!Globals.IS_DUMMY_USER)
			BRADANIXRestClient.coachInfo(new RestAPICallback(this) {
				@Override
				public void result(final Object result) {
					// Stored on the class so that later taps skip this request.
					AboutCMHActivity.coachData = result.toString();
					getCoachWellnessPlans();
				}

				@Override
				public void failed(final int statusCode, final String error) {
					super.failed(statusCode, error);
					NotifyHelper.hideLoading();
				}
			});
		else {
			coachData = Globals.dummyCoachJSON.toString();
			getCoachWellnessPlans();
		}
	}

	public void getCoachWellnessPlans() {
		BRADANIXRestClient.coachActionPlans(new RestAPICallback(this) {
			@Override
			public void result(final Object result) {
				final Intent goToMyWellnessPlan = new Intent(getActivity(), MyWellnessPlansActivity.class);
				// providerData is passed as it stands and may be null.
				goToMyWellnessPlan.putExtra(MyWellnessPlansActivity.PROVIDER_DATA, providerData);
				goToMyWellnessPlan.putExtra(MyWellnessPlansActivity.COACH_INFO, coachData);
				goToMyWellnessPlan.putExtra(MyWellnessPlansActivity.COACH_ACTION_PLANS, result.toString());
				startActivity(goToMyWellnessPlan);
				NotifyHelper.hideLoading();
			}

			@Override
			public void failed(final int statusCode, final String error) {
				super.failed(statusCode, error);
				NotifyHelper.hideLoading();
			}
		});
	}

	private void displayImprovements() {
		NotifyHelper.showLoading(this);
		BRADANIXRestClient.fetchHealthImprovements(new RestAPICallback(this) {
			@Override
			public void result(final Object result) {
				// Casts the response to a JSONObject.
				final JSONObject topImprovements = (JSONObject) result;
				final ArrayList<HealthImprovement> list = new ArrayList<>();

				// Cards follow the order of the risk codes, and a repeated code gives a repeated
				// card. Example: ["BP","XYZ","BMI"] gives a blood-pressure card, then a weight
				// card.
				for (final String alert : risk)
					switch (alert) {
					case "CTOT":
						list.add(healthImprovement(R.string.improving_your_cholesterol, "cholesterolText",
								"improvingCholesterol", topImprovements));
						break;
					case "BMI":
						list.add(healthImprovement(R.string.improving_your_weight, "weightText", "improvingWeight",
								topImprovements));
						break;
					case "BP":
						list.add(healthImprovement(R.string.improving_your_blood_pressure, "bloodPressureText",
								"improvingBloodPressure", topImprovements));
						break;
					case "DGLU":
						list.add(healthImprovement(R.string.improving_your_blood_sugar, "bloodSugarText",
								"improvingBloodSugar", topImprovements));
						break;
					default:
						break;
					}

				// The adapter and layout manager are set again on each successful response.
				final ImproveHealthAdapter improvementsAdapter = new ImproveHealthAdapter(list, getActivity());
				improvementsView.setAdapter(improvementsAdapter);
				improvementsView.setLayoutManager(new LinearLayoutManager(getActivity()));
				NotifyHelper.hideLoading();
			}

			@Override
			public void failed(final int statusCode, final String error) {
				super.failed(statusCode, error);
				NotifyHelper.hideLoading();
			}
		});
	}

	/**
	 * Builds one card from a title resource, the summary text at textKey, and a link for each
	 * element of the array at arrayKey, read from its "display" and "url" fields. For example,
	 * "BMI" reads "weightText" and "improvingWeight".
	 */
	private HealthImprovement healthImprovement(final int title, final String textKey, final String arrayKey,
			final JSONObject topImprovements) {
		final ArrayList<HealthImprovementResource> resources = new ArrayList<>();
		final JSONArray jsonResources = JSH.getJSONArray(topImprovements, arrayKey);
		for (int j = 0; j < jsonResources.length(); j++) {
			final JSONObject resource = JSH.getJSONObject(jsonResources, j);
			resources.add(new HealthImprovementResource(JSH.getString(resource, "display"),
					JSH.getString(resource, "url")));
		}
		return new HealthImprovement(title, JSH.getString(topImprovements, textKey), resources);
	}
}
