/*
 * Wraps a REST backend in static calls: each builds a path under Globals.CLIENT_BASE_URL and an
 * optional body, then sends it through the shared AsyncHttpClient via get, put or post, which add
 * the API-Key, timeout and current Session-Token headers. Replies reach CommonJsonHandler
 * subclasses. These turn success into callback.result, failures into callback.failed with a status
 * code, and completion into callback.finished unless a subclass empties onFinish. authenticate
 * fills the static token, subscriber, dependent flags and renewal info after a handshake, and
 * logout resets token and subscriber. Many paths use subscriber.getSubscriberId() or
 * Globals.INDEX, so they rely on a prior successful authenticate.
 */
package com.bradanix.myblue.mobile.android.services;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradanix.myblue.mobile.android.CustomApplication;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.bwc.step2.Biometrics;
import com.bradanix.myblue.mobile.android.activities.claims.LowCostAlternateDrug;
import com.bradanix.myblue.mobile.android.activities.claims.ProviderRatingSurveyAnswers;
import com.bradanix.myblue.mobile.android.activities.claims.RxClaim;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.SurveyAnswers;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.AnswerOption;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyAnswer;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.SurveyQuestion;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.WellnessProgram;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.WellnessProgramTransform;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.activities.mail.InboxMessagesFragment;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.NewAccountActivity;
import com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch.Prescriptions;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriberTransform;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.entity.member.RenewalInfo;
import com.bradanix.myblue.mobile.android.entity.member.RenewalInfoTransform;
import com.bradanix.myblue.mobile.android.utility.encryption.AES256;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every screen shares one client, one session token and one logged-in
 * subscriber. Nothing here is synchronized, and each request method returns at once while its
 * handler runs later.
 */
public class BRADANIXRestClient {

	/**
	 * Shared by the get, put and post helpers and by the content fetches that call client.get
	 * directly. getWithHeaders and postWithHeaders replace it with a new instance, which drops the
	 * headers added earlier, so defaultsSet has to be reset alongside it.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * True only after a successful authenticate or dummyAuthenticate; the authenticate error path
	 * and logout set it back to false.
	 */
	private static boolean authenticated;

	/**
	 * Cancel tag for drug-availability searches. It is built once from the application context on
	 * the first search and then reused, so cancelRxAvailabilitySearches can reach the searches it
	 * tagged.
	 */
	private static Context rxAvailContext;

	/**
	 * Holds the message of the last user alert whose title contains the marker checked in
	 * authenticate, or an empty string when the alert list is empty.
	 */
	public static String eCommMessage;

	/**
	 * Filled from the authentication reply. These boxed values stay null until authenticate or
	 * dummyAuthenticate runs, and accountSharingRequestPending is only set for dependent accounts.
	 */
	public static Boolean isDependent;
	public static Boolean dependentAccountActivated;
	public static String memberType;
	public static Boolean accountSharingEligible;
	public static Boolean accountSharingRequestPending;

	/**
	 * Tracks whether the current client already carries the API-Key header and the timeout. It
	 * must be cleared whenever client is replaced, as the two WithHeaders helpers do; otherwise
	 * the new client would never get those defaults.
	 */
	private static boolean defaultsSet = false;

	/**
	 * Public and reassigned wholesale by authenticate, refreshSubscriberData and logout, so code
	 * holding an older reference keeps the older data. getBlueSubscriber hands out a separate
	 * instance.
	 */
	public static BlueSubscriber subscriber = new BlueSubscriber();
	/**
	 * Raw dependents array from the last authentication reply, stored for both dependent and
	 * subscriber logins.
	 */
	public static JSONArray dependentJSON;
	/**
	 * Replaced by authenticate from the Subscriber object's renewalInfo; logout leaves it in
	 * place.
	 */
	private static RenewalInfo renewalInfo = new RenewalInfo();
	/**
	 * Sent as the Session-Token header by setDefaultValues and loadPdfUrl. It is empty before
	 * login and after logout, and it is replaced on authenticate and on a password change whose
	 * reply carries a new token.
	 */
	private static String token = "";

	/**
	 * Returns an empty string before login and after logout.
	 */
	public static String getSessionToken() {
		return token;
	}

	/**
	 * Searches availability by partial drug name. Each such request is tagged with rxAvailContext,
	 * so pending ones can be cancelled together through cancelRxAvailabilitySearches.
	 */
	public static void searchForCategory14RxAvailability(final Context context, String drugQuery, final RestAPICallback callback) {
		// Wrapping the application context keeps the tag free of any activity reference, and
		// creating it only once keeps one tag for all later searches.
		if (rxAvailContext == null) {

			rxAvailContext = new ContextWrapper(context.getApplicationContext());
		}
		// Both values are URL-encoded before formatting, so a query such as "a b" arrives in the
		// path as "a+b".
		String[] params = encodedSubscriberAndText(drugQuery);
		get(rxAvailContext, String.format(Locale.US, "subscriber/%s/cat14Availability?partialDrugName=%s", params[0], params[1]), null, new CommonJsonHandler(callback) {
			@Override
			public void onSuccess(JSONObject response) {
				// The raw availability reply goes to the caller unparsed; the base handler has
				// already stored it through setResponse.
				callback.result(response);
			}
		});
	}

	/**
	 * Cancels only requests tagged with rxAvailContext on the client currently held in the field.
	 * The true flag lets running requests be interrupted. If no search has run yet, the tag is
	 * still null.
	 */
	public static void cancelRxAvailabilitySearches() {
		client.cancelRequests(rxAvailContext, true);
	}

	/**
	 * Returns two elements: index 0 is the encoded id of the logged-in subscriber, and index 1 is
	 * the encoded query.
	 */
	private static String[] encodedSubscriberAndText(String drugQuery) {
		String params[] = { encodedString(subscriber.getSubscriberId()), encodedString(drugQuery) };

		return params;
	}

	/**
	 * Front side of the ID card. Width and height are passed to the server as the preferred
	 * resolution.
	 */
	public static void fetchIdCardFront(final String subscriberId, final int width, final int height, final Resources resources, final RestAPICallback callback) {
		fetchIdCard(true, subscriberId, width, height, resources, callback);
	}

	public static void fetchIdCardBack(final String subscriberId, final int width, final int height, final Resources resources, final RestAPICallback callback) {
		fetchIdCard(false, subscriberId, width, height, resources, callback);
	}

	/**
	 * Downloads the card image as bytes rather than JSON, so it uses BinaryHttpResponseHandler
	 * instead of CommonJsonHandler. For front=true, width 600 and height 380 the path becomes
	 * subscriber/ID/virtualIdCard?cardSide=F&preferredXRes=600&preferredYRes=380, with the
	 * subscriberId inserted as given and not encoded.
	 */
	private static void fetchIdCard(final boolean front, final String subscriberId, final int width, final int height, final Resources resources, final RestAPICallback callback) {
		// The handler rejects replies with any other Content-Type through onFailure. A JSON or
		// text reply is also accepted and reaches onSuccess like an image.
		final String[] allowedContentTypes = new String[] { "image/png", "image/jpeg", "application/json", "text/plain" };
		get(String.format(Locale.US, "subscriber/%s/virtualIdCard?cardSide=%s&preferredXRes=%d&preferredYRes=%d", subscriberId, front ? "F" : "B", width, height), null, new BinaryHttpResponseHandler(allowedContentTypes) {

			@Override
			public void onSuccess(byte[] fileData) {
				// decodeByteArray returns null for bytes that are not an image, so a non-image
				// body still produces a drawable, one without a bitmap, rather than a failure.
				BitmapDrawable bd = new BitmapDrawable(resources, BitmapFactory.decodeByteArray(fileData, 0, fileData.length));
				callback.result(bd);
			}

			@Override
			public void onFailure(Throwable error, byte[] content) {
				// Uses the same status mapping as CommonJsonHandler.handleCommonErrors, so image
				// and JSON calls report failures to callers in the same way.
				int statusCode = 500;

				if (error instanceof HttpResponseException) {
					statusCode = ((HttpResponseException) error).getStatusCode();
				} else if (error instanceof SocketTimeoutException) {
					statusCode = 404;
				}
				// The body bytes are turned into a String with the platform default charset; when
				// there is no body, the message passed to failed is null.
				callback.failed(statusCode, content == null ? null : new String(content));
			}
		});
	}

