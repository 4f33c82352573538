package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.soltario.magiccallerScreen.Location.Location_Utils;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.databinding.ActivityWebBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;

import java.util.Locale;

/**
 * Live weather: a WebView with the weather page for the device's current position. The page
 * address is the string setting R.string.weather_page_url, into which latitude and longitude go.
 * The position is the last known fix, or else the first fix that arrives.
 */
public class Live_Weather_Activity extends BaseActivity {

    private static final int REQUEST_LOCATION = 105;

    ActivityWebBinding binding;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            loadWeather(location);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
    private boolean updatesRequested;
    private boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // No ad unit is configured for this screen, so its ad slot stays hidden.
        binding.layoutViewAdd.setVisibility(View.GONE);

        WebSettings settings = binding.webView1.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links of the weather page open in this WebView, not in a browser.
        binding.webView1.setWebViewClient(new WebViewClient());

        if (Location_Utils.hasLocationPermission(this)) {
            startLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    private void startLocation() {
        Location last = Location_Utils.getLastLocation(this);
        if (last != null) {
            loadWeather(last);
        } else if (!updatesRequested) {
            // No fix yet: the page loads with the first one.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_waiting), Toast.LENGTH_SHORT).show();
            updatesRequested = Location_Utils.requestLocationUpdates(this, locationListener);
        }
    }

    /** Loads the weather page once, for the first position known. */
    private void loadWeather(Location location) {
        if (loaded) {
            return;
        }
        loaded = true;
        stopUpdates();
        String url = getString(R.string.weather_page_url,
                String.format(Locale.US, "%.4f", location.getLatitude()),
                String.format(Locale.US, "%.4f", location.getLongitude()));
        binding.webView1.loadUrl(url);
    }

    private void stopUpdates() {
        if (updatesRequested) {
            Location_Utils.removeLocationUpdates(this, locationListener);
            updatesRequested = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            if (Location_Utils.hasLocationPermission(this)) {
                startLocation();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_permission_needed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        stopUpdates();
        binding.webView1.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened inside the WebView before leaving the screen.
        if (binding.webView1.canGoBack()) {
            binding.webView1.goBack();
        } else {
            finish();
        }
    }
}
