package com.bradanix.myblue.mobile.android.utility.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Keeps the device's latest coordinates in static fields. Callers make a new instance each time,
 * so the manager and the registered listener are static too, and shutdown stops the updates
 * started by any instance. latitude and longitude stay UNSET_COORD until a fix arrives.
 * Callers hold ACCESS_FINE_LOCATION before calling setUpLocationManager.
 */
public class LocationHelper implements LocationListener {

    public static final double UNSET_COORD = 0.0;
    public static Double latitude = UNSET_COORD;
    public static Double longitude = UNSET_COORD;

    private static LocationManager locationManager;
    private static LocationHelper listener;

    @SuppressLint("MissingPermission")
    public void setUpLocationManager(Context context) {
        shutdown();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        listener = this;
        for (String provider : locationManager.getProviders(true)) {
            Location lastKnown = locationManager.getLastKnownLocation(provider);
            if (lastKnown != null) {
                onLocationChanged(lastKnown);
            }
            locationManager.requestLocationUpdates(provider, 0, 0, listener);
        }
    }

    public void shutdown() {
        if (locationManager != null && listener != null) {
            locationManager.removeUpdates(listener);
        }
        listener = null;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    // Abstract before API 30, so they are needed on older devices.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