	/**
	 * Sends both passwords as JSON fields under passwordChangeRequest and hands the
	 * passwordChangeResult object to the caller. The default onFinish then sends finished after
	 * either outcome.
	 */
	public static void changePassword(String oldPassword, String newPassword, final RestAPICallback callback) {
		// The logged-in subscriber's id is URL-encoded before it goes into the path.
		String subscriberId = encodedString(subscriber.getSubscriberId());
		JSONObject parentJson = new JSONObject();
		try {
			JSONObject passwordJson = new JSONObject();

			passwordJson.put("oldPassword", oldPassword);
			passwordJson.put("newPassword", newPassword);

			parentJson.put("passwordChangeRequest", passwordJson);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post(String.format("subscriber/%s/passwordChange", subscriberId), parentJson, new CommonJsonHandler(callback) {
			@Override
			public void onSuccess(final JSONObject response) {
				// Any new token sits inside passwordChangeResult. An empty string from JSH means
				// none was sent, and the current token stays in use.
				JSONObject passwordChangeResponse = JSH.getJSONObject(response, "passwordChangeResult");
				String token = JSH.getString(passwordChangeResponse, "token", "");

				if (!token.equals("")) {
					// set the new session token if we got one
					BRADANIXRestClient.token = token;
				}

				callback.result(passwordChangeResponse);
			}
		});
	}

	/**
	 * The subscriber parameter hides the static field, so the id in the path and the three contact
	 * fields all come from the passed object. Only the updateSucceeded boolean reaches the caller.
	 */
	public static void updateSubscriber(BlueSubscriber subscriber, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			JSONObject subscriberJSON = new JSONObject();

			subscriberJSON.put("emailAddress", subscriber.getEmailAddress());
			subscriberJSON.put("mobilePhoneNumber", subscriber.getMobilePhoneNumber());
			subscriberJSON.put("phoneNumber", subscriber.getPhoneNumber());

			JSONObject wrapperJSON = new JSONObject();
			wrapperJSON.put("Subscriber", subscriberJSON);
			parentJson.put("subscriberUpdateRequest", wrapperJSON);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		// Unlike changePassword, the id is inserted here without URL encoding.
		post(String.format("subscriber/%s", subscriber.getSubscriberId()), parentJson, new CommonJsonHandler(callback) {
			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject updateSubscriberJSON = JSH.getJSONObject(response, "subscriberUpdateRequestResult");

				boolean updateSucceeded = JSH.getBoolean(updateSubscriberJSON, "updateSucceeded");
				callback.result(updateSucceeded);
			}
		});
	}

	// Service calls

