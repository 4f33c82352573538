/*
 * Shows a two-page ViewPager with keypad and contacts tab buttons: keypad moves to page 0,
 * contacts to page 1, and change recolors the tab labels to mark the current page. Before the
 * pager is built, onCreate loads the device's phone contacts into the static
 * callerScreenContactsList, sorted by display name with one entry per number. If contacts
 * permission is missing, loading opens GetStart_Activity and finishes this activity instead. Back
 * goes through onBackPressed, which uses a shared counter in AdsVariable to show a full-screen ad
 * on alternate exits.
 */
package com.soltario.magiccallerScreen.PhotoDialPad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.soltario.magiccallerScreen.PhotoDialPad.Adapter.CallerScreen_ViewpagerAdapter;
import com.soltario.magiccallerScreen.PhotoDialPad.Models.CallerScreen_Contacts;
import com.soltario.magiccallerScreen.activity.GetStart_Activity;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityDialpadBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CallerScreen_DialpadActivity extends BaseActivity {
    FancyCallerscreenActivityDialpadBinding binding;
    AdsLoadUtil adsLoadUtil;

    /**
     * Public and static, so it outlives this instance and is reachable without one; each onCreate
     * replaces it, and it is empty when permission is missing.
     */
    public static List<CallerScreen_Contacts> callerScreenContactsList;
    CallerScreen_ViewpagerAdapter callerScreenViewpagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FancyCallerscreenActivityDialpadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();



        // Without READ_CONTACTS this call starts GetStart_Activity and finishes the activity, yet
        // the lines below still run.
        callerScreenContactsList = GetContactsIntoArrayList(CallerScreen_DialpadActivity.this);


        // Highlights the keypad label to match page 0, where the pager starts.
        change(0);
        callerScreenViewpagerAdapter = new CallerScreen_ViewpagerAdapter(getSupportFragmentManager(), "keypad", CallerScreen_DialpadActivity.this);
        binding.viewpager.setAdapter(callerScreenViewpagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires repeatedly while a drag is in progress. position is the leftmost
                // visible page, so the labels follow that page.
                change(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // change is called directly as well, so the labels switch at once instead of
                // waiting for onPageScrolled.
                binding.viewpager.setCurrentItem(1, true);
                change(1);
            }
        });
        binding.keypad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewpager.setCurrentItem(0, true);
                change(0);
            }
        });




        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The current tab's label is black and the other is white; pos 0 is keypad, 1 is contacts, and
     * any other value leaves both colors unchanged.
     */
    public void change(int pos) {
        if (pos == 0) {
            binding.keypadtxt.setTextColor(Color.parseColor("#000000"));
            binding.contacttxt.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (pos == 1) {
            binding.contacttxt.setTextColor(Color.parseColor("#000000"));
            binding.keypadtxt.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }


    public void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);
        HelperResizer.setSize(binding.bottomlay, 1080, 183, true);
        HelperResizer.setSize(binding.contacts, 358, 113, true);
        HelperResizer.setSize(binding.keypad, 358, 113, true);

    }

    /**
     * Returns one CallerScreen_Contacts per distinct number string, in display-name order. Numbers
     * are compared as exact strings, so differently formatted copies of one number both stay. The
     * context must be an Activity, or the cast in the no-permission branch throws
     * ClassCastException.
     */
    public static ArrayList GetContactsIntoArrayList(Context context) {
        ArrayList<CallerScreen_Contacts> list = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            context.startActivity(new Intent(context, GetStart_Activity.class));
            ((Activity) context).finish();
        } else {
            // Numbers already added, so each number appears only once
            Set<String> selectedNumbers = new HashSet<String>();
            Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
            while (phones.moveToNext()) {
                String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneImage = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Log.d("TAG", "GetContactsIntoArrayList: " + phoneImage);
                // Example: rows (Ann, 123), (Ann Work, 123), (Bob, 456) give Ann/123 and Bob/456;
                // the later row with 123 is dropped.
                if (!selectedNumbers.contains(phoneNumber)) {

                    selectedNumbers.add(phoneNumber);
                    list.add(new CallerScreen_Contacts(name, phoneNumber, phoneImage));
                }
            }
            phones.close();
        }
        return list;
    }
    @Override
    public void onBackPressed() {
        // An online flag of "0" resets the counter to 0, so the even branch below runs.
        if (AdsVariable.dialpadback_AdFlagOnline.equalsIgnoreCase("0")) {
            AdsVariable.dialpadback_AdFlag=0;
        }
        // Even counts try an interstitial and finish in either callback; odd counts finish at
        // once. Starting from 0, exits go ad, no ad, ad, and so on.
        if (AdsVariable.dialpadback_AdFlag % 2 == 0) {
            adsLoadUtil = new AdsLoadUtil(CallerScreen_DialpadActivity.this);
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_dialpad_normal, CallerScreen_DialpadActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }
            });
        } else {
            finish();
        }
        // Incremented after the ad call has started, so the next press takes the other branch.
        AdsVariable.dialpadback_AdFlag++;
        AdsVariable.getstart_AdFlag=0;
    }
}
