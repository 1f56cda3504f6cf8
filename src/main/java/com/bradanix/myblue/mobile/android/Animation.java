/*
 * Slides two views horizontally by the base layout's width. The forward slide moves the outgoing
 * view left and brings the other to zero, and the reverse slide undoes this; the outgoing view is
 * set GONE afterwards.
 */
package com.bradanix.myblue.mobile.android;

import android.os.Handler;
import android.view.View;

public class Animation {

    public static void animateLayouts(View hideView, View showView, View baseLayout) {
        showView.setVisibility(View.VISIBLE);
        hideView.animate().translationX(-baseLayout.getWidth());
        showView.animate().translationX(0);
        delayVisibility(hideView);
    }

    public static void reverseAnimateLayout(View hideView, View showView, View baseLayout) {
        hideView.setVisibility(View.VISIBLE);
        hideView.animate().translationX(0);
        showView.animate().translationX(baseLayout.getWidth());
        delayVisibility(showView);
    }

    private static void delayVisibility(View hideView) {
        // The 250 ms delay lets the slide finish before hiding; a no-argument Handler needs a
        // Looper on the calling thread.
        new Handler().postDelayed(() -> hideView.setVisibility(View.GONE), 250);
    }
}
