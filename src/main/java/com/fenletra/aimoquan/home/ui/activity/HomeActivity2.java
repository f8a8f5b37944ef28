/*
 * Adds location to the home screen. Before the base class sets up the screen, it reads the network
 * provider's last known location into two static strings. It asks for coarse location permission
 * if that is missing, and reads the location again once the user has answered. The strings keep
 * their last value, empty at first, whenever no location is known.
 */
package com.fenletra.aimoquan.home.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * The launcher: the home screen, with the device's last known location for the Meet tab's list.
 */
public class HomeActivity2 extends HomeActivity {
    private static final int REQUEST_LOCATION = 1;
    /**
     * Static, so the value outlives this activity and can be read without an instance.
     */
    public static String STR_LATITUDE = "";
    public static String STR_LONGITUDE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the coordinates are in place before the base class builds
        // the screen and its first tab.
        readLastLocation();
        super.onCreate(savedInstanceState);
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any request code and any answer; readLastLocation checks the permission itself,
        // so after a refusal the strings stay as they were.
        readLastLocation();
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private void readLastLocation() {
        if (!hasLocationPermission()) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Returns null when no location is cached, and then the previous strings are kept.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            STR_LATITUDE = String.valueOf(location.getLatitude());
            STR_LONGITUDE = String.valueOf(location.getLongitude());
        }
    }
}
