/*
 * Static helpers shared across screens. They reshape strings for dates, phone numbers, currency
 * and URLs, and compare parsed dates with the current time. They build the app's three custom
 * dialog layouts and route button taps to a DialogHelper, and they fire intents for maps, the
 * dialer and the browser. Selected-member lookups read the subscriber from BRADANIXRestClient and
 * pick a person by Globals.INDEX. The only in-memory state is the provider list; the two-factor
 * token lives in SharedPreferences.
 */
package com.bradanix.myblue.mobile.android.activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalMethods {

    /**
     * Fixed-position slices of a timestamp laid out like "2020-03-15T08:30": year 0-4, month 5-7,
     * day 8-10, hours 11-13, minutes 14-16. Separators are not checked, and a string too short for
     * the slice throws StringIndexOutOfBoundsException.
     */
    public static String getYear(String s) {
        return s.substring(0, 4);
    }

    public static String getMonth(String s) {
        return s.substring(5, 7);
    }

    public static String getDay(String s) {
        return s.substring(8, 10);
    }

    public static String getHours(String s) {
        return s.substring(11, 13);
    }

    public static String getMinutes(String s) {
        return s.substring(14, 16);
    }

    /**
     * Returns "(AAA)BBB-CCCC": "555-123-4567" and "5551234567" both become "(555)123-4567". A null
     * or the text "null" gives an empty string, and any other shape comes back with only its
     * whitespace removed.
     */
    public static String getFormattedPhone(String p) {
        if (p == null || p.equalsIgnoreCase("null")) {
           return "";
        }
        // Whitespace is stripped first so that "555 123 4567" is seen as a single ten-character
        // part.
        p = p.replaceAll("\\s+", "");
        // A value that already starts with "(" is taken as already formatted and is not checked
        // further.
        if (p.startsWith("(")) {
            return p;
        }
        String[] phn = p.split("-");
        if (phn.length == 3) {
            return "(" + phn[0] + ")" + phn[1] + "-" + phn[2];
        } else if (phn.length == 1 && phn[0].length() == 10) {
            return "(" + p.substring(0, 3) + ")" + p.substring(3, 6) + "-" + p.substring(6, 10);
        }
        return p;
    }

    /**
     * Inverse of getFormattedPhone, returning "AAA-BBB-CCCC". Input with three dash parts is
     * returned as is, and other shapes come back with only their whitespace removed.
     */
    public static String getDashFormattedPhone(String p) {
        if (p == null || p.equalsIgnoreCase("null")) {
            return "";
        }
        p = p.replaceAll("\\s+", "");
        String[] phn = p.split("-");
        if (phn.length == 3) {
            return p;
        } else if (p.startsWith("(") && p.length() == 13) {
            return p.substring(1, 4) + "-" + p.substring(5, 8) + "-" + p.substring(9, 13);
        } else if (phn.length == 1 && phn[0].length() == 10) {
            return p.substring(0, 3) + "-" + p.substring(3, 6) + "-" + p.substring(6, 10);
        }
        return p;
    }

    /**
     * A year-first "2020-03-15" becomes "03/15/2020". Any other three-part dash date only has its
     * dashes swapped, so "03-15-2020" becomes "03/15/2020". Input without exactly three parts is
     * returned unchanged.
     */
    public static String getFormattedDate(String s) {
        String[] date = s.split("-");
        if (date.length != 3) {
            return s;
        }
        if (date[0].length() == 4) {
            return date[1] + "/" + date[2] + "/" + date[0];
        } else {
            return s.replaceAll("-", "/");
        }
    }

    /**
     * Output is day-first, unlike the other formatters: "2020-03-15" becomes "10/03/2020". Input
     * that doesn't parse as yyyy-MM-dd is returned unchanged.
     */
    public static String getFormattedDateBeforeFiveDays(String s) {
        Date userDate = null;

        try {
            userDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(s);
        } catch (ParseException e) {
            SecurityHelper.INSTANCE.printParseException(e);
            return s;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(userDate);

        // Calendar.add rolls back across month and year boundaries, so "2020-01-03" gives
        // "29/12/2019".
        c.add(Calendar.DAY_OF_YEAR, -5);
        Date dateVal = c.getTime();
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(dateVal);
    }

    public static String currencyString(BigDecimal value) {
        return currencyString(value, 2);
    }

    /**
     * Formats in US currency with at most the given fraction digits, so 1234.5 gives "$1,234.50".
     * The BigDecimal goes through double first.
     */
    private static String currencyString(BigDecimal value, int fractionDigits) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        formatter.setMaximumFractionDigits(fractionDigits);
        return formatter.format(value.doubleValue());
    }

    /**
     * Percent-encodes only space, slash, ampersand and comma: "A/B & C" becomes "A%2FB%20%26%20C".
     * Every other character, including existing '%', passes through. Pattern.quote makes each
     * target match literally in replaceAll.
     */
    public static String getURLString(String str) {
        String urlStr = str;
        urlStr = urlStr.replaceAll(Pattern.quote(" "), "%20");
        urlStr = urlStr.replaceAll(Pattern.quote("/"), "%2F");
        urlStr = urlStr.replaceAll(Pattern.quote("&"), "%26");
        urlStr = urlStr.replaceAll(Pattern.quote(","), "%2C");

        return urlStr;
    }

    /**
     * Reads the bundled sample.json asset. Any read or parse error yields an empty JSONObject, so
     * callers get an object rather than null.
     */
    public static JSONObject loadJSONFromAsset(Context con) {
        String json = null;
        JSONObject obj = null;

        try {
            InputStream is = con.getAssets().open("sample.json");
            // The buffer is sized from available(), and the whole file is read in a single read
            // call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);

            obj = new JSONObject(json);
        } catch (JSONException | IOException ex) {
            obj = new JSONObject();
        }

        return obj;
    }

    public static void showDialog(Context context, int stringResId) {
        CharSequence message = context.getResources().getText(stringResId);
        showDialog(context, message);
    }

    /**
     * Single-button message dialog with an empty title. Its helper only cancels the dialog.
     */
    public static void showDialog(Context context, CharSequence message) {
        showDialog(context, "", message, true, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                dialog.cancel();
            }
        });
    }

    public static void showDialog(Context context, int title, int message, boolean cancelable, DialogHelper dialogHelper) {
        String titleString = context.getString(title);
        CharSequence messageString = context.getResources().getText(message);
        showDialog(context, titleString, messageString, cancelable, dialogHelper);
    }

    /**
     * Every showDialog overload ends here. The layout_dialog view is inflated, filled and shown at
     * once; cancelable decides whether back or an outside tap can close it without a button tap.
     */
    public static void showDialog(Context context, String title, CharSequence message, boolean cancelable, DialogHelper dialogHelper) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.setCancelable(cancelable);
        // With an empty title the title view is left exactly as the layout defines it.
        if (!title.isEmpty()) {
            TextView titleView = dialog.findViewById(R.id.title);
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        TextView messageView = dialog.findViewById(R.id.message);
        Button close = dialog.findViewById(R.id.close);
        messageView.setText(message);
        // The dialog is cancelled before yes runs, so yes gets an already-closed dialog. A
        // JSONException from yes is printed and not passed on.
        close.setOnClickListener(view -> {
            dialog.cancel();
            try {
                dialogHelper.yes(dialog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /**
     * Not cancelable, so the dialog closes only through a button. Yes cancels and then calls yes.
     * No calls only dialogHelper.no, whose default dismisses, so an override of no must dismiss
     * itself or call super.
     */
    public static void showDialogWithYesNoOptions(Context context, int titleResId, String message, DialogHelper dialogHelper) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.layout_dialog_yes_no);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.title);
        TextView body = dialog.findViewById(R.id.description);
        Button yes = dialog.findViewById(R.id.yes);
        Button no = dialog.findViewById(R.id.no);

        title.setText(titleResId);
        body.setText(message);

        yes.setOnClickListener(view -> {
            dialog.cancel();
            try {
                dialogHelper.yes(dialog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        no.setOnClickListener(view -> dialogHelper.no(dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
    /**
     * Same button wiring as the yes/no dialog, but with the back/continue layout and a body read
     * from a string resource.
     */
    public static void showDialogWithBackContinueOptions(Context context, int titleResId, int bodyResId, DialogHelper dialogHelper) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.layout_dialog_back_continue);
        dialog.setCancelable(false);
        TextView title = dialog.findViewById(R.id.title);
        TextView body = dialog.findViewById(R.id.description);
        Button yes = dialog.findViewById(R.id.yes);
        Button no = dialog.findViewById(R.id.no);

        title.setText(titleResId);
        body.setText(bodyResId);

        yes.setOnClickListener(view -> {
            dialog.cancel();
            try {
                dialogHelper.yes(dialog);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        no.setOnClickListener(view -> dialogHelper.no(dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
    /**
     * Resolves the body resource to a String and delegates to the String overload.
     */
    public static void showDialogWithYesNoOptions(Context context, int titleResId, int bodyResId, DialogHelper dialogHelper) {
        showDialogWithYesNoOptions(context, titleResId, context.getResources().getString(bodyResId), dialogHelper);
    }

    public static int getMaxRisk(int num1, int num2) {
        return Math.max(num1, num2);
    }

    public static String getCopyRightText(Context context) {

        String date;

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        int currentYear;
        currentYear = calendar.get(Calendar.YEAR);

        if (currentYear == calendar.get(Calendar.YEAR) - 1 && currentYear == 0)
            date = String.format(Locale.US, "Copyrights © 2007-2017%s", context.getString(R.string.loginCopyRights));
        else {
            date = String.format(Locale.US, "Copyrights © 2007-%d%s", currentYear, context.getString(R.string.loginCopyRights));
        }
        return date;
    }

    /**
     * Parses yyyy-MM-dd to midnight of that day and compares it with now. Today's date is
     * therefore false and tomorrow's is true. Strings without '-' or that fail to parse give
     * false.
     */
    public static boolean isFutureEffective(String date) {
        if (!date.contains("-"))
            return false;

        Date userDate = null;
        try {
            userDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            SecurityHelper.INSTANCE.printParseException(e);
            return false;
        }
        return userDate.after(new Date());
    }

    /**
     * True only when the date minus five days is still after now. If now is noon on day D, then
     * D+6 gives midnight of D+1, which is true, and D+5 gives midnight of D, which is false.
     */
    public static boolean isFiveDaysBeforeFutureEffective(String date, Context context) {
        Date userDate = null;
        try {
            if (!date.contains("-") || TextUtils.isEmpty(date))
                return false;
        } catch (Exception e) {
            NotifyHelper.toast(context, (R.string.redesign_something_went_wrong));
        }

        try {
            userDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            SecurityHelper.INSTANCE.printParseException(e);
            return false;
        }

        Date currentDate = new Date();

        Calendar c = Calendar.getInstance();
        c.setTime(userDate);
        c.add(Calendar.DAY_OF_YEAR, -5);
        Date fiveDaysBeforeDate = c.getTime();

        return fiveDaysBeforeDate.after(currentDate);
    }

    /**
     * Same comparison as isFutureEffective, but for month-first MM/dd/yyyy input. Unparseable
     * input gives false.
     */
    public static boolean isFutureDate(String date) {
        Date userDate = null;
        try {
            userDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date);
        } catch (ParseException e) {
            SecurityHelper.INSTANCE.printParseException(e);
            return false;
        }
        return userDate.after(new Date());
    }

    /**
     * Whole years from the first date to the second, both MM/dd/yyyy. Any parse failure returns 0.
     */
    public static int getNumberOfYearsBetweenDates(String dobStr, String sysDateStr) {
        Date dob;
        Date sysDate;
        try {
            SimpleDateFormat dateformat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            dob = dateformat.parse(dobStr);
            sysDate = dateformat.parse(sysDateStr);
            if (dob == null || sysDate == null) {
                return 0;
            }
        } catch (ParseException e) {
            return 0;
        }
        Calendar dobcal = new GregorianCalendar();
        dobcal.setTime(dob);
        Calendar todaycal = new GregorianCalendar();
        todaycal.setTime(sysDate);
        int age = todaycal.get(Calendar.YEAR) - dobcal.get(Calendar.YEAR);
        // One year is taken off when the second date falls before the anniversary in its year. For
        // 06/15/1990 and 03/01/2020 the year difference is 30, and month 5 > 2 makes it 29.
        if ((dobcal.get(Calendar.MONTH) > todaycal.get(Calendar.MONTH)) || (dobcal.get(Calendar.MONTH) == todaycal.get(Calendar.MONTH) && dobcal.get(Calendar.DAY_OF_MONTH) > todaycal.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Appends userInfo in bold italics after the resource text, then parses the result as HTML.
     */
    public static Spanned getFormattedText(int resId, String userInfo, Context context) {
        return Html.fromHtml(context.getResources().getString(resId)
                + " <b><i>" + userInfo + "</i></b>");
    }

    /**
     * A geo URI with 0,0 and a query lets a maps app search the address. Uri.encode keeps spaces
     * and commas inside the q parameter.
     */
    public static void openAddressInMaps(String address, Context context) {
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        context.startActivity(mapIntent);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * involved. An empty number starts nothing.
     */
    public static void callPhoneNumber(String number, Context context) {
        if (!number.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1–" + number));
            context.startActivity(intent);
        }
    }

    /**
     * Shared for the process. The setter stores the caller's list reference without copying, and
     * the getter returns that same list.
     */
    private static ArrayList<ProviderInfo> BWC_PROVIDERS = new ArrayList<>();

    public static void setBWCProviders(ArrayList<ProviderInfo> providers) {
        BWC_PROVIDERS = providers;
    }

    public static ArrayList<ProviderInfo> getBWCProviders() {
        return BWC_PROVIDERS;
    }

    /**
     * Height becomes total inches and the result is pounds times 703 over inches squared. For 5 ft
     * 10 in and 150 lb: 70 in, 150*703 = 105450, /4900 = 21.52. Non-numeric input throws
     * NumberFormatException, and zero height divides by zero.
     */
    public static String calculateBMI(String feet, String inches, String weight) {
        int heightInInches = (Integer.parseInt(feet) * 12) + Integer.parseInt(inches);
        int weightInPounds = Integer.parseInt(weight);
        DecimalFormat df = new DecimalFormat("##.##");

        double bmi = weightInPounds * 703 / Math.pow(heightInInches, 2);
        return df.format(bmi);
    }

    /**
     * Lowercases everything, then upper-cases the first letter of each whitespace-separated word:
     * "JOHN SMITH" becomes "John Smith". Null or empty input is returned as is.
     */
    public static String makeCamelcase(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }

        return capitalize(s.toLowerCase());
    }

    private static String capitalize(String line) {


        if (line == null || line.length() == 0) {
            return line;
        }

        int len = line.length();
        StringBuilder newline = new StringBuilder(len);
        // Starting true makes the first character count as the start of a word. Whitespace is
        // copied unchanged and re-arms the flag.
        boolean isSpace = true;

        for (int a = 0; a < len; a++) {

            char c = line.charAt(a);
            if (Character.isWhitespace(c)) {
                isSpace = true;
                newline.append(c);
                continue;
            } else if (isSpace) {
                c = Character.toTitleCase(c);
                isSpace = false;
            }
            newline.append(c);

        }

        return newline.toString();
    }

    /**
     * True for any integer string equal to zero, such as "0", "00" or "-0". Null, decimals like
     * "0.0" and non-numbers are false because the parse exception is swallowed.
     */
    public static boolean isZero(String input) {
        boolean result = false;
        try {
            int value = Integer.parseInt(input);
            if (value == 0)
                result = true;
        } catch (NumberFormatException nfe) {
        }
        return result;
    }

    /**
     * Both animations start from a fixed angle, so a view not already at that angle jumps to it
     * before turning.
     */
    public static void rotateImage(ImageView imageView) {
        ObjectAnimator.ofFloat(imageView, View.ROTATION, 0f, 180f).start();
    }

    public static void resetImage(ImageView imageView) {
        ObjectAnimator.ofFloat(imageView, View.ROTATION, 180f, 0).start();
    }

    /**
     * The focused view supplies the window token. With no focused view or a null activity, nothing
     * is hidden.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Turns a 10-character month-first "03/15/2020" into "2020-03-15". Only the length is checked,
     * and any other length is returned as is.
     */
    public static String getDBFormattedDate(String date) {
        if (date != null) {
            if (date.length() == 10) {
                String year = date.substring(6, 10);
                String month = date.substring(0, 2);
                String day = date.substring(3, 5);
                date = year + "-" + month + "-" + day;
            }
        }
        return date;
    }

    /**
     * "03/15/2020" becomes "Sun, Mar 15". Null or empty gives "", and a parse failure returns the
     * input.
     */
    public static String formatDate(String date) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            DateFormat targetFormat = new SimpleDateFormat("EEE, MMM d", Locale.ENGLISH);
            Date claimDate = originalFormat.parse(date);
            if (claimDate != null) {
                return targetFormat.format(claimDate);
            }
        } catch (ParseException e) {
            SecurityHelper.INSTANCE.printParseException(e);
        }
        return date;
    }

    /**
     * INDEX "00" selects the subscriber. Any other index selects the dependent matching it,
     * through getSelectedDependent.
     */
    public static String getSelectedMemberDOB() {
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();

        if (Globals.INDEX.equals("00")) {
            return subscriber.getDateOfBirth();
        } else {
            BlueDependent blueDependent = GlobalMethods.getSelectedDependent(subscriber);
            return blueDependent.getDateOfBirth();
        }
    }

    public static String getSelectedMemberGender() {
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();

        if (Globals.INDEX.equals("00")) {
            return subscriber.getGender();
        } else {
            BlueDependent blueDependent = GlobalMethods.getSelectedDependent(subscriber);
            return blueDependent.getGender();
        }
    }

    /**
     * Returns the dependent whose index equals Globals.INDEX. If none matches, it falls back to
     * the first dependent, and an empty dependent list throws IndexOutOfBoundsException.
     */
    public static BlueDependent getSelectedDependent(BlueSubscriber blueSubscriber) {
        ArrayList<BlueDependent> dependents = (ArrayList<BlueDependent>) blueSubscriber.getDependents();

        for (BlueDependent dependent :
                dependents) {
            if (dependent.getIndex().equals(Globals.INDEX)) {
                return dependent;
            }
        }

        return dependents.get(0);
    }

    /**
     * Year-first "2020-03-15" becomes "03/15/2020". Strings already holding '/' or lacking '-'
     * pass through, and null gives "".
     */
    public static String displayDate(String date) {
        if (date == null)
            return "";
        if (!date.contains("/")) {
            if (date.contains("-")) {
                String[] diffDate = date.split("-");
                if (diffDate.length != 3) {
                    return date;
                }
                date = diffDate[1] + "/" + diffDate[2] + "/" + diffDate[0];
            }
        }
        return date;
    }

    public static void openURLInBrowser(String url, Context context) {
        if (url == null || url.trim().isEmpty())
            return;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }


    /**
     * HTML bullet list: ["A","B"] becomes "&#8226; \tA<br/>&#8226; \tB", with no break after the
     * last item. An empty list gives "".
     */
    public static String getBulletPointsString(ArrayList<String> values) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            s.append("&#8226; \t");
            s.append(values.get(i));
            if (i != values.size() - 1)
                s.append("<br/>");
        }
        return s.toString();
    }

    /**
     * Returns the first non-loopback address in interface enumeration order. IPv6 results are
     * uppercased. No such address, or a SocketException, gives "".
     */
    public static String getIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();

                        // Only IPv6 text contains ':', so its absence marks an IPv4 address.
                        boolean isIPv4 = (sAddr.indexOf(':') < 0);

                        if (isIPv4)
                            return sAddr;
                        else {
                            int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                            return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Preference file name and key under which the two-factor token is kept in private app
     * storage.
     */
    private static final String TWO_FACTOR_AUTHENTICATION = "TWO_FACTOR_AUTHENTICATION";
    private static final String TOKEN = "TOKEN";


    /**
     * Returns "" when no token has been stored.
     */
    public static String getTwoFactorAuthenticationToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(TWO_FACTOR_AUTHENTICATION, Context.MODE_PRIVATE);

        return preferences.getString(TOKEN, "");
    }

    public static void storeTwoFactorAuthenticationToken(String token, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(TWO_FACTOR_AUTHENTICATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TOKEN, token);
        // commit writes synchronously before returning, unlike apply. Its boolean result is not
        // checked.
        editor.commit();
    }
}
