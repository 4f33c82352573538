/*
 * Lets the user pick one prefix or postfix string from a list the caller passes in, and returns
 * that choice. The intent supplies the "ispre" flag (default true), which picks the title, along
 * with the "list" of strings and the "selected" value for the Ad_prepost adapter. Tapping the
 * search icon shows the text field, and each edit filters the adapter. Tapping an item returns it
 * in the "prepost" extra with RESULT_OK and closes the screen.
 */
package com.soltario.magiccallerScreen.Ringtone.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.Ringtone.Adapter.Ad_prepost;
import com.soltario.magiccallerScreen.Ringtone.Adapter.OnMyCommonItem;
import com.soltario.magiccallerScreen.databinding.ActivityPrePostMsgBinding;
import com.soltario.magiccallerScreen.utils.HelperResizer;

import java.util.ArrayList;

public class PrePostMsg_Activity extends AppCompatActivity {
    TextView settitle;
    ImageView btnback, seticonsearch;
    LinearLayout layedit, topbar;
    EditText edtsearch;
    RecyclerView recyclerView;
    ArrayList<String> allpreorpost = new ArrayList<>();
    Ad_prepost ad_prepost;
    ActivityPrePostMsgBinding binding;
    Boolean isprefix;
    String selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrePostMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isprefix = getIntent().getBooleanExtra("ispre", true);
        selected = getIntent().getStringExtra("selected");
        allpreorpost = getIntent().getStringArrayListExtra("list");

        // init fills the view fields through findViewById. It must run before the resizing and
        // listener setup below, which use those fields.
        init();


        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.searchbox, 1037, 125, true);
        HelperResizer.setSize(seticonsearch, 85, 85, true);
        HelperResizer.setSize(topbar, 1080, 150, true);
        HelperResizer.setSize(btnback, 66, 66, true);

        seticonsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtsearch.setVisibility(View.VISIBLE);
            }
        });
        click();


        if (isprefix) {
            settitle.setText(getResources().getString(R.string.add_prefix));
        } else {
            settitle.setText(getResources().getString(R.string.add_postfix));
        }

        // The adapter reports taps through OnMyCommonItem. Only onItemClick acts, and it casts the
        // item to String because the list holds strings.
        ad_prepost = new Ad_prepost(this, allpreorpost, selected, new OnMyCommonItem() {
            @Override
            public void onItemClick(int pos, Object item) {
                Intent backIntent = new Intent();
                backIntent.putExtra("prepost", (String) item);
                setResult(Activity.RESULT_OK, backIntent);
                finish();
            }

            @Override
            public void onSecondAction(int pos, Object item, Object item2) {

            }

        });
        recyclerView.setAdapter(ad_prepost);



        edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After each change the filter receives the whole current text, so clearing the
                // field passes an empty string.
                ad_prepost.getFilter().filter(s.toString());
            }
        });

    }

    private void click() {
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through onBackPressed sets no result, so the caller gets no "prepost"
                // extra.
                onBackPressed();
            }
        });
    }

    private void init() {
        btnback = findViewById(R.id.ivback);
        settitle = findViewById(R.id.title);
        layedit = findViewById(R.id.layedit);
        seticonsearch = findViewById(R.id.seticonsearch);
        edtsearch = findViewById(R.id.edtsearch);
        recyclerView = findViewById(R.id.recyclerView);
        topbar = findViewById(R.id.topbar);
        // A vertical, non-reversed LinearLayoutManager shows one item per row from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

}
