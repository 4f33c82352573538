/*
 * Looks up a typed ten-digit phone number in two bundled text tables, keyed by its first five or
 * first four digits, shows the network and place found, and marks a point on a Google map. A
 * search from the keyboard starts FindNumberDetails. Its background step reads the assets, and its
 * result step fills the bottom panel and passes the place text to LocationgeoCodes together with a
 * GeoCoderHandler. onMapReady places its marker at the static LocationgeoCodes.latitude and
 * longitude, which onLocationChanged also writes from network location updates. The call, message,
 * block, add-contact and messaging-app buttons all act on the activity's number field, which stays
 * null until a search is started while online.
 */
package com.soltario.magiccallerScreen.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.soltario.magiccallerScreen.Location.DatabaseHandler;
import com.soltario.magiccallerScreen.Location.Location_Utils;
import com.soltario.magiccallerScreen.Location.LocationgeoCodes;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityNumberLocatorMainBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Number_LocatorMain_Activity extends BaseActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Last marker added by onMapReady; it is removed before the next one is added, so at most one
     * is shown.
     */
    Marker mMarker;
    DatabaseHandler db;
    ActivityNumberLocatorMainBinding binding;
    /**
     * number holds the raw field text captured at search time and is used by every action button;
     * provider is the name getBestProvider returned.
     */
    String number, provider;
    private GoogleMap gmap;
    SupportMapFragment supportMapFragment;
    /**
     * Count of markers added so far; once it is above zero, onMapReady removes mMarker before
     * adding a new one.
     */
    int mMarkerCount = 0;
    LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNumberLocatorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        supportMapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));

        // The request only opens the system dialog and onCreate carries on at once; getlocation
        // and onMapReady check the grant again themselves and skip their location work when
        // neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
        // Without a network only the toast is shown and getlocation is not called, so no updates
        // are requested and onDestroy finds locationManager still null.
        if (isNetworkConnected()) {
            Location_Utils.statusCheck(this);
            getlocation();

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_checkconnection), Toast.LENGTH_SHORT).show();
        }

        binding.numberedittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed here; any other editor action returns false
                // and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HideEditKeyBoard(v);
                    if (isNetworkConnected()) {
                        // The task reads the text field itself on its background thread; the
                        // activity field is then set from the untrimmed text, and an offline
                        // search leaves it unchanged.
                        new FindNumberDetails().execute();
                        number = binding.numberedittext.getText().toString();
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_checkconnection), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        supportMapFragment.getMapAsync(this);

        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // number is null until the first online search; after any search, even one that
                // matched nothing, these actions use whatever text was typed.
                if (number == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_entervalidnum), Toast.LENGTH_SHORT).show();

                } else {
                    Log.d("TAG", "onClick: " + number);
                    callNumber(number);
                }
            }
        });
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_entervalidnum), Toast.LENGTH_SHORT).show();

                } else {
                    // An sms URI viewed this way opens a messaging app on a new message to the
                    // number.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", number, null));
                    startActivity(sendIntent);
                }
            }
        });
        binding.block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (number == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_entervalidnumser), Toast.LENGTH_SHORT).show();

                } else {
                    // A new DatabaseHandler is made on each tap; the existence check keeps the
                    // same number from being stored twice.
                    db = new DatabaseHandler(Number_LocatorMain_Activity.this);

                    if (db.checkIfMynumberExists(number)) {

                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_numalready), Toast.LENGTH_SHORT).show();
                    } else {
                        db.addnumber(number);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_numblock), Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });
        binding.addcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (number == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_entervalidnum), Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + number));
                    // EXTRA_FORCE_CREATE opens the new-contact form even when the number already
                    // belongs to a contact.
                    intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true);
                    startActivity(intent);
                }
            }

        });
        binding.whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number == null) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_entervalidnum), Toast.LENGTH_SHORT).show();

                } else {
                    try {
                        // smsto with an empty body opens a chat for the number, and setPackage
                        // limits the intent to that one app; if it is not installed, startActivity
                        // throws, and the catch shows a toast instead.
                        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number + "?body="));
                        i.setPackage("com.whatsapp");
                        startActivity(i);
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        Toast.makeText(Number_LocatorMain_Activity.this, "it may be you dont have whats app", Toast.LENGTH_LONG).show();
                    }

                }
            }

        });

        // The back arrow goes through onBackPressed, so it follows the same ad logic as the system
        // back key.
        binding.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Places the call at once when CALL_PHONE is granted; otherwise it asks for the permission
     * with request code 1 and returns without calling, so a later tap is needed to place the call.
     */
    public void callNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CALL_PHONE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 1);
        }
    }

    private void HideEditKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

    }

    /**
     * Counts as online only when there is an active network and that network reports itself
     * connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    /**
     * Runs the lookup in three steps: onPreExecute shows the spinner, doInBackground searches the
     * assets off the main thread, and onPostExecute shows the panel with either the result or a
     * not-found toast. Its own number field hides the activity's; network and location start empty
     * and stay empty when no row matches.
     */
    public class FindNumberDetails extends AsyncTask<Void, Void, Void> {

        String number, network = "", location = "", country;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            binding.progress.setVisibility(View.GONE);
            binding.bottomlay.setVisibility(View.VISIBLE);

            // A non-blank network is the sign that a row matched; only then are the panel texts
            // set and the place text sent for geocoding, with the reply coming back through
            // GeoCoderHandler.
            if (!TextUtils.isEmpty(network.trim())) {
                binding.location.setVisibility(View.VISIBLE);
                binding.network.setText(network);
                binding.location.setText(location);
                binding.number.setText(number);

                LocationgeoCodes.getLocationFromAddress(location, getApplicationContext(), new GeoCoderHandler());
            } else {
                Toast.makeText(Number_LocatorMain_Activity.this, getResources().getString(R.string.toast_datanot), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            number = binding.numberedittext.getText().toString().trim();
            // Only trimmed input of exactly ten characters is looked up; anything else leaves
            // network empty, so onPostExecute shows the not-found toast. For example, 1234567890
            // is searched first as 12345 in data5.txt and, if that is absent, as 1234 in
            // data4.txt.
            if (!TextUtils.isEmpty(number) && number.length() == 10) {
                int found;
                String subnum5, subnum4;
                subnum5 = number.substring(0, 5);

                String data5Text = readAsset("data5.txt");
                Log.e("sub_num", subnum5);
                // indexOf finds the first place the prefix appears anywhere in the file text;
                // data4.txt is read only when data5.txt has no match.
                found = data5Text.indexOf(subnum5);
                if (found == -1) {
                    Log.e("-1", "first");

                    String data4Text = readAsset("data4.txt");
                    subnum4 = number.substring(0, 4);
                    Log.e("sub_num", subnum4);

                    found = data4Text.indexOf(subnum4);

                    if (found == -1) {
                        Log.e("-1", "second");
                    } else {
                        String infoLine = data4Text.substring(found, Math.min(found + 50, data4Text.length()));

                        String newinfo = infoLine.split("\n")[0];
                        String infoArr[] = newinfo.split(",");
                        network = infoArr[1];
                        location = infoArr[2];
                    }

                } else {

                    // Takes a window of up to 50 characters (fewer when the match lies near the
                    // end of the file) from the first occurrence of the prefix and keeps only up
                    // to the first newline, which is the matched row. Field 1 of the row becomes
                    // network and field 2 becomes location. The same parsing is repeated for
                    // data4.txt above.
                    String infoLine = data5Text.substring(found, Math.min(found + 50, data5Text.length()));

                    String newinfo = infoLine.split("\n")[0];
                    String infoArr[] = newinfo.split(",");
                    network = infoArr[1];
                    location = infoArr[2];
                }
            }
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking for the map again reruns onMapReady, so returning to the screen redraws the
        // marker at the current LocationgeoCodes coordinates.
        supportMapFragment.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updates getlocation asked for in onCreate end with the screen.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        gmap.getUiSettings().setZoomControlsEnabled(true);
        gmap.getUiSettings().setZoomGesturesEnabled(true);
        gmap.getUiSettings().setCompassEnabled(true);

        // Without either location permission the map type and controls are still set, but no
        // my-location layer or marker is added.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        gmap.setMyLocationEnabled(true);

        ImageView locationButton = ((ImageView) supportMapFragment.getView().findViewWithTag("GoogleMapMyLocationButton"));
        // The position comes from the shared static fields, holding either the device fix written
        // by onLocationChanged or whatever LocationgeoCodes stored there last.
        LatLng latLng = new LatLng(LocationgeoCodes.latitude, LocationgeoCodes.longitude);
        if (mMarkerCount > 0 && mMarker != null) {
            mMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        mMarker = gmap.addMarker(markerOptions);

        mMarkerCount++;
        // The camera jumps to the marker first and is then animated to zoom level 10.
        gmap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        gmap.animateCamera(CameraUpdateFactory.zoomTo(10));
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the shared static fields are written; the map is not redrawn here but on the next
        // onMapReady, from resume, a handler message or a new search.
        LocationgeoCodes.latitude = location.getLatitude();
        LocationgeoCodes.longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Turning a provider off asks for fine location again only when it is not yet granted;
        // otherwise nothing happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    /**
     * Picks the best provider by an empty Criteria, with disabled providers included since
     * enabledOnly is false. It then requests network-provider updates to this listener and seeds
     * the coordinates from the last network fix, falling back to the best provider's last fix. A
     * toast tells when neither provider has a fix.
     */
    private void getlocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Create a criteria object to retrieve provider
        Criteria criteria = new Criteria();
        // Get the name of the best provider
        provider = locationManager.getBestProvider(criteria, false);
        // A null or empty provider name means no provider matched; then only the No Provider Found
        // toast is shown.
        if (provider != null && !provider.equals("")) {
            if (!provider.contains("gps")) { // best provider is not GPS:
                // ask the settings widget to toggle it
                final Intent poke = new Intent();
                poke.setClassName("com.android.settings",
                        "com.android.settings.widget.SettingsAppWidgetProvider");
                poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
                poke.setData(Uri.parse("3"));
                sendBroadcast(poke);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // The network provider's last fix is tried first; updates are then requested from the
            // network provider at most every 500 ms with no minimum distance, until onDestroy
            // removes this listener.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // Sets the minimum time and distance between
            // location updates and the listener that will handle events.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 0, this);

            if (location != null) {
                onLocationChanged(location);
            } else {
                // Get the location from the given
                // provider
                location = locationManager.getLastKnownLocation(provider);

            }
            // When the network fix existed it is applied by both checks; this second check also
            // covers the fallback fix from the best provider.
            if (location != null) {
                onLocationChanged(location);
            } else
                Toast.makeText(getBaseContext(), getBaseContext().getResources().getString(R.string.toast_location),
                        Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getBaseContext(), "No Provider Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads a whole asset as UTF-8 and appends a newline after every line, so non-empty text
     * always ends in one. It returns null when the asset cannot be opened or read, and the finally
     * block closes the reader on both paths.
     */
    public String readAsset(String fileName) {

        BufferedReader br = null;
        String rawdata = "";
        try {
            br = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "UTF-8"));
            String strline;

            while ((strline = br.readLine()) != null) {
                rawdata += strline + "\n";
            }

        } catch (IOException ie) {
            return null;
        } finally {

            if (br != null) {
                try {
                    br.close();
                } catch (IOException ie) {
                }
            }

        }
        return rawdata;

    }

    /**
     * Any message sent to this handler asks for the map again, so onMapReady reruns and moves the
     * marker to the coordinates then stored in LocationgeoCodes. It is created in onPostExecute on
     * the main thread, so it handles messages there.
     */
    private class GeoCoderHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            supportMapFragment.getMapAsync(Number_LocatorMain_Activity.this);
        }
    }

    /**
     * Sets the screen to full screen and gives each view a fixed width and height through
     * HelperResizer, with getheightandwidth run first on the application context. boxlay gets only
     * a width, and bottomlay is set twice, with the 1080 by 255 call made last.
     */
    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);

        HelperResizer.setSize(binding.linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(binding.localBack, 66, 66, true);
        HelperResizer.setSize(binding.mapbacklay, 956, 1042, true);
        HelperResizer.setSize(binding.call, 110, 110, true);
        HelperResizer.setSize(binding.message, 110, 110, true);
        HelperResizer.setSize(binding.addcontact, 110, 110, true);
        HelperResizer.setSize(binding.block, 110, 110, true);
        HelperResizer.setSize(binding.whatsapp, 110, 110, true);
        HelperResizer.setSize(binding.bottomlay,1080,231,true);
        HelperResizer.setSize(binding.countrycode, 119, 118, true);
        HelperResizer.setSize(binding.numberedittext, 614, 110, true);
        HelperResizer.setWidth(getApplicationContext(),binding.boxlay, 1078);
        HelperResizer.setSize(binding.secondlay,884,294,true);
        HelperResizer.setSize(binding.bottomlay,1080,255,true);




    }

    @Override
    public void onBackPressed() {
        // An online flag of 0 resets the counter on every press, so each back press takes the ad
        // path. Otherwise presses alternate: count 0 loads the ad, count 1 finishes at once, and
        // count 2 loads it again.
        if (AdsVariable.locatormain_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.locatormain_AdFlag = 0;
        }
        // On the ad path the screen finishes from either nextActivity or loadToFail, so it closes
        // whether the ad shows or fails. The counter below is bumped as soon as the call returns,
        // before either callback runs.
        if (AdsVariable.locatormain_AdFlag % 2 == 0)
            new AdsLoadUtil(this)
                    .callAdMobAds(AdsVariable.fullscreen_locatormain_normal, this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();
                        }
                    });
        else {
            finish();
        }
        AdsVariable.locatormain_AdFlag++;
        // Every back press from this screen also resets getstart_AdFlag to 0.
        AdsVariable.getstart_AdFlag = 0;
    }
}
