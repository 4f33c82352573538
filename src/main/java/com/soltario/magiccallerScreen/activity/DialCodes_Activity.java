package com.soltario.magiccallerScreen.activity;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adapter.DialCodeAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.model.DialCodeModel;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

/**
 * The screen that STD_Codes_Activity and ISD_Codes_Activity share: places with their dialling
 * codes (from an asset). The search view filters the list by name or by code, as the chosen mode
 * says; a tap on a row shows that place and its code. Each screen inflates its own binding, hands
 * its views, asset and hints to init, and counts its back presses on its own ad counter.
 */
public abstract class DialCodes_Activity extends BaseActivity {
    DialCodeAdapter adapter;
    /** false: search by name; true: search by code. */
    boolean byCode = false;
    ImageView fname, fcode;
    SearchView searchView;
    TextView searchtxt, name, code;
    View centerlay;
    int nameHint, codeHint;

    /** Called from onCreate once the binding is the content view. */
    void init(String asset, RecyclerView list, View centerlay, ImageView fname, TextView findName,
            ImageView fcode, TextView findCode, ImageView search, SearchView searchView, TextView searchtxt,
            TextView name, TextView code, ImageView localBack, View linearSelectcontact, View imgcity,
            View imgstd, int nameHint, int codeHint) {
        this.centerlay = centerlay;
        this.fname = fname;
        this.fcode = fcode;
        this.searchView = searchView;
        this.searchtxt = searchtxt;
        this.name = name;
        this.code = code;
        this.nameHint = nameHint;
        this.codeHint = codeHint;

        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setFullScreen(this);
        HelperResizer.setSize(linearSelectcontact, 1080, 150, true);
        HelperResizer.setSize(localBack, 66, 66, true);
        HelperResizer.setSize(search, 66, 66, true);
        HelperResizer.setSize(fname, 80, 80, true);
        HelperResizer.setSize(fcode, 80, 80, true);
        HelperResizer.setSize(imgcity, 80, 80, true);
        HelperResizer.setSize(imgstd, 80, 80, true);

        adapter = new DialCodeAdapter(DialCodeModel.load(this, asset), new DialCodeAdapter.OnCodeClick() {
            @Override
            public void onCodeClick(DialCodeModel item) {
                showCode(item);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        centerlay.setVisibility(View.GONE);

        fname.setImageResource(R.drawable.locator_mode_radio);
        fcode.setImageResource(R.drawable.locator_mode_radio);
        View.OnClickListener nameMode = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode(false);
            }
        };
        View.OnClickListener codeMode = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode(true);
            }
        };
        fname.setOnClickListener(nameMode);
        findName.setOnClickListener(nameMode);
        fcode.setOnClickListener(codeMode);
        findCode.setOnClickListener(codeMode);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
                searchView.requestFocus();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                int count = adapter.filter(query, byCode);
                searchView.clearFocus();
                if (count == 0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.locator_no_match), Toast.LENGTH_SHORT).show();
                } else if (count == 1) {
                    showCode(adapter.getItem(0));
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText, byCode);
                return true;
            }
        });
        setMode(false);

        localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Switches the search mode; the search view starts empty again, so the whole list shows. */
    void setMode(boolean byCode) {
        this.byCode = byCode;
        fname.setSelected(!byCode);
        fcode.setSelected(byCode);
        String hint = getResources().getString(byCode ? codeHint : nameHint);
        searchView.setQueryHint(hint);
        searchtxt.setText(hint);
        searchView.setInputType(byCode ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        searchView.setQuery("", false);
        adapter.filter("", byCode);
    }

    void showCode(DialCodeModel item) {
        name.setText(item.name);
        code.setText(item.code);
        centerlay.setVisibility(View.VISIBLE);
    }

    /**
     * Counts a back press on the screen's ad counter (reset first when its online flag is "0") and
     * returns the full-screen ad unit when the count before it was even, else null.
     */
    abstract String backAdUnit();

    /** Both ad outcomes, and a press with no ad due, finish the screen. */
    @Override
    public void onBackPressed() {
        String unit = backAdUnit();
        if (unit != null) {
            new AdsLoadUtil(this).callAdMobAds(unit, this, new AdsLoadUtil.FullscreenAds() {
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
        AdsVariable.getstart_AdFlag = 0;
    }
}
