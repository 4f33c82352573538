/*
 * Lets the user pick contacts to receive a theme. onCreate reads every phone row from the contacts
 * provider, groups the rows with Utils.getGroupedList into models and hands that list to the
 * adapter. It then reads the theme uri from the intent extras and finishes if the uri is absent.
 * Both search boxes replace the shown list with matches from models. Done collects the checked
 * entries from models, calls removeSameContact and then setThemeToContacts with the uri, and
 * returns RESULT_OK. Back behaviour depends on the contact extra and a shared ad counter.
 */
package com.soltario.magiccallerScreen.activity;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adapter.ContactListAdapter;
import com.soltario.magiccallerScreen.adsutils.AdsLoadUtil;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.database.MyDBHelper;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivitySelectContactBinding;
import com.soltario.magiccallerScreen.model.CombineContactModel;
import com.soltario.magiccallerScreen.model.MyContactModel;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;

import java.util.ArrayList;

public class CallerScreen_SelectContactActivity extends BaseActivity {
    private MyDBHelper dbHelper;
    private FancyCallerscreenActivitySelectContactBinding screen;
    private ContactListAdapter adapter;
    private Uri uri;
    private SearchView searchView;
    /**
     * Replaced by a fresh result on each query; it is what the adapter shows during a search,
     * while models keeps the full list.
     */
    ArrayList<CombineContactModel> searchedModels = new ArrayList<>();
    /**
     * Full grouped contact list built by getAllContacts; both searches filter this list rather
     * than the previous result.
     */
    private ArrayList<CombineContactModel> models = new ArrayList<>();
    AdsLoadUtil adsLoadUtil;
    /**
     * Value of the contact extra: "home" makes back finish directly, and null routes back through
     * the ad counter.
     */
    String contactExtra;

