/*
 * Chooses one of two layouts by an SDK flag, then takes one of three paths. Without
 * authentication, it shows the sides kept by StoreVIDCard. When
 * GlobalMethods.isFiveDaysBeforeFutureEffective is true, it hides the card and shows a dated
 * message. Otherwise it fetches the front, then the back, shows both and saves both for the
 * pre-login path. init must run first, because every path writes to the views and the activity
 * field it sets.
 */
package com.bradanix.myblue.mobile.android.activities.virtualIdCard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.databinding.ActivityImageZoomBinding;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.MyBlueActivityTracking;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

/**
 * Front and back of the virtual ID card. After login both sides are fetched and stored through
 * StoreVIDCard; before login the stored sides are shown. Tapping a side opens it full screen with
 * zoom.
 */
public class VirtualIdCardScreenFragment extends Fragment {

    private ImageView frontImage;
    private ImageView backImage;
    private TextView futureEffectiveMessage;
    private LinearLayout vidMainLayout;
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Both layouts must provide the four view ids that init looks up, or those fields end up
        // null.
        if (Globals.OVER_35_SDK) {
            view = inflater.inflate(R.layout.layout_virtual_id_card_fragment, container, false);
        } else {
            view = inflater.inflate(R.layout.layout_virtual_id_card_fragment_old, container, false);
        }
        // init runs before tracking because the tracking call uses the activity field, which is
        // null until init sets it.
        init(view);
        MyBlueActivityTracking.track(MyBlueActivityTracking.VIRTUAL_ID, activity);

        if (!BRADANIXRestClient.isAuthenticated()) {
            // Nothing is fetched before login. A side that was never stored comes back null, and
            // setImageBitmap(null) leaves that view empty.
            showImages(StoreVIDCard.getFrontImage(activity), StoreVIDCard.getBackImage(activity));
            return view;
        }

        // The card is available from five days before the effective date, as in HomeActivity.
        String effectiveDate = BRADANIXRestClient.getBlueSubscriber().getEffectiveDate();
        if (GlobalMethods.isFiveDaysBeforeFutureEffective(effectiveDate, activity)) {
            // The message carries the effective date formatted by GlobalMethods, and the card
            // layout is hidden, so no request is made on this path.
            futureEffectiveMessage.setText(String.format(getString(R.string.future_effective_user_message), GlobalMethods.getFormattedDate(effectiveDate)));
            futureEffectiveMessage.setVisibility(View.VISIBLE);
            vidMainLayout.setVisibility(View.GONE);
        } else {
            fetchIdCard();
        }
        return view;
    }

    public void init(View view) {
        activity = getActivity();
        frontImage = view.findViewById(R.id.frontImage);
        backImage = view.findViewById(R.id.backImage);
        futureEffectiveMessage = view.findViewById(R.id.futureEffectiveMessage);
        vidMainLayout = view.findViewById(R.id.vidMainLayout);
    }

    /**
     * The back is requested once the front has arrived; both are shown and stored together.
     */
    private void fetchIdCard() {
        // The loader stays up through both requests and is hidden on each of the three exits: the
        // back's success, the back's failure and the front's failure.
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        String subscriberId = BRADANIXRestClient.getBlueSubscriber().getSubscriberId();

        BRADANIXRestClient.fetchIdCardFront(subscriberId, metrics.widthPixels, metrics.heightPixels, getResources(), new RestAPICallback(activity) {
            @Override
            public void result(Object frontResponse) {
                // Nested in the front's success, so the back is requested only after the front
                // arrives; if the front fails, the back is never fetched.
                BRADANIXRestClient.fetchIdCardBack(subscriberId, metrics.widthPixels, metrics.heightPixels, activity.getResources(), new RestAPICallback(activity) {
                    @Override
                    public void result(Object backResponse) {
                        NotifyHelper.hideLoading();
                        // These casts assume both responses are BitmapDrawable. getBitmap may
                        // still be null, which showImages accepts and storeImage skips.
                        BitmapDrawable front = (BitmapDrawable) frontResponse;
                        BitmapDrawable back = (BitmapDrawable) backResponse;
                        showImages(front.getBitmap(), back.getBitmap());
                        // Stored after showing, so the pre-login path later shows the newest pair;
                        // a side without a bitmap keeps its older stored copy.
                        StoreVIDCard.storeImage(activity, StoreVIDCard.FRONT_IMAGE_SHARED_PREF, front);
                        StoreVIDCard.storeImage(activity, StoreVIDCard.BACK_IMAGE_SHARED_PREF, back);
                    }

                    @Override
                    public void failed(int statusCode, String responseString) {
                        NotifyHelper.hideLoading();
                        // super.failed runs after the loader is hidden, so RestAPICallback's own
                        // failure handling still takes place.
                        super.failed(statusCode, responseString);
                    }
                });
            }

            @Override
            public void failed(int statusCode, String responseString) {
                NotifyHelper.hideLoading();
                super.failed(statusCode, responseString);
            }
        });
    }

    private void showImages(Bitmap front, Bitmap back) {
        frontImage.setImageBitmap(front);
        backImage.setImageBitmap(back);
        // Each listener captures its own bitmap, so a later showImages call replaces both images
        // and their zoom targets together.
        frontImage.setOnClickListener(v -> showZoomedImage(front));
        backImage.setOnClickListener(v -> showZoomedImage(back));
    }

    private void showZoomedImage(Bitmap image) {
        // Each tap builds a new full-screen dialog and a fresh binding; nothing is reused between
        // taps.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ActivityImageZoomBinding binder = ActivityImageZoomBinding.inflate(getLayoutInflater());
        binder.img.setImageBitmap(image);
        dialog.setContentView(binder.getRoot());
        dialog.show();
    }
}
