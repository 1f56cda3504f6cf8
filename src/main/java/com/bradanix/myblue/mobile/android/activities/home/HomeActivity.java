package com.bradanix.myblue.mobile.android.activities.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.GCMUtility;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.NotificationDialog;
import com.bradanix.myblue.mobile.android.activities.benefits.BenefitsOverviewFragment;
import com.bradanix.myblue.mobile.android.activities.bwp.BlueWellnessProfileActivity;
import com.bradanix.myblue.mobile.android.activities.claims.MyClaimsFragment;
import com.bradanix.myblue.mobile.android.activities.healthWellness.CoachMarksActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.HealthWellnessFragment;
import com.bradanix.myblue.mobile.android.activities.help.NeedHelpFragment;
import com.bradanix.myblue.mobile.android.activities.home.fragments.HomeScreenFragment;
import com.bradanix.myblue.mobile.android.activities.home.wellness.BiometricRiskLevels;
import com.bradanix.myblue.mobile.android.activities.home.wellness.RiskLevel;
import com.bradanix.myblue.mobile.android.activities.mail.InboxMessagesFragment;
import com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoFragment;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.AccountSharingActivity;
import com.bradanix.myblue.mobile.android.activities.search.SearchFragment;
import com.bradanix.myblue.mobile.android.activities.virtualIdCard.StoreVIDCard;
import com.bradanix.myblue.mobile.android.activities.virtualIdCard.VirtualIdCardScreenFragment;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.entity.member.RenewalInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.MyBlueSharedPreferencesStorage;
import com.bradanix.myblue.mobile.android.utility.location.LocationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity implements MoreMenuItemImpl {
    RelativeLayout dependentsLayout;
    ListView dependentsListView;
    LinearLayout messagesBanner, changeMemberLayout;
    TextView numberOfMessages;
    boolean accountSharingClaimsScreen;
    TextView currentRate, renewRate, effectiveDate;
    Button detailsButton;
    AlertDialog renewDetailDialog;
    ImageButton close;
    TextView screenToolbarTitle;
    boolean isFutureEffectiveUser;
    RelativeLayout parentLayout;
    ImageView changeMemberIcon;
    FrameLayout frameLayout, frameLayout2;
    RecyclerView moreMenuItemsList;
    RelativeLayout moreMenuLayout;
    ArrayList<MoreMenuItem> moreMenuItems;
    ArrayList<Dependent> members;
    Boolean isDependent;
    BlueSubscriber blueSubscriber;
    Boolean accountSharingEnabled;
    NestedScrollView homeScrollView;
    BottomNavigationView bottomNavigationView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        isDependent = BRADANIXRestClient.isDependent;
        if (blueSubscriber.shouldShowBWP()) {
            Intent intent = new Intent(this, BlueWellnessProfileActivity.class);
            startActivity(intent);
        }

        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_home_activity);
        } else {
            setContentView(R.layout.layout_home_activity_old);
        }
        if (GCMUtility.getRegistrationId(this).equals("")) {
            GCMUtility.registerToken(this);
        }

        init();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (blueSubscriber.shouldShowNewHomePage())
            bottomNavigationView.inflateMenu(R.menu.bottomnavigation_postlogin_wellness_platform);
        else
            bottomNavigationView.inflateMenu(R.menu.redesign_bottomnavigation_postlogin);

        getBiometricRiskLevels();

        loadHomeScreen();
        checkRenewalInfo();

        if (!BRADANIXRestClient.isDependent) {
            screenToolbarTitle.setText(String.format("Hi, %s!", blueSubscriber.getFullName()));
        } else {
            //display dependent name
            BlueDependent dependent = blueSubscriber.getDependents().get(0);
            screenToolbarTitle.setText(String.format("Hi, %s!", dependent.getFullName()));
        }


        bottomNavigationViewClickListener();

        isFutureEffectiveUser = GlobalMethods.isFutureEffective(blueSubscriber.getEffectiveDate());

        if (!isFutureEffectiveUser) {
            checkForUnreadMessages();
        }

        accountSharingClaimsScreen = false;
        checkForDependents();

        /*
         * Will display general notification.
         */
        if (MyBlueSharedPreferencesStorage.isFirstLogin(this)) {
            NotificationDialog.showDialog(this);
            MyBlueSharedPreferencesStorage.firstLoggingIn(this);
        }

        // store member information
        MyBlueSharedPreferencesStorage.storeMemberInfo(this);

        MoreMenuAdapter adapter = new MoreMenuAdapter(this, getMoreMenuItems(), this);
        moreMenuItemsList.setLayoutManager(new LinearLayoutManager(this));
        moreMenuItemsList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!GlobalMethods.isFiveDaysBeforeFutureEffective(blueSubscriber.getEffectiveDate(), this)) {
            AsyncTask.execute(() -> {
                if (!Globals.IS_VIRTUAL_ID_STORED) {
                    StoreVIDCard storeVIDCard = new StoreVIDCard(this);
                    storeVIDCard.store();
                    Globals.IS_VIRTUAL_ID_STORED = true;
                }
            });
        } else {
            StoreVIDCard.clearStoredImages(this, StoreVIDCard.FRONT_IMAGE_SHARED_PREF);
            StoreVIDCard.clearStoredImages(this, StoreVIDCard.BACK_IMAGE_SHARED_PREF);
        }
    }

    public void loadHomeScreen() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, new HomeScreenFragment())
                .commit();
    }

    public void init() {
        frameLayout = findViewById(R.id.frameLayout);
        frameLayout2 = findViewById(R.id.frameLayout2);
        homeScrollView = findViewById(R.id.homeScrollView);
        parentLayout = findViewById(R.id.parentLayout);
        screenToolbarTitle = findViewById(R.id.screenToolbarTitle);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        moreMenuLayout = findViewById(R.id.moreMenuLayout);
        moreMenuItemsList = findViewById(R.id.moreMenuItemsList);
        messagesBanner = findViewById(R.id.messagesBanner);
        numberOfMessages = findViewById(R.id.numberOfMessages);
        changeMemberLayout = findViewById(R.id.changeMemberLayout);
        changeMemberIcon = findViewById(R.id.changeMemberIcon);
        dependentsLayout = findViewById(R.id.dependentsLayout);
        dependentsListView = findViewById(R.id.dependentsListView);
    }

    public void bottomNavigationViewClickListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bottomNavigationView.setItemIconTintList(getColorStateList(R.color.bottom_navigation_colors));
            bottomNavigationView.setItemTextColor(getColorStateList(R.color.bottom_navigation_colors));
        }

        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            checkForDependents();
            if (id == R.id.home) {
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.GONE);
                gotoHomeScreen();
            } else if (id == R.id.idCard) {
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.GONE);
                gotoIdCardScreen();
            } else if (id == R.id.search) {
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.GONE);
                displaySearch();
            } else if (id == R.id.benefits) {
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.GONE);
                gotoBenefitsScreen();
            } else if (id == R.id.claims) {
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout2.setVisibility(View.GONE);
                gotoClaimsScreen();
            } else if (id == R.id.more) {
                showMoreOptions();
            }
            return true;
        });
    }

    public void gotoHomeScreen() {
        Fragment fragment = getAvailableFragment();
        if (!(fragment instanceof HomeScreenFragment)) {
            if (!accountSharingClaimsScreen) {
                loadHomeScreen();
            } else {
                accountSharingClaimsScreen = false;
                //Reset back to Primary Subscriber
                Globals.INDEX = members.get(0).getIndex();
                screenToolbarTitle.setText(String.format("Hi, %s!", blueSubscriber.getFullName()));
                loadHomeScreen();
            }
        }
    }

    public void gotoIdCardScreen() {
        hideMoreOptions();
        hideDependentsMenu(dependentsLayout);
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new VirtualIdCardScreenFragment())
                .commit();
    }

    public void displaySearch() {
        hideMoreOptions();
        hideDependentsMenu(dependentsLayout);
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }

        if (!(getAvailableFragment() instanceof SearchFragment)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new SearchFragment())
                    .commit();

        }
    }

    public void gotoBenefitsScreen() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        if (!(getAvailableFragment() instanceof BenefitsOverviewFragment)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new BenefitsOverviewFragment())
                    .commit();
        }
    }

    public void gotoClaimsScreen() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        if (!(getAvailableFragment() instanceof MyClaimsFragment)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new MyClaimsFragment())
                    .commit();
        }
    }

    public Fragment getAvailableFragment() {
        hideMoreOptions();
        hideDependentsMenu(dependentsLayout);
        return getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    public void showMoreOptions() {
        hideDependentsMenu(dependentsLayout);
        moreMenuLayout.setVisibility(View.VISIBLE);
        if (changeMemberLayout.getVisibility() == View.GONE)
            changeMemberLayout.setVisibility(View.GONE);
    }

    private ArrayList<MoreMenuItem> getMoreMenuItems() {
        if (moreMenuItems != null)
            return moreMenuItems;
        moreMenuItems = new ArrayList<>();
        moreMenuItems.add(new MoreMenuItem(R.drawable.redesign_ic_your_info_blue, R.string.redesign_postlogin_menu_your_info));

        if (blueSubscriber.shouldShowNewHomePage())
            moreMenuItems.add(new MoreMenuItem(R.drawable.ic_claims_blue, R.string.redesign_claims));

        if (blueSubscriber.isNonStateUser())
            moreMenuItems.add(new MoreMenuItem(R.drawable.redesign_ic_yourhealth_blue, R.string.redesign_postlogin_menu_your_health));
        moreMenuItems.add(new MoreMenuItem(R.drawable.redesign_ic_messages_blue, R.string.redesign_postlogin_menu_messages));
        moreMenuItems.add(new MoreMenuItem(R.drawable.redesign_ic_help_blue, R.string.redesign_prelogin_menu_need_help));
        moreMenuItems.add(new MoreMenuItem(R.drawable.redesign_ic_logout_blue, R.string.redesign_postlogin_menu_logout));
        return moreMenuItems;
    }

    public void checkRenewalInfo() {
        RenewalInfo renewalInfo = BRADANIXRestClient.getRenewalInfo();
        if (!(renewalInfo.getRenewalRate() == null || renewalInfo.getCurrentRate() == null || renewalInfo.getRenewalEffectiveDate() == null))
            displayRenewalAlert();
    }

    @Override
    protected void onStop() {
        (new LocationHelper()).shutdown();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        NavigationHelper.confirmLogout(this);
    }

    private void displayRenewalAlert() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.renew_your_coverage_alert, null);

        LinearLayout linearLayout = layout.findViewById(R.id.relativeLayoutRenewals);
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                linearLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {


            }
        };

        linearLayout.setTag(target);
        Picasso.get()
                .load(Globals.RENEWALS_WEB_IMAGE)
                .placeholder(R.drawable.renewals_banner)
                .error(R.drawable.renewals_banner)
                .into(target);

        close = layout.findViewById(R.id.close_btn);
        currentRate = layout.findViewById(R.id.current_rate);
        renewRate = layout.findViewById(R.id.renew_rate);
        effectiveDate = layout.findViewById(R.id.effective_date);
        detailsButton = layout.findViewById(R.id.details_btn);

        RenewalInfo renewalInfo = BRADANIXRestClient.getRenewalInfo();
        renewRate.setText(String.format("$%s", renewalInfo.getRenewalRate()));
        currentRate.setText(String.format("$%s", renewalInfo.getCurrentRate()));
        effectiveDate.setText(String.format("Effective Date %s", renewalInfo.getRenewalEffectiveDate()));

        detailsButton.setOnClickListener(v -> GlobalMethods.openURLInBrowser("https://www.health-plan.example", HomeActivity.this));

        close.setOnClickListener(v -> renewDetailDialog.dismiss());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        builder.setCancelable(false);
        renewDetailDialog = builder.show();
    }

    @Override
    public void gotoYourInfo() {
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout2.setVisibility(View.GONE);
        changeMemberLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new YourInfoFragment())
                .commit();
    }

    @Override
    public void gotoClaims() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        if (!(getAvailableFragment() instanceof MyClaimsFragment)) {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayout2.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new MyClaimsFragment())
                    .commit();
        }
    }

    @Override
    public void gotoHealthAndWellness() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        if (BRADANIXRestClient.accountSharingEligible && members != null) {
            BRADANIXRestClient.accountSharingDependentDetails(Globals.INDEX, new RestAPICallback(this) {
                @Override
                public void result(Object responseObject) {
                    JSONObject jsonObject = JSH.getJSONObject((JSONObject) responseObject, "accountSharingDetails");
                    try {
                        accountSharingEnabled = jsonObject.getBoolean("accountSharingEnabled");
                        if (accountSharingEnabled) {
                            refreshFragments();
                        }
                        else
                            if (!Globals.INDEX.equals("00"))
                                GlobalMethods.showDialogWithYesNoOptions(HomeActivity.this, R.string.account_sharing_request_sharing,
                                        R.string.account_sharing_request_sharing_message, new DialogHelper() {
                                            @Override
                                            public void yes(Dialog dialog) {
                                                startActivity(new Intent(HomeActivity.this, AccountSharingActivity.class));
                                            }

                                            @Override
                                            public void no(Dialog dialog) {
                                                dialog.dismiss();
                                                Globals.INDEX = members.get(0).getIndex();
                                                refreshFragments();
                                                screenToolbarTitle.setText(String.format("Hi, %s!", members.get(0).getName()));
                                            }
                                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int errorCode, String message) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });
        }
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout2.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new HealthWellnessFragment())
                .commit();
        if (!CoachMarksActivity.getFlag(this) && !isFutureEffectiveUser) {
            Intent intent = new Intent(this, CoachMarksActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void gotoMessages() {
        displayMessages();
    }

    public void gotoMessages(View view) {
        displayMessages();
    }

    private void displayMessages() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout2.setVisibility(View.GONE);
        hideMessagesBanner(messagesBanner);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new InboxMessagesFragment())
                .commit();
    }

    @Override
    public void gotoNeedHelp() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            changeMemberLayout.setVisibility(View.VISIBLE);
        }
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout2.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new NeedHelpFragment())
                .commit();
    }

    @Override
    public void logOut() {
        NavigationHelper.confirmLogout(this);
    }

    public void hideMoreMenu(View view) {
        hideMoreOptions();
    }

    @Override
    public void hideMoreMenu() {
        hideMoreOptions();
    }

    @Override
    public void hideMoreOptions() {
        if (moreMenuLayout.getVisibility() == View.VISIBLE)
            moreMenuLayout.setVisibility(View.GONE);
        if (changeMemberLayout.getVisibility() == View.GONE)
            changeMemberLayout.setVisibility(View.GONE);
    }

    public void hideMessagesBanner(View view) {
        messagesBanner.setVisibility(View.GONE);
    }

    public void showMessageBanner() {
        messagesBanner.setVisibility(View.VISIBLE);
    }

    public void checkForUnreadMessages() {
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getOnlyUnreadMessages(new RestAPICallback(this) {
                @Override
                public void result(Object responseObject) {
                    // returns number... convert it to int
                    final String count = responseObject.toString();
                    int countInt = Integer.parseInt(count);
                    ShortcutBadger.applyCount(getActivity(), countInt);
                    Globals.NOTIFICATION_COUNT = countInt;
                    if (countInt == 1) {
                        numberOfMessages.setText(getString(R.string.unread_single_message_banner));
                        showMessageBanner();
                    } else if (countInt > 1) {
                        numberOfMessages.setText(String.format(getString(R.string.unread_messages_banner), countInt));
                        showMessageBanner();
                    } else {
                        hideMessagesBanner(messagesBanner);
                    }
                }
            });
        } else {
            ShortcutBadger.applyCount(this, 0);
            Globals.NOTIFICATION_COUNT = 0;
            hideMessagesBanner(messagesBanner);

        }
    }

    public void checkForDependents() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            setUpListView();
        } else {
            changeMemberLayout.setVisibility(View.GONE);
        }
    }

    public void displayDependents(final View v) {
        setUpListView();
        hideMoreOptions();
        dependentsLayout.setVisibility(View.VISIBLE);
    }

    public void hideDependentsMenu(View view) {
        dependentsLayout.setVisibility(View.GONE);
    }

    public void setUpListView() {
        if (!blueSubscriber.getDependents().isEmpty() && !isDependent) {
            if (changeMemberLayout.getVisibility() == View.GONE)
                changeMemberLayout.setVisibility(View.GONE);
            else
                changeMemberLayout.setVisibility(View.VISIBLE);
        }
        int size = blueSubscriber.getDependents().size();
        members = new ArrayList<>();

        if (!Globals.INDEX.equals(blueSubscriber.getIndex())) {
            Dependent primarySubscriber = new Dependent(blueSubscriber.getFullName(), blueSubscriber.getIndex(), blueSubscriber.getAge());
            members.add(primarySubscriber);
        }
        for (int i = 0; i < size; i++) {
            if (!Globals.INDEX.equals((blueSubscriber.getDependents().get(i).getIndex())))
                members.add(new Dependent(blueSubscriber.getDependents().get(i).getFullName(), (blueSubscriber.getDependents().get(i).getIndex()), (blueSubscriber.getDependents().get(i).getAge())));
        }
        DependentsAdapter dependentsListAdapter = new DependentsAdapter(this, R.layout.layout_dependents_list, members);
        dependentsListView.setAdapter(dependentsListAdapter);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);

        dependentsListView.setOnItemClickListener((parent, view, position, id) -> {
            hideDependentsMenu(dependentsListView);
            if (fragment instanceof HealthWellnessFragment || fragment instanceof HomeScreenFragment) {
                if (!Globals.IS_DUMMY_USER) {
                    BRADANIXRestClient.accountSharingDependentDetails(members.get(position).getIndex(), new RestAPICallback(this) {
                        @Override
                        public void result(Object responseObject) {
                            accountSharingYesNoPopup(responseObject, position, view);
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void failed(int errorCode, String message) {
                            NotifyHelper.hideLoading();
                            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                        }

                        @Override
                        public void finished() {
                            NotifyHelper.hideLoading();
                        }
                    });
                }
            } else {
                try {
                    for (int i = 0; i < BRADANIXRestClient.dependentJSON.length(); i++) {
                        JSONObject jsonObject = BRADANIXRestClient.dependentJSON.getJSONObject(i);
                        if (jsonObject.getString("index").equals(members.get(position).getIndex()))
                            accountSharingEnabled = JSH.getBoolean(jsonObject, "accountSharingEnabled");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (fragment instanceof MyClaimsFragment && !accountSharingEnabled)
                    accountSharingClaimsScreen = true;
                Globals.INDEX = members.get(position).getIndex();
                refreshFragments();
                RelativeLayout layout = (RelativeLayout) view;
                TextView t = layout.findViewById(R.id.name);
                screenToolbarTitle.setText(String.format("Hi, %s!", t.getText()));
            }
        });
    }

    private void accountSharingYesNoPopup(Object responseObject, final int position, final View v) {
        JSONObject jsonObject = JSH.getJSONObject((JSONObject) responseObject, "accountSharingDetails");
        try {
            accountSharingEnabled = jsonObject.getBoolean("accountSharingEnabled");
            if (!accountSharingEnabled && members.get(position).getAge() >= 18) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                if ((!members.get(position).getIndex().equals("00") && BRADANIXRestClient.accountSharingEligible && BRADANIXRestClient.subscriber.shouldShowNewHomePage()) ||
                        (!members.get(position).getIndex().equals("00") && fragment instanceof HealthWellnessFragment && BRADANIXRestClient.accountSharingEligible))
                    GlobalMethods.showDialogWithYesNoOptions(HomeActivity.this, R.string.account_sharing_request_sharing, R.string.account_sharing_request_sharing_message,
                            new DialogHelper() {
                                @Override
                                public void yes(Dialog dialog) {
                                    startActivity(new Intent(HomeActivity.this, AccountSharingActivity.class));
                                }
                            });
                else {
                    Globals.INDEX = members.get(position).getIndex();
                    refreshFragments();
                    RelativeLayout layout = (RelativeLayout) v;
                    TextView t = layout.findViewById(R.id.name);
                    screenToolbarTitle.setText(String.format("Hi, %s!", t.getText()));
                }
            } else {
                Globals.INDEX = members.get(position).getIndex();
                refreshFragments();
                RelativeLayout layout = (RelativeLayout) v;
                TextView t = layout.findViewById(R.id.name);
                screenToolbarTitle.setText(String.format("Hi, %s!", t.getText()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void refreshFragments() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (fragment instanceof HomeScreenFragment || fragment instanceof HealthWellnessFragment
                || fragment instanceof MyClaimsFragment) {
            getSupportFragmentManager().beginTransaction()
                    .detach(fragment)
                    .commit();
            getSupportFragmentManager().beginTransaction()
                    .attach(fragment)
                    .commit();
        } else if (fragment instanceof BenefitsOverviewFragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, new BenefitsOverviewFragment())
                    .commit();
        }
    }

    private void getBiometricRiskLevels() {
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getBiometricRiskLevels(new RestAPICallback(this) {
                @Override
                public void result(Object responseObject) {
                    JSONObject response = (JSONObject) responseObject;
                    Globals.BIOMETRIC_RISK_VALUES = new BiometricRiskLevels(getRiskLevels("bloodPressure", response),
                            getRiskLevels("bmi", response), getRiskLevels("bloodSugar", response),
                            getRiskLevels("ldl", response), getRiskLevels("a1c", response));
                }

            });
        } else {
            JSONObject response = Globals.dummyRiskJSON;
            Globals.BIOMETRIC_RISK_VALUES = new BiometricRiskLevels(getRiskLevels("bloodPressure", response),
                    getRiskLevels("bmi", response), getRiskLevels("bloodSugar", response),
                    getRiskLevels("ldl", response), getRiskLevels("a1c", response));
        }
    }

    private ArrayList<RiskLevel> getRiskLevels(String readingType, JSONObject responseObject) {
        JSONObject result = JSH.getJSONObject(responseObject, "riskLevels");
        JSONArray jsonArray = JSH.getJSONArray(result, readingType);
        ArrayList<RiskLevel> arrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = JSH.getJSONObject(jsonArray, i);
            RiskLevel riskLevel = new RiskLevel(JSH.getInt(jsonObject, "level"),
                    JSH.getString(jsonObject, "value"));
            arrayList.add(riskLevel);
        }
        return arrayList;
    }
}
