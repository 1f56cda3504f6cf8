package com.bradanix.myblue.mobile.android.activities.virtualIdCard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;

import java.io.ByteArrayOutputStream;

/**
 * Keeps the front and back of the member's virtual ID card, so the pre-login ID card tab can show
 * them. Each side is a Base64 PNG in its own private preferences file, named by
 * FRONT_IMAGE_SHARED_PREF or BACK_IMAGE_SHARED_PREF.
 */
public class StoreVIDCard {

    public static final String FRONT_IMAGE_SHARED_PREF = "VID_FRONT_IMAGE";
    public static final String BACK_IMAGE_SHARED_PREF = "VID_BACK_IMAGE";
    private static final String IMAGE = "IMAGE";

    private final Activity activity;

    public StoreVIDCard(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fetches both sides for the logged-in subscriber and stores each one that arrives as an
     * image.
     */
    public void store() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        String subscriberId = BRADANIXRestClient.getBlueSubscriber().getSubscriberId();
        BRADANIXRestClient.fetchIdCardFront(subscriberId, metrics.widthPixels, metrics.heightPixels, activity.getResources(), new RestAPICallback(activity) {
            @Override
            public void result(Object response) {
                storeImage(activity, FRONT_IMAGE_SHARED_PREF, (BitmapDrawable) response);
            }
        });
        BRADANIXRestClient.fetchIdCardBack(subscriberId, metrics.widthPixels, metrics.heightPixels, activity.getResources(), new RestAPICallback(activity) {
            @Override
            public void result(Object response) {
                storeImage(activity, BACK_IMAGE_SHARED_PREF, (BitmapDrawable) response);
            }
        });
    }

    /**
     * A drawable without a bitmap (the server sent no image) is not stored.
     */
    static void storeImage(Context context, String prefName, BitmapDrawable image) {
        if (image.getBitmap() == null) {
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(IMAGE, Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT))
                .commit();
    }

    public static Bitmap getFrontImage(Context context) {
        return getImage(context, FRONT_IMAGE_SHARED_PREF);
    }

    public static Bitmap getBackImage(Context context) {
        return getImage(context, BACK_IMAGE_SHARED_PREF);
    }

    private static Bitmap getImage(Context context, String prefName) {
        String image = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(IMAGE, null);
        if (image == null) {
            return null;
        }
        byte[] bytes = Base64.decode(image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static void clearStoredImages(Context context, String prefName) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
