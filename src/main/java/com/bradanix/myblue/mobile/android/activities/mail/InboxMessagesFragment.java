/*
 * Shows the member's inbox as a list and a detail pane inside one layout, with search, starring,
 * deletion, link opening and document download. Messages live in the static mails list shared by
 * all instances: when it is null, onCreateView fetches from the server, otherwise it renders what
 * is held, and getMails turns a JSON array into such a list. Tapping a row animates to the detail
 * pane, fills it from that Mail and rebinds the star, delete, description and download listeners
 * to it. Going back re-renders the list from mails, so deletions and read changes made meanwhile
 * appear.
 */
package com.bradanix.myblue.mobile.android.activities.mail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxMessagesFragment extends Fragment {

    private RelativeLayout parentLayout;
    private RelativeLayout mailLayout;
    private TextView messagesTitle;
    private ImageView searchIcon;
    private EditText searchBox;
    private ListView messagesList;

    private ImageView emptyMailsIcon;
    private TextView emptyMailsText;

    private LinearLayout mailDetailLayout;
    private ImageView backFromDetail;

    private ImageView delete;
    private ImageView impFlag;
    private ImageView icon;
    private TextView title;
    private TextView toMail;
    private TextView date;
    private TextView description;
    private TextView downloadLink;
    private ProgressBar impProgress;
    private NestedScrollView homeScrollView;

    /**
     * Null means not yet loaded and triggers a fetch; an empty list means loaded with no messages.
     * Being static, it outlives this fragment, and deletion edits it in place.
     */
    public static ArrayList<Mail> mails;
    private BlueSubscriber subscriber;

    private LinearLayout pdfLayout;
    private PDFView pdfView;
    private RelativeLayout toolbarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_inbox_mails_list, container, false);

        // init must run first, since every later step uses the view fields it sets.
        init(view);
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        homeScrollView.fullScroll(ScrollView.FOCUS_UP);
        parseMailBoxData();
        searchIconClickListener();
        searchBoxTextChangeListener();

        return view;
    }

    public void init(View view) {
        parentLayout = view.findViewById(R.id.parentLayout);
        mailLayout = view.findViewById(R.id.mailLayout);
        messagesTitle = view.findViewById(R.id.messagesTitle);
        searchIcon = view.findViewById(R.id.searchIcon);
        searchBox = view.findViewById(R.id.searchBox);
        messagesList = view.findViewById(R.id.messagesList);
        emptyMailsIcon = view.findViewById(R.id.emptyMailsIcon);
        emptyMailsText = view.findViewById(R.id.emptyMailsText);
        // Taken from the hosting activity rather than this fragment's view, so it is found only
        // when the activity layout holds that id.
        homeScrollView = getActivity().findViewById(R.id.homeScrollView);

        mailDetailLayout = view.findViewById(R.id.mailDetailLayout);
        backFromDetail = view.findViewById(R.id.backFromDetail);
        delete = view.findViewById(R.id.delete);
        impFlag = view.findViewById(R.id.impFlag);

        icon = view.findViewById(R.id.icon);
        title = view.findViewById(R.id.mailTitle);
        toMail = view.findViewById(R.id.toMail);
        date = view.findViewById(R.id.date);
        description = view.findViewById(R.id.description);
        downloadLink = view.findViewById(R.id.downloadLink);
        impProgress = view.findViewById(R.id.impProgress);

        pdfView = view.findViewById(R.id.pdfView);


        toolbarLayout = view.findViewById(R.id.toolbarLayout);
    }

    private void showEmptyBox() {
        // The search icon is hidden too, so no search can start over an empty list.
        searchIcon.setVisibility(View.GONE);
        messagesList.setVisibility(View.GONE);

        emptyMailsIcon.setVisibility(View.VISIBLE);
        emptyMailsText.setVisibility(View.VISIBLE);
    }

    private void parseMailBoxData() {
        // Any non-null list, even an empty one, is rendered from memory without a new request.
        if (mails == null)
            getAllMails();
        else
            showMails();
    }

    private void showMails() {
        if (mails.isEmpty()) {
            showEmptyBox();
            return;
        }

        // A fresh adapter over the full list is built on every call, so a filter left by a search
        // is dropped.
        MailAdapter adapter = new MailAdapter(getActivity(), R.layout.layout_message_single_row_layout, mails);
        messagesList.setAdapter(adapter);
        // Height is recomputed after each new adapter; the search paths do the same after setting
        // theirs.
        SetListViewHeight.setListViewHeightBasedOnItems(messagesList);

        messagesList.setOnItemClickListener((parent, view, position, id) -> {
            // The list may show a filtered adapter, so take the item from the adapter in use
            Mail mail = (Mail) parent.getItemAtPosition(position);

            callMailReadService(mail);

            // List and detail pane share parentLayout; the back listener is bound again on each
            // tap, replacing the previous one.
            Animation.animateLayouts(mailLayout, mailDetailLayout, parentLayout);
            backFromDetailClickListener();

            Picasso.get().load(mail.getImageLocation()).into(icon);

            // Only "Y" shows the filled star; any other value shows the outline.
            if (mail.getImpFlag().equals("Y"))
                impFlag.setImageResource(R.drawable.android_star);
            else
                impFlag.setImageResource(R.drawable.redesign_ic_unstar_black);

            title.setText(mail.getTitle());
            toMail.setText(String.format("To: %s", BRADANIXRestClient.getBlueSubscriber().getFullName()));
            date.setText(getDate(mail.getCreatedTS()));
            description.setText(Html.fromHtml(mail.getMessageText()));
            description.setClickable(true);

            // A message code other than the empty string means a document can be downloaded, so
            // the link is shown.
            if (!Objects.equals(mail.getMessageCode(), "")) {
                downloadLink.setVisibility(View.VISIBLE);
                description.setClickable(false);
                downloadLink.setClickable(true);
            } else {
                // The detail view is reused, so a message without a document hides the link again
                downloadLink.setVisibility(View.GONE);
            }


            // The note is appended after the HTML text is set, so it follows the message body.
            if (mail.getTitle().trim().contains("Your Virtual ID Card has been updated"))
                description.append("\n\nPlease update your saved Virtual ID Card.");

            homeScrollView.fullScroll(ScrollView.FOCUS_UP);
            // Each setOnClickListener call replaces the previous listener, so these act on the
            // mail just opened rather than on an earlier one.
            descriptionClickListener(mail, position);
            impFlagClickListener(mail);
            deleteFlagClickListener(mail, position);
            downloadLinkClickListener(mail);
        });
    }

    /**
     * For the dummy user no request is made, and mails is left as it was.
     */
    private void getAllMails() {
        NotifyHelper.showLoading(getActivity());

        if (!Globals.IS_DUMMY_USER)
            BRADANIXRestClient.getAllMessage(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object object) {
                    // showMails reads mails directly, so the list must be non-null by the time
                    // this success callback runs.
                    showMails();
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int statusCodeType, String errorMessage) {
                    super.failed(statusCodeType, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        else NotifyHelper.hideLoading();
    }

    /**
     * Builds one Mail per array element, in array order, reading eight string fields by key; for
     * example a three-element array yields three Mails. The argument order must match Mail's
     * constructor, since every parameter is a String and a swap would still compile.
     */
    public static ArrayList<Mail> getMails(JSONArray jsonArray) {
        ArrayList<Mail> mails = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = JSH.getJSONObject(jsonArray, i);
            mails.add(new Mail(
                    JSH.getString(jsonObject, "read"),
                    JSH.getString(jsonObject, "title"),
                    JSH.getString(jsonObject, "messageText"),
                    JSH.getString(jsonObject, "impFlag"),
                    JSH.getString(jsonObject, "imageLocation"),
                    JSH.getString(jsonObject, "createdTS"),
                    JSH.getString(jsonObject, "messageCode"),
                    JSH.getString(jsonObject, "downloadDocFormId")
            ));
        }

        return mails;
    }

    private void backFromDetailClickListener() {
        backFromDetail.setOnClickListener(view -> gotoMailsListScreen());
    }

    private void gotoMailsListScreen() {
        // Reverses the swap, then re-renders from mails through parseMailBoxData, so the full
        // unfiltered list is shown again with any deletion or read change.
        Animation.reverseAnimateLayout(mailLayout, mailDetailLayout, parentLayout);
        parseMailBoxData();
    }

    private void callMailReadService(Mail mail) {
        // Only a message whose read value is "false", in any case, triggers a request. It sends
        // "Y" with the current star value unchanged; after success the local value becomes "true",
        // which MailAdapter shows as a grey card on the next render.
        if (mail.getRead().equalsIgnoreCase("false"))
            BRADANIXRestClient.setMailAsRead(
                    mail.getCreatedTS(),
                    "Y",
                    mail.getImpFlag(),
                    new RestAPICallback(getActivity()) {
                        @Override
                        public void result(Object object) {
                            mail.setRead("true");
                        }

                        @Override
                        public void failed(int statusCodeType, String errorMessage) {
                            super.failed(statusCodeType, errorMessage);
                        }
                    }
            );
    }

    private void impFlagClickListener(Mail mail) {
        // The star is hidden behind a progress bar while the request runs; success flips the local
        // flag and icon, failure restores the star unchanged.
        impFlag.setOnClickListener(view -> {
            impFlag.setVisibility(View.INVISIBLE);
            impProgress.setVisibility(View.VISIBLE);

            // Any value other than "N" counts as starred here, so the else branch sends "N" as the
            // new star value to unstar it.
            if (mail.getImpFlag().equals("N")) {
                BRADANIXRestClient.setMailAsImportant(mail.getCreatedTS(), "Y", "Y", new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object object) {
                        mail.setImpFlag("Y");
                        impFlag.setImageResource(R.drawable.android_star);
                        impFlag.setVisibility(View.VISIBLE);
                        impProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(int statusCodeType, String errorMessage) {
                        super.failed(statusCodeType, errorMessage);
                        impFlag.setVisibility(View.VISIBLE);
                        impProgress.setVisibility(View.GONE);
                    }
                });
            } else {
                BRADANIXRestClient.setMailAsImportant(mail.getCreatedTS(), "Y", "N", new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object object) {
                        mail.setImpFlag("N");
                        impFlag.setImageResource(R.drawable.redesign_ic_unstar_black);
                        impFlag.setVisibility(View.VISIBLE);
                        impProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(int statusCodeType, String errorMessage) {
                        super.failed(statusCodeType, errorMessage);
                        impFlag.setVisibility(View.VISIBLE);
                        impProgress.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void deleteFlagClickListener(Mail mail, int position) {
        delete.setOnClickListener(view -> confirmDelete(mail, position));
    }

    // Click event handler for description text view to open pdf if message contains a link
    private void descriptionClickListener(Mail mail, int position) {
        description.setOnClickListener(view -> {

            // Empty text skips link scanning, and nothing opens.
            if (!mail.getMessageText().isEmpty()) {
                ArrayList<String> urlList = pullLinks(mail.getMessageText());

                if (!urlList.isEmpty() ) {
                    // Only the first link found is opened, after swapping the web path segment for
                    // the services one.
                    String url = urlList.get(0).toString();
                    url = url.replace("MemberLandWeb", "MemberLandServices");
                    // The session token goes only to member services' own links.
                    if (url.startsWith(Globals.CLIENT_BASE_URL))
                        url = url + "&sessionToken=" + BRADANIXRestClient.getSessionToken();
                    // A chooser lets the user pick the viewing app each time.
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(Intent.createChooser(browseIntent, "Open PDF"));
                }
            }

        });

    }

    // Method to pull all the links from the messageText.
    public ArrayList<String> pullLinks(String text) {
        ArrayList<String> links = new ArrayList<String>();

        String regex = "\\(?\\b(https?://|www[.]|ftp://)[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String urlStr = m.group();
            if (urlStr.startsWith("(") && urlStr.endsWith(")"))
            {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }
        return links;
    }

    /**
     * Formats a timestamp as month/day/year followed by a 12-hour time; the parts come from
     * GlobalMethods as strings and only the hours are parsed, so non-numeric hours throw
     * NumberFormatException.
     */
    private String getDate(String timeStamp) {
        String date = GlobalMethods.getMonth(timeStamp) + "/" +
                GlobalMethods.getDay(timeStamp) + "/" +
                GlobalMethods.getYear(timeStamp) + " ";

        String time;
        int hrs = Integer.parseInt(GlobalMethods.getHours(timeStamp));
        String am_pm;

        // Converts the 24-hour value: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM; for
        // example hours "13" and minutes "05" give "1:05 PM".
        if (hrs >= 12) {
            if (hrs > 12) hrs -= 12;
            am_pm = "PM";
        } else {
            if (hrs == 0) hrs = 12;
            am_pm = "AM";
        }

        time = hrs + ":" + GlobalMethods.getMinutes(timeStamp) + " " + am_pm;

        return date + time;
    }

    private void confirmDelete(Mail mail, int position) {
        // The server delete runs only after the user answers yes in the dialog.
        GlobalMethods.showDialogWithYesNoOptions(getActivity(),
                R.string.mail_delete_title,
                R.string.mail_delete,
                new DialogHelper() {
                    @Override
                    public void yes(Dialog dialog) {
                        NotifyHelper.showLoading(getActivity(), R.string.redesign_deleting);

                        BRADANIXRestClient.deleteMessage(mail.getCreatedTS(), new RestAPICallback(getActivity()) {
                            @Override
                            public void result(Object object) {
                                // Mail does not override equals, so this removes the very object
                                // shown in the detail pane, then returns to the list, which
                                // re-renders without it.
                                mails.remove(mail);
                                gotoMailsListScreen();
                                NotifyHelper.hideLoading();
                            }

                            @Override
                            public void finished() {
                                NotifyHelper.hideLoading();
                            }

                            @Override
                            public void failed(int statusCodeType, String errorMessage) {
                                super.failed(statusCodeType, errorMessage);
                                NotifyHelper.hideLoading();
                            }
                        });
                    }
                }
        );
    }

    private void searchIconClickListener() {
        // Toggles between the title and the search box; closing search hides the keyboard and
        // restores the adapter over the full list.
        searchIcon.setOnClickListener(view -> {
            if (searchBox.getVisibility() == View.GONE) {
                messagesTitle.setVisibility(View.GONE);
                searchBox.setVisibility(View.VISIBLE);
                searchIcon.setImageResource(R.drawable.redesign_ic_close_black);
            } else {
                messagesTitle.setVisibility(View.VISIBLE);
                searchBox.setVisibility(View.GONE);
                searchIcon.setImageResource(R.drawable.redesign_ic_search_black);
                hideKeyBord();

                MailAdapter adapter = new MailAdapter(getActivity(), R.layout.layout_message_single_row_layout, mails);
                messagesList.setAdapter(adapter);
                SetListViewHeight.setListViewHeightBasedOnItems(messagesList);
            }
        });
    }

    private void downloadLinkClickListener(Mail mail) {
        downloadLink.setOnClickListener(view -> {
            // The loading indicator is hidden on every path: dummy user, success, a response
            // without content, and failure.
            NotifyHelper.showLoading(getActivity());
            JSONObject params = getJsonObject(mail);

            if (!Globals.IS_DUMMY_USER)
                BRADANIXRestClient.downloadDocumentFromMessage(params, new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object object) {
                        JSONObject jsonObject = (JSONObject) object;
                        try {
                            // The response's "content" string is handed to MessagePDFActivity
                            // through its companion setter before the activity starts, rather than
                            // through the intent.
                            String pdfBase64 = jsonObject.getString("content");
                            MessagePDFActivity.Companion.setPdfBase64(pdfBase64);
                            Intent messagePdfActivity = new Intent(getActivity(), MessagePDFActivity.class);
                            startActivity(messagePdfActivity);
                            NotifyHelper.hideLoading();
                        } catch (JSONException e) {
                            // A response without a usable "content" string ends here with a
                            // generic error toast.
                            NotifyHelper.hideLoading();
                            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                            SecurityHelper.INSTANCE.printJSONException(e);
                        }
                    }

                    @Override
                    public void failed(int statusCodeType, String errorMessage) {
                        super.failed(statusCodeType, errorMessage);
                        NotifyHelper.hideLoading();
                    }
                });
            else NotifyHelper.hideLoading();
        });
    }

    /**
     * Collects the five values the document request needs: the message's code, form id and
     * timestamp, plus the subscriber id and Globals.INDEX as member number.
     */
    private JSONObject getJsonObject(Mail mail) {
        JSONObject params = new JSONObject();

        try {
            params.put("messageCode", mail.getMessageCode());
            params.put("formId", mail.getDownloadDocFormId());
            params.put("subscriberId", subscriber.getSubscriberId());
            params.put("memberNumber", Globals.INDEX);
            params.put("msgTS", mail.getCreatedTS());
        } catch (JSONException e) {
            // Any JSONException becomes unchecked, so the click handler fails instead of sending
            // partial parameters.
            throw new RuntimeException(e);
        }

        return params;
    }

    private void searchBoxTextChangeListener() {
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit and rebuilds the filter from the full list into a fresh
                // list, so deleting characters widens the results again.
                ArrayList<Mail> filteredMails = new ArrayList<>();
                messagesList.setAdapter(getAdapter(filteredMails, searchBox.getText().toString().trim()));
                SetListViewHeight.setListViewHeightBasedOnItems(messagesList);
            }
        });
    }

    private MailAdapter getAdapter(ArrayList<Mail> filteredMails, String text) {
        for (int i = 0; i < mails.size(); i++) {
            // Case-insensitive substring match on the title; the text is trimmed first, so "
            // Claim " matches "Your claim update", and an empty box matches every message.
            if (mails.get(i).getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredMails.add(mails.get(i));
            }
        }

        return new MailAdapter(getActivity(), R.layout.layout_message_single_row_layout, filteredMails);
    }

    private void hideKeyBord() {
        // Only a focused view has a window token to hide the keyboard from; with nothing focused
        // the call is skipped.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
