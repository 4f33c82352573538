package com.soltario.magiccallerScreen.PhotoDialPad.Adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soltario.magiccallerScreen.PhotoDialPad.Fragments.CallerScreen_ContactsFragment;
import com.soltario.magiccallerScreen.PhotoDialPad.Fragments.CallerScreen_KeypadFragment;
import com.soltario.magiccallerScreen.R;

/**
 * The two pages of the photo dial pad's ViewPager: 0 is the keypad, 1 the contacts.
 */
public class CallerScreen_ViewpagerAdapter extends FragmentPagerAdapter {

    private final String firstPage;
    private final Context context;

    /**
     * @param firstPage the name of page 0 ("keypad"), given back as its title
     */
    public CallerScreen_ViewpagerAdapter(@NonNull FragmentManager fm, String firstPage, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.firstPage = firstPage;
        this.context = context;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? firstPage : context.getString(R.string.dialpad_page_contacts);
    }
}