	public static void authenticate(final String username, final String password, final String pushToken, final RestAPICallback callback) {
		// When Globals.IS_DUMMY_USER is set, no request is sent. dummyAuthenticate fills the
		// session from canned JSON, and the callback receives result and then finished
		// synchronously, before this method returns.
		if (!Globals.IS_DUMMY_USER) {
			get("authenticate/handshake", null, new CommonJsonHandler(callback) {

				// Left empty so that a successful handshake does not send finished. The second
				// request's handler sends it instead, and handleCommonErrors below sends it when
				// the handshake fails.
				public void onFinish() {

				}

				@Override
				public void onSuccess(final JSONObject response) {
					// The handshake supplies the correlationId and the authenticationToken, which
					// is used as the AES key for the credentials.
					JSONObject handleShakeJson = JSH.getJSONObject(response, "handshakeResult");

					String key = JSH.getString(handleShakeJson, "authenticationToken");

					// Chains into the private overload with the same callback, so result, failed
					// and finished for the login all come from that second request.
					BRADANIXRestClient.authenticate(JSH.getString(handleShakeJson, "correlationId"), key, username, password, pushToken, callback);

				}

				@Override
				protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
					// Reports the failure first and then finished, because the empty onFinish
					// above would otherwise leave the caller without a completion signal.
					super.handleCommonErrors(error, responseString, errorObject);

					callback.finished();
				}
			});
		}
		else {
			dummyAuthenticate();
			callback.result(null);
			callback.finished();
		}

	}

	/**
	 * Second login step: it encrypts username and password with the handshake key, sends them with
	 * device details by PUT to authenticate, and on success loads the session fields before
	 * calling result(null).
	 */
	private static void authenticate(final String correlationId, final String key, final String username,
			final String password, final String pushToken, final RestAPICallback callback) {
		try {
			// If encryption throws, nothing is sent, and the catch at the end reports finished
			// without failed.
			final String userNameEnc = AES256.encrypt(username, key);
			final String passwordEnc = AES256.encrypt(password, key);

			JSONObject parentJson = new JSONObject();
			try {
				JSONObject authenticateJSON = new JSONObject();

				authenticateJSON.put("correlationId", correlationId);
				authenticateJSON.put("password", passwordEnc);
				authenticateJSON.put("userName", userNameEnc);
				// The push token is sent both at the top level and again inside deviceInfo.
				authenticateJSON.put("pushToken", pushToken);

				JSONObject deviceInfo = new JSONObject();

				// Device details are the UUID from CustomApplication, the fixed version from
				// getVersionNum, manufacturer plus model from getDeviceName, and the OS release
				// string.
				deviceInfo.put("UUID", CustomApplication.getUUID());
				deviceInfo.put("appVersion", getVersionNum());
				deviceInfo.put("deviceModel", getDeviceName());
				deviceInfo.put("systemVersion", android.os.Build.VERSION.RELEASE);
				deviceInfo.put("pushToken", pushToken);
				authenticateJSON.put("deviceInfo", deviceInfo);

				parentJson.put("authenticateRequest", authenticateJSON);
			}
			catch (Exception e) {
				SecurityHelper.INSTANCE.printStackTrace(e);
			}

			// Uses PUT rather than POST. setDefaultValues runs inside put, so the Session-Token
			// header carries whatever token is current at that point.
			put("authenticate", parentJson, new CommonJsonHandler(callback) {
				@Override
				public void onSuccess(final JSONObject response) {
					JSONObject authenticationJSON = JSH.getJSONObject(response, "authenticationResult");

					// Values come from two levels of the reply: the dependent flags, token and
					// alerts from authenticationResult, and memberType, dependents, renewalInfo
					// and eligibility from its Subscriber object.
					isDependent = JSH.getBoolean(authenticationJSON, "dependentAccount");
					dependentAccountActivated = JSH.getBoolean(authenticationJSON, "dependentAccountActivated");

					JSONObject subscriberJSON = JSH.getJSONObject(authenticationJSON, "Subscriber");
					memberType = JSH.getString(subscriberJSON, "memberType");
					JSONObject dependentObject = new JSONObject();
					// BlueSubscriberTransform.fromJSON receives the whole authenticationResult
					// here, while refreshSubscriberData passes it the inner Subscriber object.
					subscriber = BlueSubscriberTransform.fromJSON(authenticationJSON);

					// The loop reads each dependent in turn and leaves dependentObject on the last
					// one, so accountSharingRequestPending comes from the last array entry. For an
					// empty array it is read from an empty JSONObject.
					if (isDependent) {
						dependentJSON = JSH.getJSONArray(subscriberJSON, "dependents");
						for (int i = 0; i < dependentJSON.length(); i++) {
							try {
								dependentObject = dependentJSON.getJSONObject(i);
							}
							catch (JSONException e) {
								e.printStackTrace();
							}
						}
						accountSharingRequestPending = JSH.getBoolean(dependentObject, "accountSharingRequestPending");
						// For a dependent login, Globals.INDEX, which many later calls use as the
						// member number, is set from the first dependent of the parsed subscriber.
						Globals.INDEX = subscriber.getDependents().get(0).getIndex();
					}
					else {
						// Subscriber logins also keep the raw dependents array, but Globals.INDEX
						// is not changed here.
						dependentJSON = JSH.getJSONArray(subscriberJSON, "dependents");
					}

					JSONObject renewalJSON = JSH.getJSONObject(subscriberJSON, "renewalInfo");
					renewalInfo = RenewalInfoTransform.fromJSON(renewalJSON);

					// From this point, every request that goes through setDefaultValues carries
					// this token.
					token = JSH.getString(authenticationJSON, "token");

					accountSharingEligible = JSH.getBoolean(subscriberJSON, "accountSharingEligible");

					// Set before the alerts are read and before result, so a callback that checks
					// isAuthenticated sees true.
					authenticated = true;

					JSONArray userAlertJSON = JSH.getJSONArray(authenticationJSON, "userAlerts");

					// Each alert is parsed on its own. A malformed entry is logged and skipped
					// without ending the loop.
					if (userAlertJSON.length() > 0) {
						for (int i = 0; i < userAlertJSON.length(); i++) {
							JSONObject userAlertObject;
							try {
								userAlertObject = userAlertJSON.getJSONObject(i);

								String title = userAlertObject.getString("title");

								// Later matches overwrite earlier ones. When alerts exist but none
								// match, eCommMessage keeps the value from any earlier login.
								if (title.contains("ECNBNR")) {
									eCommMessage = userAlertObject.getString("message");
								}
							}
							catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					else {
						eCommMessage = "";
					}

					// No data object is returned; callers read the session through
					// getBlueSubscriber, getRenewalInfo and the public static fields.
					callback.result(null);
				}

				@Override
				protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
					// a JSON error body still carries a token and the subscriber id
					if (errorObject instanceof JSONObject) {
						// Either way the stored subscriber is replaced: with one carrying only the
						// id from the error body, or with an empty one together with an empty
						// token.
						JSONObject authResponse = JSH.getJSONObject((JSONObject) errorObject, "authenticationResponse");
						token = JSH.getString(authResponse, "token");
						String subId = JSH.getString(authResponse, "subscriberId");

						subscriber = new BlueSubscriber(subId);
					}
					else {
						subscriber = new BlueSubscriber();
						token = "";
					}

					// Cleared before super.handleCommonErrors, so the callback's failed handler
					// already sees the logged-out state; the base onFinish then sends finished.
					authenticated = false;

					super.handleCommonErrors(error, responseString, errorObject);
				}
			});
		}
		catch (Exception e) {
			// Reached when AES256.encrypt or sending throws. finished is sent but failed is not,
			// so the caller gets no status code in this case.
			callback.finished();
			SecurityHelper.INSTANCE.printStackTrace(e);
		}
	}

	/**
	 * Mirrors the success path of authenticate, but uses canned JSON and sends no request. Any
	 * change to one must be repeated in the other. authenticate reports its result and finished
	 * to the callback afterwards.
	 */
	private static void dummyAuthenticate() {
		// Globals.dummyAuthenticateJSON must have the same shape as a live reply, with
		// authenticationResult at the top and Subscriber inside it, or the reads below find
		// nothing.
		JSONObject authenticationJSON = JSH.getJSONObject(Globals.dummyAuthenticateJSON, "authenticationResult");

		isDependent = JSH.getBoolean(authenticationJSON, "dependentAccount");
		dependentAccountActivated = JSH.getBoolean(authenticationJSON, "dependentAccountActivated");

		JSONObject subscriberJSON = JSH.getJSONObject(authenticationJSON, "Subscriber");
		memberType = JSH.getString(subscriberJSON, "memberType");
		JSONObject dependentObject = new JSONObject();

		subscriber = BlueSubscriberTransform.fromJSON(authenticationJSON);

		// Same dependent handling as the live path: the last dependent supplies
		// accountSharingRequestPending, and the first parsed dependent sets Globals.INDEX.
		if (isDependent) {
			dependentJSON = JSH.getJSONArray(subscriberJSON, "dependents");
			for (int i = 0; i < dependentJSON.length(); i++) {
				try {
					dependentObject = dependentJSON.getJSONObject(i);
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
			accountSharingRequestPending = JSH.getBoolean(dependentObject, "accountSharingRequestPending");
			Globals.INDEX = subscriber.getDependents().get(0).getIndex();
		}
		else {
			dependentJSON = JSH.getJSONArray(subscriberJSON, "dependents");
		}

		JSONObject renewalJSON = JSH.getJSONObject(subscriberJSON, "renewalInfo");
		renewalInfo = RenewalInfoTransform.fromJSON(renewalJSON);

		token = JSH.getString(authenticationJSON, "token");

		accountSharingEligible = JSH.getBoolean(subscriberJSON, "accountSharingEligible");

		authenticated = true;

		JSONArray userAlertJSON = JSH.getJSONArray(authenticationJSON, "userAlerts");

		if (userAlertJSON.length() > 0) {
			for (int i = 0; i < userAlertJSON.length(); i++) {
				JSONObject userAlertObject;
				try {
					userAlertObject = userAlertJSON.getJSONObject(i);

					String title = userAlertObject.getString("title");

					if (title.contains("ECNBNR")) {
						eCommMessage = userAlertObject.getString("message");
					}
				}
				catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		else {
			eCommMessage = "";
		}
	}

	/**
	 * Registers the device's push token together with the user's answer. notificationsOn is sent
	 * as the string it arrives as.
	 */
	public static void setNotificationPreferences(String pushtoken, String notificationsOn, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();

		try {
			if ( pushtoken.equals("")) {
				// coming from emulator
				parentJson.put("pushTokenId", "EMULATOR");
			}
			else {
				parentJson.put("pushTokenId", pushtoken);
			}
			parentJson.put("platFormType", "A");
			parentJson.put("userResponse", notificationsOn);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post("mobilePushNotifications/mobilePushNotificationsInsertNewPushDevice/", parentJson, new CommonJsonHandler(callback) {

			// Left empty, so this request never sends finished; the caller learns the outcome only
			// through result or failed.
			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Manufacturer and model joined by one space, sent as deviceModel during login.
	 */
	public static String getDeviceName() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	/**
	 * Local only: no request is sent, so the server session is not closed here. isDependent,
	 * memberType, dependentJSON, renewalInfo and eCommMessage keep their old values.
	 */
	public static void logout() {
		subscriber = new BlueSubscriber();
		token = "";

		authenticated = false;
	}

	/**
	 * Fixed string sent as appVersion in the login deviceInfo; it is not read from the installed
	 * package.
	 */
	private static String getVersionNum() {
		return "4.6.9";
	}

	/**
	 * Encodes in the form style, so "a b/1" becomes "a+b%2F1". On the UnsupportedEncodingException
	 * path the input comes back unchanged.
	 */
	private static String encodedString(String unEncodedString) {
		try {
			unEncodedString = URLEncoder.encode(unEncodedString, "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		return unEncodedString;
	}

	/**
	 * Opens a document URL in the given WebView, sending the API-Key and the current Session-Token
	 * as extra headers.
	 */
	public static void loadPdfUrl(WebView webView, String url) {
		Map<String, String> extraHeaders = new HashMap<String, String>();
		extraHeaders.put("API-Key", "YOUR_API_KEY");
		extraHeaders.put("Session-Token", token);

		webView.setWebViewClient(new WebViewClient() {
			public void onPageStarted(WebView view, String url2, Bitmap favicon) {

				super.onPageStarted(view, url2, favicon);
			}

			// Links followed inside the page are loaded again through view.loadUrl without the
			// extra headers, which go only with the first load below. Returning true tells the
			// WebView that the client handled the navigation.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		// The token is read into the map at call time, so a later token change does not affect
		// this load.
		webView.loadUrl(url, extraHeaders);
	}

	/**
	 * Context-free variant. The request gets no cancel tag, so cancelRequests cannot target it by
	 * context.
	 */
	private static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		BRADANIXRestClient.get(null, url, params, responseHandler);
	}

	/**
	 * Central GET path: it applies the default headers, resolves the URL, and turns an
	 * IllegalArgumentException from the client, for example from a malformed URL, into a toast and
	 * a log entry instead of a crash.
	 */
	private static void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		BRADANIXRestClient.setDefaultValues();
		try {
			client.get(context, getAbsoluteUrl(url), params, responseHandler);
		}
		catch (IllegalArgumentException e) {
			NotifyHelper.toast(context, R.string.redesign_something_went_wrong);
			SecurityHelper.INSTANCE.printIllegalArgumentException(e);
		}
	}

	/**
	 * Builds a fresh shared client that carries the registration Request-Token and nonce from
	 * NewAccountActivity plus the API-Key, but no Session-Token. setDefaultValues is not called,
	 * so this request uses the library's default timeout.
	 */
	private static void getWithHeaders(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client = new AsyncHttpClient();
		// Clearing the flag makes the next get, put or post add the API-Key and the 100000 ms
		// timeout to this new client. The Request-Token and nonce headers stay on it for those
		// later calls.
		defaultsSet = false;
		client.addHeader("API-Key", "YOUR_API_KEY");
		client.addHeader("Request-Token", NewAccountActivity.getRequestToken());
		client.addHeader("nonce", NewAccountActivity.getNonce());
		client.get(null, getAbsoluteUrl(url), params, responseHandler);

	}

	/**
	 * Sends the JSON body as UTF-8 bytes with Content-Type application/json. A null params sends
	 * the request without a body.
	 */
	private static void put(String url, JSONObject params, AsyncHttpResponseHandler responseHandler) {
		BRADANIXRestClient.setDefaultValues();
		ByteArrayEntity entity = null;

		if (params != null) {
			entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
		}

		client.put(null, getAbsoluteUrl(url), entity, "application/json", responseHandler);
	}

	/**
	 * Same body handling as put. An InternalError thrown while sending is logged and swallowed,
	 * and the handler is then not called.
	 */
	private static void post(String url, JSONObject params, AsyncHttpResponseHandler responseHandler) {
		BRADANIXRestClient.setDefaultValues();

		try {
			ByteArrayEntity entity = null;

			if (params != null) {
				entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
			}

			client.post(null, getAbsoluteUrl(url), entity, "application/json", responseHandler);
		}
		catch (InternalError e) {
			SecurityHelper.INSTANCE.printInternalError(e);
		}
	}

	/**
	 * Same header setup as getWithHeaders, but for POST. The body is built before the client is
	 * replaced.
	 */
	private static void postWithHeaders(String url, JSONObject params, AsyncHttpResponseHandler responseHandler) {
		try {
			ByteArrayEntity entity = null;
			if (params != null) {
				entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
			}
			client = new AsyncHttpClient();
			defaultsSet = false;
			client.addHeader("Request-Token", NewAccountActivity.getRequestToken());
			client.addHeader("nonce", NewAccountActivity.getNonce());
			client.addHeader("API-Key", "YOUR_API_KEY");
			client.post(null, getAbsoluteUrl(url), entity, "application/json", responseHandler);
		}
		catch (InternalError e) {
			SecurityHelper.INSTANCE.printInternalError(e);
		}
	}

	/**
	 * Only spaces are escaped: "search?city=New York" becomes "search?city=New%20York". Other
	 * characters in concatenated query values, such as & or #, pass through as written.
	 */
	private static String getAbsoluteUrl(String relativeUrl) {
		String url = Globals.CLIENT_BASE_URL + relativeUrl;

		url = url.replace(" ", "%20");

		return url;
	}

	/**
	 * The API-Key and the timeout are added once per client instance, guarded by defaultsSet.
	 * 100000 ms is 100 seconds.
	 */
	private static void setDefaultValues() {
		if (!defaultsSet) {
			client.addHeader("API-Key", "YOUR_API_KEY");
			client.setTimeout(100000);

			defaultsSet = true;
		}

		// Re-added on each call so the header follows the latest token, including the empty token
		// after logout.
		client.addHeader("Session-Token", token);
	}

	/**
	 * Returns a new instance built from the stored subscriber, so callers never hold the static
	 * field itself.
	 */
	public static BlueSubscriber getBlueSubscriber() {
		return new BlueSubscriber(subscriber);
	}

	/**
	 * Returns the stored instance itself, so changes a caller makes to it are seen by later
	 * callers until the next authenticate.
	 */
	public static RenewalInfo getRenewalInfo() {
		return renewalInfo;
	}

	/**
	 * Reflects only the local state set by authenticate and logout; it is not checked against the
	 * server.
	 */
	public static boolean isAuthenticated() {
		return authenticated;
	}

	/**
	 * Base handler for JSON replies. Subclasses supply onSuccess, while this class routes every
	 * failure overload into handleCommonErrors, stores the raw reply on the callback, and sends
	 * finished when the request ends.
	 */
	private static class CommonJsonHandler extends JsonHttpResponseHandler {

		/**
		 * handleCommonErrors and onFinish skip their callback calls when this is null.
		 */
		RestAPICallback callback;

		CommonJsonHandler(RestAPICallback callback) {
			this.callback = callback;
		}

		/**
		 * A JSON array error body is passed on as the error object with no response string, so the
		 * default message is used.
		 */
		@Override
		public void onFailure(Throwable error, JSONArray response) {
			handleCommonErrors(error, null, response);
		}

		/**
		 * Same for a JSON object body; the authenticate handler reads its token and subscriber id
		 * from this object.
		 */
		@Override
		public void onFailure(Throwable error, JSONObject response) {
			handleCommonErrors(error, null, response);
		}

		@Override
		public void onFailure(Throwable error, String responseString) {
			// A plain-text body serves both as the message shown and as the stored error object.
			handleCommonErrors(error, responseString, responseString);
		}

		@Override
		public void onFailure(Throwable error) {
			// No body at all: the error object becomes "" and the default message is used.
			handleCommonErrors(error, null, "");
		}

		/**
		 * Shared end point of all four onFailure overloads. Subclasses that override it and call
		 * super get the same status mapping and message.
		 */
		protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
			callback.setResponse(errorObject);

			// extract the statuscode out of the error object
			int statusCode = 500;
			// For example, a 401 reply yields 401, a timeout yields 404, and a refused connection
			// or a body that is not valid JSON yields 500.
			if (error instanceof HttpResponseException) {
				statusCode = ((HttpResponseException) error).getStatusCode();
			}
			else if (error instanceof SocketTimeoutException) {
				statusCode = 404;
			}

			// A null or empty responseString is replaced with the generic text, so callers receive
			// non-empty text in failed.
			if (responseString == null || responseString.length() == 0) {
				responseString = "An unknown error has occurred. Please try again or contact customer service.";
			}

			if (callback != null) {
				callback.failed(statusCode, responseString);
			}
		}

		/**
		 * Base completion signal. Many subclasses override it with an empty body, and the caller
		 * then gets no finished from that request.
		 */
		@Override
		public void onFinish() {
			if (callback != null) {
				callback.finished();
			}
		}

		@Override
		protected void handleFailureMessage(Throwable error, String responseBody) {
			super.handleFailureMessage(error, responseBody);
		}

		@Override
		protected void handleSuccessJsonMessage(int statusCode, Object jsonResponse) {
			// don't check for errors
			// let the child callbacks handle that specific case or allow them to just defer to their parent
			callback.setResponse(jsonResponse);

			super.handleSuccessJsonMessage(statusCode, jsonResponse);
		}

		/**
		 * Debug helper that logs a status code and body in pieces small enough for logcat; a null
		 * body logs nothing.
		 */
		private void printResponse(int statusCode, String responseBody) {
			if (responseBody == null) {
				return;
			}

			// break the response into 1024 character lines for the debug statement
			StringBuilder prettyStringBuilder = new StringBuilder();
			int maxLineLength = 1024;
			int len = responseBody.length();
			int start = 0;
			int end;

			// Adds a newline after each full 1024-character slice: a 2500-character body becomes
			// slices of 1024, 1024 and 452 characters, the last one without a newline.
			while (start < len) {
				end = start + maxLineLength;
				if (end < len) {
					prettyStringBuilder.append(responseBody.substring(start, end));
					prettyStringBuilder.append("\n");
				}
				else {
					prettyStringBuilder.append(responseBody, start, len);
				}

				start = end;
			}

			String message = " \n==============================================================================================================================\nSTATUS CODE: " + statusCode + "\nRESPONSE BODY: " + prettyStringBuilder.toString() + "\n==============================================================================================================================";

			String TAG = "TAG";

			// break into max log size lines that Android offers for the debug statement
			// otherwise when the message is longer it gets cut off
			int maxLogSize = 1020;
			// Splits the whole message into 1020-character pieces, one log call each: a
			// 2300-character message logs characters 0 to 1020, 1020 to 2040 and 2040 to 2300.
			for (int i = 0; i <= message.length() / maxLogSize; i++) {
				start = i * maxLogSize;
				end = (i + 1) * maxLogSize;
				end = end > message.length() ? message.length() : end;
				Log.d(TAG, message.substring(start, end));
			}
		}
	}

	/**
	 * Posts the caller's JSON to the login-assistance verify endpoint as given. Because onFinish
	 * is empty, finished is never sent for this request.
	 */
	public static void cantloginforgetUsernamePassword(JSONObject params, final RestAPICallback callback) {
		post("subscriber/assistance/usernamePasswordVerify", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Forgot-username request with a caller-built body; the reply goes to result unparsed, and
	 * failures use the shared error handling.
	 */
	public static void cantloginforgetUsername(JSONObject params, final RestAPICallback callback) {
		post("troubleLogging/forgot/username", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});

	}

	/**
	 * Forgot-password counterpart of cantloginforgetUsername, with the same handler shape: no
	 * finished call, and failures reported through failed.
	 */
	public static void cantloginforgetPassword(JSONObject params, final RestAPICallback callback) {
		post("troubleLogging/forgot/password", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Posts the caller's verification body to troubleLogging/verifyCode and passes the reply
	 * through.
	 */
	public static void cantloginVerifyCode(JSONObject params, final RestAPICallback callback) {
		post("troubleLogging/verifyCode", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Asks for a replacement code. The reply is passed through as JSON, and finished is not sent.
	 */
	public static void cantloginResendCode(JSONObject params, final RestAPICallback callback) {
		post("troubleLogging/replaceCode", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Posts to troubleLogging/sendCode with the caller's body. Like the other troubleLogging
	 * calls, it sends no finished.
	 */
	public static void sendButtonMessage(JSONObject params, final RestAPICallback callback) {
		post("troubleLogging/sendCode", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * For type "change", the logged-in subscriber's id replaces the one passed in; any other type
	 * uses the argument. The code travels under the key newPassword inside VerifyCodeRequest.
	 */
	public static void verificationCode(String type, String subscriberId, String codeNumber, final RestAPICallback callback) {
		if (type.equals("change")) {
			subscriberId = subscriber.getSubscriberId();
		}

		JSONObject parentJson = new JSONObject();
		try {
			JSONObject codeObj = new JSONObject();

			codeObj.put("subscriberId", subscriberId);
			codeObj.put("newPassword", codeNumber);

			parentJson.put("VerifyCodeRequest", codeObj);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		// Same handler shape as the login-help calls, so only result or failed reaches the caller.
		post("subscriber/assistance/verifyCode", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Account-verify step of account sharing. Unlike the next three calls, it goes through post
	 * and carries the session token.
	 */
	public static void accountSharingVerify(JSONObject params, final RestAPICallback callback) {
		post("userRegistration/accountVerify", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Goes through postWithHeaders, so it replaces the shared client and sends the Request-Token
	 * and nonce from NewAccountActivity instead of a Session-Token.
	 */
	public static void accountSharingSetup(JSONObject params, final RestAPICallback callback) {

		postWithHeaders("userRegistration/accountSetup", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Uses the same header route and handler shape as accountSharingSetup.
	 */
	public static void accountSharingShare(JSONObject params, final RestAPICallback callback) {

		postWithHeaders("userRegistration/accountShare", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Username availability check, sent with the registration headers through postWithHeaders.
	 */
	public static void checkUserAvailability(JSONObject params, final RestAPICallback callback) {

		postWithHeaders("userRegistration/checkUsernameAvailability", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * GET counterpart that uses getWithHeaders. The questionnaire JSON is returned as it arrives.
	 */
	public static void securityQuestionnaire(final RestAPICallback callback) {
		getWithHeaders("userRegistration/securityQuestionnaire", null, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * The path ends in the fixed segment 00. The default onFinish sends finished after the reply.
	 */
	public static void accountSharingSubscriberDetails(final RestAPICallback callback) {

		get("accountSharing/accountSharingSubscriberDetails/00", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * The argument is appended to the path without encoding.
	 */
	public static void accountSharingDependentDetails(String params, final RestAPICallback callback) {

		get("accountSharing/accountSharingDependentDetails/" + params, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Posts the caller's body through the session-token route; the empty onFinish means no
	 * finished is sent.
	 */
	public static void sendDependentAccountCreateEmail(JSONObject params, final RestAPICallback callback) {
		post("accountSharing/sendDependentAccountCreateEmail", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Same pattern as sendDependentAccountCreateEmail, posting to the submit endpoint.
	 */
	public static void submitAccountSharingResponse(JSONObject params, final RestAPICallback callback) {
		post("accountSharing/submitAccountSharingResponse", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Same pattern again, posting the caller's request body to requestAccountSharing.
	 */
	public static void requestAccountSharing(JSONObject params, final RestAPICallback callback) {
		post("accountSharing/requestAccountSharing", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Sends six answers, with nulls turned into empty strings by strConvert, along with provider
	 * details and the member index, to the logged-in subscriber's rating endpoint.
	 */
	public static void myclaimproviderrating(ProviderRatingSurveyAnswers surveyAnswers, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("memberNo", surveyAnswers.getMemberIndex());
			parentJson.put("q1", strConvert(surveyAnswers.getQ1()));
			parentJson.put("q2", strConvert(surveyAnswers.getQ2()));
			parentJson.put("q3", strConvert(surveyAnswers.getQ3()));
			parentJson.put("q4", strConvert(surveyAnswers.getQ4()));
			parentJson.put("q5", strConvert(surveyAnswers.getQ5()));
			parentJson.put("q6", strConvert(surveyAnswers.getQ6()));
			parentJson.put("providerName", surveyAnswers.getProviderName());
			parentJson.put("providerId", surveyAnswers.getProviderId());
			parentJson.put("providerCode", surveyAnswers.getProvidercode());
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post(String.format("subscriber/%s/rateProvider", BRADANIXRestClient.subscriber.getSubscriberId()), parentJson, new CommonJsonHandler(callback) {

			public void onFinish() {
			}

			@Override
			public void onSuccess(final JSONObject response) {

				// The reply reaches the caller as its JSON text; a null reply yields result(null).
				if (response != null) {
					callback.result(response.toString());
				}
				else {
					callback.result(null);
				}
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Fetches the registration questions; the default onFinish sends finished.
	 */
	public static void getQuestions(final RestAPICallback callback) {
		get("registration/getQuestions", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Passes the caller's registration body and the reply through unchanged.
	 */
	public static void createLocalAccount(JSONObject params, final RestAPICallback callback) {

		post("registration/createLocalAccount", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Same as createLocalAccount, posting to registration/createStateAccount.
	 */
	public static void createSHPAccount(JSONObject params, final RestAPICallback callback) {

		post("registration/createStateAccount", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * The path combines the subscriber id and Globals.INDEX as they stand, so it follows whichever
	 * member index was set at login or later.
	 */
	public static void getBenefits(final RestAPICallback callback) {

		get("subscriber/" + BRADANIXRestClient.subscriber.getSubscriberId() + "/" + Globals.INDEX + "/benefits", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Uses the same endpoint as getAllMessage and also refreshes InboxMessagesFragment.mails, then
	 * counts unread entries: read values of true, false and false give 2.
	 */
	public static void getOnlyUnreadMessages(final RestAPICallback callback) {
		get("mobilePushNotifications/mobilePushNotificationsGetAllMessages", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				JSONObject object = JSH.getJSONObject(response, "MobilePushNotificationsGetAllMessagesServiceResponse");
				JSONArray msgArray = JSH.getJSONArray(object, "messageResponses");

				InboxMessagesFragment.mails = InboxMessagesFragment.getMails(msgArray);

				JSONObject msgObject;
				boolean read;

				int count = 0;
				try {
					// A message without a boolean read field throws, which ends the loop; the
					// count reached so far is reported.
					for (int i = 0; i < msgArray.length(); i++) {
						msgObject = msgArray.getJSONObject(i);

						read = msgObject.getBoolean("read");

						if (!read) {
							count++;
						}
					}
				}
				catch (JSONException e) {
					SecurityHelper.INSTANCE.printStackTrace(e);
				}

				callback.result(count);
			}
		});
	}

	/**
	 * Refreshes the shared mail list as a side effect, then returns the whole reply.
	 */
	public static void getAllMessage(final RestAPICallback callback) {
		get("mobilePushNotifications/mobilePushNotificationsGetAllMessages", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				JSONObject object = JSH.getJSONObject(response, "MobilePushNotificationsGetAllMessagesServiceResponse");
				JSONArray msgArray = JSH.getJSONArray(object, "messageResponses");

				InboxMessagesFragment.mails = InboxMessagesFragment.getMails(msgArray);

				callback.result(response);
			}
		});
	}

	/**
	 * Posts the caller's document request; the reply JSON goes to result unparsed.
	 */
	public static void downloadDocumentFromMessage(JSONObject params, final RestAPICallback callback) {

		post("memberclaims/notification/document", params, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});

	}

	/**
	 * Uses the unencoded subscriber id in the path. The empty onFinish means no finished is sent.
	 */
	public static void modifyEOB(JSONObject params, final RestAPICallback callback) {

		String subscriberId = subscriber.getSubscriberId();
		post("subscriber/" + subscriberId + "/modifyEOB", params, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * Updates the read and important flags of one message, which is identified by the createdTS
	 * value passed as mid.
	 */
	public static void setMailAsRead(String mid, String status, String important, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("createdTS", mid);
			parentJson.put("readFlag", status);
			parentJson.put("impFlag", important);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post("mobilePushNotifications/mobilePushNotificationsReadArchive/", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Sends the same request as setMailAsRead, with both flags together in one body.
	 */
	public static void setMailAsImportant(String mid, String readFlag, String important, final RestAPICallback callback) {
		setMailAsRead(mid, readFlag, important, callback);
	}

	/**
	 * Identifies the message only by its createdTS value.
	 */
	public static void deleteMessage(String mid, final RestAPICallback callback) {
		JSONObject p = new JSONObject();
		try {
			p.put("createdTS", mid);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post("mobilePushNotifications/mobilePushNotificationsDeleteMessage/", p, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * The member index comes from the caller here, while the history calls below use
	 * Globals.INDEX.
	 */
	public static void getBiometrics(String memberIndex, final RestAPICallback callback) {
		get("mobileBioMetrics/mobileGetBioMetricsDetail/" + memberIndex, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Blood pressure history for the member currently in Globals.INDEX.
	 */
	public static void getBloodPressureHistory(final RestAPICallback callback) {
		get("mobileBioMetrics/mobileGetBloodPressureHistory/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * BMI history for the Globals.INDEX member, returned unparsed.
	 */
	public static void getBmiHistory(final RestAPICallback callback) {

		get("mobileBioMetrics/mobileGetBmiHistory/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Glucose history for the Globals.INDEX member, returned unparsed.
	 */
	public static void getGlucoseHistory(final RestAPICallback callback) {

		get("mobileBioMetrics/mobileGetGlucoseHistory/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Cholesterol history for the Globals.INDEX member, returned unparsed.
	 */
	public static void getCholesterolHistory(final RestAPICallback callback) {

		get("mobileBioMetrics/mobileGetCholesterolHistory/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * A1C history for the Globals.INDEX member, returned unparsed.
	 */
	public static void getA1CHistory(final RestAPICallback callback) {

		get("mobileBioMetrics/mobileGetA1CHistory/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	// Find Care services
	// Get provider codes
	public static void getNetworkProvidersSpecialities(String type, String specialitiesFor, final RestAPICallback callback) {
		get("search/providerSpecialityTypes/client?type=" + type + "&specialitiesFor=" + specialitiesFor, null, new CommonJsonHandler(callback) {

			// type and specialitiesFor are appended to the query unencoded, and the reply is
			// parsed by JSONExtract.getNetworkProvidersList before result.
			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(JSONExtract.getNetworkProvidersList(response));
			}
		});
	}

	/**
	 * Each query value is concatenated unencoded, and clientType is sent empty. IS_BSC_SEARCH
	 * chooses which JSONExtract parser builds the list.
	 */
	public static void getProvidersList(String city, String distance, String latitude, String longitude, String providerLastName, String zip, String provdrNumber, String specialityType, final boolean IS_BSC_SEARCH, final RestAPICallback callback) {

		get("search/providersFor/speciality?city=" + city + "&distance=" + distance + "&latitude=" + latitude + "&longitude=" + longitude + "&providerLastName=" + providerLastName + "&zip=" + zip + "&provdrNumber=" + provdrNumber + "&specialityType=" + specialityType + "&clientType=", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				if (!IS_BSC_SEARCH) {
					callback.result(JSONExtract.getProviders(response));
				}
				else {
					callback.result(JSONExtract.getBlueSpecialtyProviders(response));
				}
			}
		});
	}

	/**
	 * county is sent empty. The reply is parsed by its own JSONExtract method.
	 */
	public static void getBaptistProviders(String city, String distance, String lastName, String zip, String orgId, final RestAPICallback callback) {
		get("search/networkProvider/organization?providerLastName=" + lastName + "&city=" + city + "&zip=" + zip + "&county=&orgId=" + orgId + "&distance=" + distance, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(JSONExtract.getProvidersForBaptist(response));
			}
		});
	}

	/**
	 * The zip parameter carries zipOrCityState while city and state are also sent separately. The
	 * booleans print as true or false.
	 */
	public static void getPharmaciesList(String zipOrCityState, final boolean limitTo24Hr, final boolean limitTo90days, String city, String state, final RestAPICallback callback) {
		get("search/pharmacy/address?zip=" + zipOrCityState + "&limitTo24Hour=" + limitTo24Hr + "&limitTo90Day=" + limitTo90days + "&city=" + city + "&state=" + state, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(JSONExtract.getPharmacies(response));
			}
		});
	}

	/**
	 * Coordinate-based pharmacy search, parsed by the same JSONExtract.getPharmacies as the
	 * address search.
	 */
	public static void getPharmaciesWithLocation(String latitude, String longitude, final boolean limitTo24Hr, final boolean limitTo90Days, final RestAPICallback callback) {
		get("search/pharmacy/coordinate?limitTo24Hour=" + limitTo24Hr + "&limitTo90Day=" + limitTo90Days + "&latitude=" + latitude + "&longitude=" + longitude, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(JSONExtract.getPharmacies(response));
			}
		});

	}

	/**
	 * Lower-cases the already encoded text, so "ASPIRIN 81" becomes "aspirin+81" and an escape
	 * such as %2F becomes %2f.
	 */
	public static void searchForCategory14Drugs(String drugQuery, final RestAPICallback callback) {
		String[] params = encodedSubscriberAndText(drugQuery);
		get("subscriber/" + params[0] + "/cat14AlternativesSearch?specificDrugName=" + params[1].toLowerCase(), null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				callback.result(response);
			}
		});
	}

	/**
	 * Same encoding as the category 14 search, but without lower-casing.
	 */
	public static void searchFor90DayDrugs(String drugQuery, final RestAPICallback callback) {
		String[] params = encodedSubscriberAndText(drugQuery);
		get("subscriber/" + params[0] + "/rx90alternate?specificDrugName=" + params[1], null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Posts the prescription's description and gpi6 value. pdfMonogram below sends the same body
	 * shape built from a LowCostAlternateDrug.
	 */
	public static void pdfMonogramPrescriptionSearch(Prescriptions prescription, final RestAPICallback callback) {
		JSONObject jSonObj = new JSONObject();

		try {
			jSonObj.put("drugName", prescription.getM_Description());
			jSonObj.put("gpi6", prescription.getM_Gpi());
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post(String.format("subscriber/%s/pdfMonogram/android", subscriber.getSubscriberId()), jSonObj, new CommonJsonHandler(callback) {

			public void onFinish() {
			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	/**
	 * claimType becomes the last path segment as given.
	 */
	public static void getClaims(String claimType, final RestAPICallback callback) {
		get("subscriber/" + subscriber.getSubscriberId() + "/" + claimType, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Sends the claim's amounts and its lower-cost drug's gpi6 value for the member in
	 * Globals.INDEX.
	 */
	public static void rxClaimLowCostDrug(RxClaim rxClaim, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("memberNo", Globals.INDEX);
			parentJson.put("drug", rxClaim.getDrugFullName());
			parentJson.put("gpi6", rxClaim.getLowerCostDrug().getGpi6());
			parentJson.put("category", rxClaim.getDrugCategory());
			parentJson.put("drugCost", rxClaim.getDrugCostAmount());
			parentJson.put("allowedCost", rxClaim.getAllowedAmount());
			parentJson.put("yourCost", rxClaim.getSubscriberAmount());
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post(String.format("subscriber/%s/alternateDrugs", subscriber.getSubscriberId()), parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				// Replaces the shared error handling entirely: the callback gets neither
				// setResponse nor failed, and with the empty onFinish it gets no finished either,
				// so hiding the loading indicator is the only effect of a failure.
				NotifyHelper.hideLoading();
			}
		});
	}

	/**
	 * Same endpoint and body shape as pdfMonogramPrescriptionSearch. The empty onFinish means no
	 * finished is sent.
	 */
	public static void pdfMonogram(LowCostAlternateDrug drug, final RestAPICallback callback) {
		JSONObject jSonObj = new JSONObject();

		try {
			jSonObj.put("drugName", drug.getDrugName());
			jSonObj.put("gpi6", drug.getGpi6());
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post(String.format("subscriber/%s/pdfMonogram/android",subscriber.getSubscriberId()), jSonObj, new CommonJsonHandler(callback) {

			public void onFinish() {
			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	// Health & Wellness Services

	public static void healthyYouService(final RestAPICallback callback) {
		get("subscriber/" + subscriber.getSubscriberId() + "/healthyU", null, new CommonJsonHandler(callback) {

			// Health data under the logged-in subscriber's healthyU path, returned unparsed.
			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Health-management data for the Globals.INDEX member.
	 */
	public static void healthyYouServiceGuideList(final RestAPICallback callback) {
		get("mobileWellness/mobileGetHealthManagement/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Accumulator detail for the Globals.INDEX member, returned unparsed.
	 */
	public static void cmhServiceGuideList(final RestAPICallback callback) {
		get("mobileColorMeHealthy/mobileGetColorMeHealthyAccumulatorDetail/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Wellness plan detail for the Globals.INDEX member.
	 */
	public static void wellnessPlans(final RestAPICallback callback) {
		get("mobileWellness/mobileGetWellnessPlanDetail/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Coach appointment data for the Globals.INDEX member.
	 */
	public static void coachInfo(final RestAPICallback callback) {
		get("mobileWellness/getHealthCoachAppointment/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Coach detail for the Globals.INDEX member, returned unparsed.
	 */
	public static void coachActionPlans(final RestAPICallback callback) {
		get("mobileWellness/mobileGetWellnessCoachDetail/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * The fixed provdrNumber and the empty specialityType set this apart from getProvidersList.
	 * The reply is parsed with JSONExtract.getProviders.
	 */
	public static void getBTFProvidersList(String city, String distance, String latitude, String longitude, String providerLastName, String zip, final RestAPICallback callback) {
		get("search/providersFor/speciality?city=" + city + "&distance=" + distance + "&latitude=" + latitude + "&longitude=" + longitude + "&providerLastName=" + providerLastName + "&zip=" + zip + "&provdrNumber=3&specialityType=&clientType=", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(JSONExtract.getProviders(response));
			}
		});
	}

	/**
	 * Posts the caller's enrollment body; the default onFinish sends finished.
	 */
	public static void enrollBTFSubmit(JSONObject params, final RestAPICallback callback) {
		post("btf/enrollment", params, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * The path combines the subscriber id and Globals.INDEX.
	 */
	public static void btfEnrollmentSummery(final RestAPICallback callback) {
		get("btf/member/" + BRADANIXRestClient.subscriber.getSubscriberId() + "/" + Globals.INDEX, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Maps the two booleans to Y or N through NY and the satisfaction values to strings. The
	 * caller gets result(null) whatever the reply holds.
	 */
	public static void btfSurvey(SurveyAnswers surveyAns, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();

		try {
			JSONObject child = new JSONObject();

			child.put("subscriberId", BRADANIXRestClient.subscriber.getSubscriberId());
			child.put("memberNumber", Globals.INDEX);
			child.put("didYouQuit", NY(surveyAns.didQuit()));
			child.put("didProgramHelpQuit", NY(surveyAns.didHelp()));
			child.put("networdPhysicianSatisfaction", surveyAns.getSatisfactionPhysician() + "");
			child.put("quitLineSatisfaction", surveyAns.getSatisfactionQuitline() + "");
			child.put("supportFromAgentSatisfaction", surveyAns.getSatisfactionSupport() + "");
			child.put("informationFromProgramSatisfaction", surveyAns.getSatisfactionInfo() + "");
			child.put("comments", surveyAns.getComments());

			parentJson.put("BTFSurvey", child);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post("btf/survey", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(null);
			}
		});
	}

	/**
	 * true gives "Y" and false gives "N".
	 */
	private static String NY(boolean value) {
		if (value) {
			return "Y";
		}
		return "N";
	}

	/**
	 * Replaces the static subscriber from subscriberRequestResult.Subscriber; the token, dependent
	 * flags and renewal info are left as they are.
	 */
	public static void refreshSubscriberData(final RestAPICallback callback) {
		String subId = encodedString(BRADANIXRestClient.subscriber.getSubscriberId());

		get(String.format("subscriber/%s", subId), null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject resultJSON = JSH.getJSONObject(response, "subscriberRequestResult");
				JSONObject subJSON = JSH.getJSONObject(resultJSON, "Subscriber");
				subscriber = BlueSubscriberTransform.fromJSON(subJSON);

				callback.result(null);
			}
		});
	}

	/**
	 * Calls client.get directly with a full URL from Globals and skips setDefaultValues, so only
	 * the headers already on the shared client at that moment are sent.
	 */
	public static void fetchBlueHealthClinicProvider(final RestAPICallback callback) {
		String url = Globals.DOTCMS_BASE_URL + "blue-health-clinic-provider.json";

		client.get(url, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Like getProvidersList, but with an empty specialityType and its own JSONExtract parser.
	 */
	public static void getProvidersForBWC(String city, String distance, String latitude, String longitude, String providerLastName, String zip, String provdrNumber, final RestAPICallback callback) {
		get("search/providersFor/speciality?city=" + city + "&distance=" + distance + "&latitude=" + latitude + "&longitude=" + longitude + "&providerLastName=" + providerLastName + "&zip=" + zip + "&provdrNumber=" + provdrNumber + "&specialityType=&clientType=", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(JSONExtract.getProvidersForBWC(response));
			}
		});

	}

	/**
	 * The two booleans become dependentDoesNotLiveInMS and dependentDoesNotLiveInUS.
	 * providerInfo.getAddress() must return an object, because its fields are read outside any
	 * null check.
	 */
	public static void saveProviderInfo(ProviderInfo providerInfo, String memberNumber, boolean workOutsideMS, boolean workOutsideUS, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		ProviderAddress providerAddress = providerInfo.getAddress();

		try {
			JSONObject providerJSON = new JSONObject();

			providerJSON.put("fullName", providerInfo.getName());
			providerJSON.put("specialty", providerInfo.getSpecialty());
			providerJSON.put("phone", providerInfo.getPhone());
			providerJSON.put("providerId", providerInfo.getProviderId());

			providerJSON.put("addressLine1", providerAddress.getAddressLineOne());
			providerJSON.put("addressLine2", providerAddress.getAddressLineTwo());
			providerJSON.put("city", providerAddress.getCity());
			providerJSON.put("zip", providerAddress.getZip());
			providerJSON.put("state", providerAddress.getState());

			parentJson.put("provider", providerJSON);

			parentJson.put("memberNumber", memberNumber);
			parentJson.put("dependentDoesNotLiveInMS", workOutsideMS);
			parentJson.put("dependentDoesNotLiveInUS", workOutsideUS);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("wellnessJourney/healthyYouProvider", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * memberNumber is appended to the path as given.
	 */
	public static void fetchBiometricsForBWC(String memberNumber, final RestAPICallback callback) {
		get("wellnessJourney/blueWellnessJourneyPreviousBiometricData/" + memberNumber, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Copies each biometric value and condition flag into questionnaire under the server's key
	 * names, with memberNumber beside it.
	 */
	public static void saveBWCBiometrics(String memberNumber, Biometrics biometrics, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();

		try {
			JSONObject questionnaireJSON = new JSONObject();
			questionnaireJSON.put("heightFeet", biometrics.getHeightInFeet());
			questionnaireJSON.put("heightInches", biometrics.getHeightInInches());

			questionnaireJSON.put("weight", biometrics.getWeight());
			questionnaireJSON.put("bmi", biometrics.getBmi());

			questionnaireJSON.put("a1c", biometrics.getA1c());
			questionnaireJSON.put("glucose", biometrics.getGlucose());
			questionnaireJSON.put("type1Diabetes", biometrics.isType1Diabetes());
			questionnaireJSON.put("type2Diabetes", biometrics.isType2Diabetes());

			questionnaireJSON.put("hdlCholesterol", biometrics.getHdl());
			questionnaireJSON.put("ldlCholesterol", biometrics.getLdl());
			questionnaireJSON.put("triglycerides", biometrics.getTg());
			questionnaireJSON.put("cholestrolMedicine", biometrics.isCholesterolMedicine());

			questionnaireJSON.put("systolic", biometrics.getSystolic());
			questionnaireJSON.put("diastolic", biometrics.getDiastolic());
			questionnaireJSON.put("bloodPressureMedicine", biometrics.isBloodPressureMedicine());

			questionnaireJSON.put("asthma", biometrics.isAsthma());
			questionnaireJSON.put("selectedConditions", biometrics.getSelectedConditions());
			questionnaireJSON.put("treatmentDescription", biometrics.getDescribeTreatedFor());
			questionnaireJSON.put("nextHealthyYouDate", biometrics.getNextHealthyYouDate());

			parentJson.put("questionnaire", questionnaireJSON);
			parentJson.put("memberNumber", memberNumber);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("wellnessJourney/submitYourBiometricsQuestionnaire", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Sends the five tobacco and pregnancy answers under questionnaire.
	 */
	public static void saveBWCHealthData(String memberNumber, boolean tobaccoUsage, boolean interestedInTobaccoProgram, String tobaccoProgramChoice, boolean isPregnant, boolean pregnancyIn12Months, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();

		try {
			JSONObject questionnaireJSON = new JSONObject();
			questionnaireJSON.put("currentTobaccoUsage", tobaccoUsage);
			questionnaireJSON.put("hasTobaccoFreeInterest", interestedInTobaccoProgram);
			questionnaireJSON.put("readyToQuitTobacco", tobaccoProgramChoice);
			questionnaireJSON.put("pregnantStatus", isPregnant);
			questionnaireJSON.put("pregnancyPlanningNext12Months", pregnancyIn12Months);

			parentJson.put("questionnaire", questionnaireJSON);
			parentJson.put("memberNumber", memberNumber);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("wellnessJourney/submitYourHealthQuestionnaire", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Posts a caller-built lifestyle body unchanged.
	 */
	public static void saveBWCLifestyle(JSONObject body, final RestAPICallback callback) {
		post("wellnessJourney/lifeStyleQuestionnaire", body, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	public static void markBWCCompleted(Member member, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();

		try {
			parentJson.put("memberNumber", member.getIndex());
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
			// Unlike the other builders, a JSON error here returns before anything is sent, so the
			// callback gets no result, failed or finished.
			return;
		}

		post("wellnessJourney/completeJourney", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Reads the same static-links document as fetchTelehealthURL; callers pick the field they need
	 * from the reply.
	 */
	public static void fetchIdentityProtectionURL(final RestAPICallback callback) {
		String url = Globals.DOTCMS_BASE_URL + "app/static-links";

		client.get(url, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Same request as fetchIdentityProtectionURL, also sent through client.get without
	 * setDefaultValues.
	 */
	public static void fetchTelehealthURL(final RestAPICallback callback) {
		String url = Globals.DOTCMS_BASE_URL + "app/static-links";

		client.get(url, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Posts the Globals.INDEX member number. The empty onFinish means no finished is sent.
	 */
	public static void getTelehealthVisits(final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("memberNumber", Globals.INDEX);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("blueWellnessPlatformServices/getTeladocVisits", parentJson, new CommonJsonHandler(callback) {

			public void onFinish() {
			}

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}

			@Override
			protected void handleCommonErrors(Throwable error, String responseString, Object errorObject) {
				super.handleCommonErrors(error, responseString, errorObject);
			}
		});
	}

	// Wellness Program Services

	// Generic Wellness Program Services

	public static void getWaiverUrl(final RestAPICallback callback) {
		get("wellnessProgram/fetchWaiver", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				// Only the url string from fetchWellnessProgramWaiverResponse reaches the caller.
				JSONObject json = JSH.getJSONObject(response, "fetchWellnessProgramWaiverResponse");

				String url = JSH.getString(json, "url");

				callback.result(url);
			}
		});
	}

	/**
	 * The subscriber id is appended unencoded; the caller receives the successful flag.
	 */
	public static void acknowledgeWaiver(final RestAPICallback callback) {
		get("wellnessProgram/acknowledgeWaiver/" + subscriber.getSubscriberId(), null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject json = JSH.getJSONObject(response, "acknowledgeWellnessProgramWaiverResponse");
				boolean acknowledged = JSH.getBoolean(json, "successful");

				callback.result(acknowledged);
			}
		});
	}

	/**
	 * Enrolls the Globals.INDEX member in the program named by the fixed WTR path segment and
	 * reports the successful flag.
	 */
	public static void enrollInWalkToRun(final RestAPICallback callback) {
		get("wellnessProgram/enroll/" + Globals.INDEX + "/WTR", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject json = JSH.getJSONObject(response, "enrollInWellnessProgramResponse");
				boolean enrolled = JSH.getBoolean(json, "successful");

				callback.result(enrolled);
			}
		});
	}

	/**
	 * wellnessType and units are appended as path segments as given.
	 */
	public static void acknowledgeActivity(String wellnessType, String units, final RestAPICallback callback) {
		get("wellnessProgram/acknowledgeActivity/" + Globals.INDEX + "/WTR/" + wellnessType + "/" + units, null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject json = JSH.getJSONObject(response, "acknowledgeWellnessProgramActivityResponse");
				boolean acknowledged = JSH.getBoolean(json, "successful");

				callback.result(acknowledged);
			}
		});
	}

	/**
	 * The seconds value travels as a query parameter, so 900 gives
	 * authenticate/extendSession?timeInSeconds=900.
	 */
	public static void extendSession(int seconds, final RestAPICallback callback) {
		RequestParams params = new RequestParams();
		params.put("timeInSeconds", seconds + "");

		get("authenticate/extendSession", params, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				callback.result(null);
			}
		});
	}

	// Walk to Run Services

	public static void getWTRContent(final RestAPICallback callback) {
		get("wellnessProgram/fetchContent/WTR", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				// The content object is converted by WellnessProgramTransform before the caller
				// sees it.
				JSONObject json = JSH.getJSONObject(response, "fetchWellnessProgramContentResponse");
				WellnessProgram program = WellnessProgramTransform.fromJSON(json);

				callback.result(program);
			}
		});
	}

	/**
	 * Builds a list of SurveyQuestion objects in reply order.
	 */
	public static void getWTRSurveyQuestions(final RestAPICallback callback) {
		get("wellnessProgram/surveyQuestions", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject json = JSH.getJSONObject(response, "surveyQuestionsData");
				JSONArray questionsArray = JSH.getJSONArray(json, "surveyQuestions");

				List<SurveyQuestion> list = new ArrayList<SurveyQuestion>();

				for (int i = 0; i < questionsArray.length(); i++) {
					JSONObject questionJSON = JSH.getJSONObject(questionsArray, i);
					SurveyQuestion question = SurveyQuestion.questionFromJson(questionJSON);

					list.add(question);
				}

				callback.result(list);
			}
		});
	}

	/**
	 * An answer with null options still gets an empty surveyOptionData array, so every question
	 * appears in the body.
	 */
	public static void sendWTRSurveyAnswers(List<SurveyAnswer> answers, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			JSONArray questionsArray = new JSONArray();
			JSONObject json = new JSONObject();

			for (SurveyAnswer answer : answers) {
				JSONArray optionsArray = new JSONArray();

				if (answer.getOptions() != null) {
					for (AnswerOption option : answer.getOptions()) {
						JSONObject optionJSON = new JSONObject();
						// Null ids or values are written as JSON null instead of being dropped.
						optionJSON.put("optionId", nullable(option.getOptionId()));
						optionJSON.put("value", nullable(option.getValue()));

						optionsArray.put(optionJSON);
					}
				}

				JSONObject questionJSON = new JSONObject();
				questionJSON.put("questionId", answer.getQuestionId());
				questionJSON.put("surveyOptionData", optionsArray);
				questionsArray.put(questionJSON);
			}
			json.put("surveyQuestionData", questionsArray);
			parentJson.put("WTRSurveyRequest", json);
		}
		catch (Exception e) {
			SecurityHelper.INSTANCE.printStackTrace(e);
		}

		post("wellnessProgram/survey", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				callback.result(null);
			}
		});
	}

	/**
	 * org.json's put removes a key when given null, so returning JSONObject.NULL keeps the key in
	 * the body with a null value.
	 */
	private static Object nullable(Object value) {
		if (value == null) {
			return JSONObject.NULL;
		}

		return value;
	}

	// Questionnaire
	public static void getBlueWellnessProfileResponse(final RestAPICallback callback) {
		get("wellnessJourney/previousBlueWellnessProfileQuestionnaire", null, new CommonJsonHandler(callback) {

			// Returns the previous questionnaire reply unparsed.
			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Posts a caller-built questionnaire body as given.
	 */
	public static void submitBlueWellnessProfileResponse(JSONObject body, final RestAPICallback callback) {
		post("wellnessJourney/submitBlueWellnessProfileQuestionnaire", body, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * The member index from Globals goes into the path; the body is sent as given.
	 */
	public static void submitBiometrics(final JSONObject body, final RestAPICallback callback) {
		post("mobileBioMetrics/mobileSaveBioMetrics/" + Globals.INDEX, body, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Same body as saveProviderInfo with both location flags fixed at false, posted to
	 * changeHealthyYouProvider.
	 */
	public static void saveHYProviderInfo(ProviderInfo providerInfo, String memberNumber, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		ProviderAddress providerAddress = providerInfo.getAddress();
		try {
			JSONObject providerJSON = new JSONObject();

			providerJSON.put("fullName", providerInfo.getName());
			providerJSON.put("specialty", providerInfo.getSpecialty());
			providerJSON.put("phone", providerInfo.getPhone());
			providerJSON.put("providerId", providerInfo.getProviderId());

			providerJSON.put("addressLine1", providerAddress.getAddressLineOne());
			providerJSON.put("addressLine2", providerAddress.getAddressLineTwo());
			providerJSON.put("city", providerAddress.getCity());
			providerJSON.put("zip", providerAddress.getZip());
			providerJSON.put("state", providerAddress.getState());

			parentJson.put("provider", providerJSON);

			parentJson.put("memberNumber", memberNumber);
			parentJson.put("dependentDoesNotLiveInMS", false);
			parentJson.put("dependentDoesNotLiveInMS", false);
			parentJson.put("dependentDoesNotLiveInUS", false);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("wellnessJourney/changeHealthyYouProvider", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Uses key names that differ from saveProviderInfo, phoneNumber and three isDependent flags,
	 * all sent as false.
	 */
	public static void saveProviderForFutureEffectiveMembers(ProviderInfo providerInfo, String memberNumber, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		ProviderAddress providerAddress = providerInfo.getAddress();
		try {
			JSONObject providerJSON = new JSONObject();

			providerJSON.put("fullName", providerInfo.getName());
			providerJSON.put("specialty", providerInfo.getSpecialty());
			providerJSON.put("phoneNumber", providerInfo.getPhone());
			providerJSON.put("providerId", providerInfo.getProviderId());

			providerJSON.put("addressLine1", providerAddress.getAddressLineOne());
			providerJSON.put("addressLine2", providerAddress.getAddressLineTwo());
			providerJSON.put("city", providerAddress.getCity());
			providerJSON.put("zip", providerAddress.getZip());
			providerJSON.put("state", providerAddress.getState());

			parentJson.put("provider", providerJSON);

			parentJson.put("memberNumber", memberNumber);
			parentJson.put("isDependentDoesNotLiveinMS", false);
			parentJson.put("isDependentDoesNotLiveinUS", false);
			parentJson.put("isDependentNotInJackson", false);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("blueWellnessPlatformServices/saveProvider", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	// Immunizations

	public static void getImmunizations(String gender, String dob, final RestAPICallback callback) {
		// age and ageCode are sent empty; only dob and gender come from the caller, and the reply
		// is reduced to a list of strings by JSH.getStrings.
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("age", "");
			parentJson.put("ageCode", "");
			parentJson.put("dateOfBirth", dob);
			parentJson.put("gender", gender);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("blueWellnessPlatformServices/getCoveredImmunizations", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {
				JSONObject json = JSH.getJSONObject(response, "coveredImmunizationsResponse");
				JSONArray immunizations = JSH.getJSONArray(json, "coveredImmunizations");

				callback.result(JSH.getStrings(immunizations));
			}
		});

	}

	/**
	 * Posts the Globals.INDEX member number and returns the ranges reply unparsed.
	 */
	public static void getBiometricRiskLevels(final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("memberNumber", Globals.INDEX);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("blueWellnessPlatformServices/getBiometricsRiskRanges", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Uses the caller's member number rather than Globals.INDEX.
	 */
	public static void isEligibleForBlueChart(String memberNumber, final RestAPICallback callback) {
		JSONObject parentJson = new JSONObject();
		try {
			parentJson.put("memberNumber", memberNumber);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("blueWellnessPlatformServices/getBlueChartEligibility", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Globals.INDEX fills the path segment after subscriber. Only the eligibility boolean from the
	 * response object reaches the caller.
	 */
	public static void recordBlueChartClick(final RestAPICallback callback) {
		JSONObject funcJson = new JSONObject();
		JSONObject parentJson = new JSONObject();
		try {
			funcJson.put("thirdPartyWebsiteCode", "BlueChart");
			parentJson.put("thirdPartyWebsiteAuditRequest", funcJson);
		}
		catch (JSONException e) {
			SecurityHelper.INSTANCE.printJSONException(e);
		}

		post("subscriber/" + Globals.INDEX + "/auditThirdPartyWebsite", parentJson, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				JSONObject json = JSH.getJSONObject(response, "response");
				boolean eligible = JSH.getBoolean(json, "eligibleForBlueChart");

				callback.result(eligible);
			}
		});
	}

	/**
	 * Calls client.get directly with the full URL from Globals.HEALTH_IMPROVEMENTS and skips
	 * setDefaultValues.
	 */
	public static void fetchHealthImprovements(final RestAPICallback callback) {
		client.get(Globals.HEALTH_IMPROVEMENTS, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * A local client hides the static field, so neither the shared API-Key nor the Session-Token
	 * goes along; only its own API-KEY header is sent, to a different base URL.
	 */
	public static void getTwoFactorAuthenticationURL(JSONObject params, final RestAPICallback callback) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("API-KEY", "DOTCOM-WEB");

		ByteArrayEntity entity = null;

		if (params != null) {
			entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
		}
		client.post(null, Globals.DOTCOM_BASE_URL + "DotComServices/misc/blueLogin/authenticate/", entity, "application/json", new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Local client that carries only X-Client-Token, with no session token header.
	 */
	public static void getTwoFactorAuthenticationPreferredMethod(JSONObject params, final RestAPICallback callback) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("X-Client-Token", "MBR");

		ByteArrayEntity entity = null;

		if (params != null) {
			entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
		}
		client.post(null, Globals.CLIENT_BASE_URL + "memberTwoFactorAuthenticationServlet/preferred/contact", entity, "application/json", new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Same local-client setup as getTwoFactorAuthenticationPreferredMethod, posting to the member
	 * contact endpoint.
	 */
	public static void getTwoFactorAuthenticationPreferredMethodOptions(JSONObject params, final RestAPICallback callback) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("X-Client-Token", "MBR");

		ByteArrayEntity entity = null;

		if (params != null) {
			entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
		}
		client.post(null, Globals.CLIENT_BASE_URL + "memberTwoFactorAuthenticationServlet/member/contact", entity, "application/json", new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Sends form-encoded pairs. If encoding fails, params stays null and the post goes out without
	 * a body.
	 */
	public static void setTwoFactorAuthenticationPreferredMethod(List<org.apache.http.NameValuePair> nameValuePairs, final RestAPICallback callback) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("X-Client-Token", "MBR");

		UrlEncodedFormEntity params = null;

		try {
			params = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		client.post(null, Globals.CLIENT_BASE_URL + "memberTwoFactorAuthenticationServlet/preferred/contact/change", params, "application/x-www-form-urlencoded", new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Local client with X-Client-Token; the JSON body is posted as given.
	 */
	public static void getPreferredDevices(JSONObject params, final RestAPICallback callback) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("X-Client-Token", "MBR");

		ByteArrayEntity entity = null;

		if (params != null) {
			entity = new ByteArrayEntity(params.toString().getBytes(StandardCharsets.UTF_8));
		}

		client.post(null, Globals.CLIENT_BASE_URL + "memberTwoFactorAuthenticationServlet/registered/device", entity, "application/json", new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(final JSONObject response) {

				callback.result(response);
			}
		});
	}

	/**
	 * Sends the nonce as X-Nonce on a bodyless GET. It overrides the string form of onSuccess
	 * rather than the JSON one and passes the text to result.
	 */
	public static void removePreferredDevices(String nonce, final RestAPICallback callback) {
		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("X-Client-Token", "MBR");
		client.addHeader("X-Nonce", nonce);
		client.addHeader("Content-Type", "application/x-www-form-urlencoded");

		client.get(null, Globals.CLIENT_BASE_URL + "memberTwoFactorAuthenticationServlet/registered/device/remove", null, new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(int statusCode, String responseString) {
				callback.result(responseString);
			}
		});
	}

	/**
	 * Form-encoded like setTwoFactorAuthenticationPreferredMethod, but the reply reaches result
	 * through the string form of onSuccess.
	 */
	public static void updateContactInfo(List<org.apache.http.NameValuePair> nameValuePairs, final RestAPICallback callback) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("X-Client-Token", "MBR");

		UrlEncodedFormEntity params = null;

		try {
			params = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		client.post(null, Globals.CLIENT_BASE_URL + "memberTwoFactorAuthenticationServlet/preferred/contact/update", params, "application/x-www-form-urlencoded", new CommonJsonHandler(callback) {

			@Override
			public void onSuccess(int statusCode, String response) {
				callback.result(response);
			}
		});
	}

	/**
	 * Turns null into an empty string and returns any other value unchanged.
	 */
	private static String strConvert(String strVal) {
		String returnVal = strVal;

		if (strVal == null) {
			returnVal = "";
		}

		return returnVal;
	}
}
