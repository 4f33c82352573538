package com.soltario.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltario.magiccallerScreen.PhotoDialPad.Fragments.CallerScreen_ContactsFragment;
import com.soltario.magiccallerScreen.PhotoDialPad.Fragments.CallerScreen_KeypadFragment;

/**
 * The two pages of the photo dial pad's ViewPager: 0 is the keypad, 1 the contacts. The pager
 * shows no titles, so the caller's page name and context are not kept.
 */
public class CallerScreen_ViewpagerAdapter extends FragmentPagerAdapter {

    public CallerScreen_ViewpagerAdapter(@NonNull FragmentManager fm, String firstPage, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new CallerScreen_KeypadFragment() : new CallerScreen_ContactsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
