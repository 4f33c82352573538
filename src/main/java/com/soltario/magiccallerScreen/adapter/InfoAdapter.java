/*
 * Supplies the onboarding pages to a ViewPager. The page count comes from the info_pages string
 * array. Each page is an inflated layout showing its string over a solid colour block.
 * instantiateItem adds the page to the container and returns the view itself as the key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.soltario.magiccallerScreen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.soltario.magiccallerScreen.R;

/**
 * The three onboarding pages: one of the app's features each.
 */
public class InfoAdapter extends PagerAdapter {
    /**
     * One colour per page, indexed by position, so info_pages may hold at most three entries.
     */
    private static final int[] COLORS = {0xFF3F6FD8, 0xFF2E9E44, 0xFFEA3D73};
    Context context;
    String[] pages;

    public InfoAdapter(Context context) {
        this.context = context;
        pages = context.getResources().getStringArray(R.array.info_pages);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_info_page, container, false);
        // The image area shows only a flat colour chosen by page position.
        page.findViewById(R.id.info_image).setBackgroundColor(COLORS[position]);
        ((TextView) page.findViewById(R.id.info_text)).setText(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