    /**
     * The menu search filters the same way as the in-layout search, minus the collapse on empty
     * text. The searchView field stays the in-layout one.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.contact_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.menu_search_contact);
        // The menu item's action view must be a SearchView for this cast to succeed.
        SearchView menuSearch = (SearchView) searchItem.getActionView();
        menuSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchedModels = Utils.getSearchedContact(models, query);
                // No matches leaves the adapter showing its previous list.
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchedModels = Utils.getSearchedContact(models, newText);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }
        });


        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.getheightandwidth(getApplicationContext());
        screen = FancyCallerscreenActivitySelectContactBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());
        searchView = findViewById(R.id.searchview);



        // search_src_text is the SearchView's inner text field, so the layout's SearchView must
        // contain it.
        SearchView.SearchAutoComplete searchCompleted = findViewById(R.id.search_src_text);
        searchCompleted.setTextColor(Color.WHITE);

        // Read before any listener can fire; onBackPressed branches on this value.
        contactExtra = getIntent().getStringExtra("contact");

        // setTextCursorDrawable with a resource id exists only from API 29, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            searchCompleted.setTextCursorDrawable(R.drawable.cursor_color);

        }


        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(screen.linearSelectcontact, 1080, 146, true);
        HelperResizer.setSize(screen.localBack, 66, 66, true);
        HelperResizer.setSize(screen.btnDone, 327, 105, true);
        HelperResizer.setSize(screen.btmBar, 1080, 191, true);
        HelperResizer.setSize(screen.search, 1073, 125, true);
        HelperResizer.setFullScreen(CallerScreen_SelectContactActivity.this);

        screen.localBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dbHelper = MyDBHelper.getInstance(this);


        screen.rv.setLayoutManager(new LinearLayoutManager(this));
        // Items are matched by name alone, so two grouped entries with the same name count as the
        // same row for DiffUtil; contents are compared through their toString text.
        adapter = new ContactListAdapter(new DiffUtil.ItemCallback<CombineContactModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull CombineContactModel oldItem, @NonNull CombineContactModel newItem) {
                return oldItem.getName().equals(newItem.getName());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CombineContactModel oldItem, @NonNull CombineContactModel newItem) {
                return oldItem.toString().equals(newItem.toString());
            }
        });
        screen.rv.setAdapter(adapter);

        screen.btnDone.setOnClickListener(v -> {
            // Selection is read from the full list, which holds the same objects as the filtered
            // one, so groups checked before a search are kept.
            ArrayList<CombineContactModel> selectedModels = Utils.getSelectedModels(models);

            // An empty selection only shows a toast and leaves the screen open.
            if (selectedModels.size() < 1) {
                Toast.makeText(CallerScreen_SelectContactActivity.this, getResources().getString(R.string.toast_selectcotact), Toast.LENGTH_SHORT).show();
            } else {
                // removeSameContact runs before setThemeToContacts, and both take the same helper
                // and selected list. The uri comes from getIntentData, which has already finished
                // the activity when the uri was missing.
                Utils.removeSameContact(dbHelper, selectedModels);
                Utils.setThemeToContacts(dbHelper, selectedModels, uri);
                setResult(Activity.RESULT_OK);
                Toast.makeText(CallerScreen_SelectContactActivity.this, getResources().getString(R.string.toast_settheme), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // getAllContacts ends by calling getIntentData, so the uri check happens only after the
        // list is loaded.
        getAllContacts();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchedModels = Utils.getSearchedContact(models, query);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text of the expanded in-layout search iconifies and collapses it
                // before the filter runs with the empty text.
                if (newText.isEmpty() && !searchView.isIconified()) {

                    searchView.setIconified(true);
                    searchView.onActionViewCollapsed();

                }
                searchedModels = Utils.getSearchedContact(models, newText);
                if (searchedModels.size() > 0) {
                    adapter.submitList(searchedModels);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A non-null extra other than "home" does nothing here, so back is ignored on that path.
        if (contactExtra!=null){
            if (contactExtra.equals("home")){
                finish();
            }
        }else {
            // With the online flag "0", the counter is reset before the check, so it is 0, which
            // is even, and the full-screen ad path runs on every back. Otherwise the counter
            // alternates: 0 shows the ad, 1 finishes directly and 2 shows it again.
            if (AdsVariable.selectcontact_AdFlagOnline.equalsIgnoreCase("0"))
            {
                AdsVariable.selectcontact_AdFlag=0;
            }

            if (AdsVariable.selectcontact_AdFlag % 2 == 0){
                adsLoadUtil=new AdsLoadUtil(CallerScreen_SelectContactActivity.this);
                // Both ad callbacks finish, so the screen closes whether the ad shows or fails to
                // load.
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_selectcontact, CallerScreen_SelectContactActivity.this, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        finish();
                    }

                    @Override
                    public void loadToFail() {
                        finish();

                    }
                });
            }else {
                finish();
            }


            // Incremented right after the ad request starts, before either callback runs.
            AdsVariable.selectcontact_AdFlag++;
        }

    }

    private void getAllContacts() {
        // Phone.CONTENT_URI holds one row per phone number, so a contact with two numbers yields
        // two rows here, sorted by display name; _id is that data row's id.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        ArrayList<MyContactModel> myContactModels = new ArrayList<>();
        // A null or empty cursor leaves the list empty, and the empty list still goes through
        // getGroupedList and submitList.
        if (cursor != null && cursor.getCount() > 0)
        {
            myContactModels.clear();
            while (cursor.moveToNext()) {
                myContactModels.add(new MyContactModel(cursor.getString(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)), cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))));
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        models = Utils.getGroupedList(myContactModels);
        adapter.submitList(models);
        getIntentData();
    }


    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing uri parcelable finish the activity, since Done passes this
        // uri to setThemeToContacts.
        if (bundle == null) {
            finish();
            return;
        }
        uri = bundle.getParcelable("uri");
        if (uri == null) {
            finish();
        }
    }



    @Override
    public boolean onSupportNavigateUp() {
        // finish is called before delegating to super, so up navigation closes this screen
        // whatever super returns.
        finish();
        return super.onSupportNavigateUp();
    }
}
