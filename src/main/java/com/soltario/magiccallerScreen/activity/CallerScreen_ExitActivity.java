/*
 * Shows an exit screen whose single button closes the app's activity stack, while Back opens
 * GetStart_Activity instead. The binding's root replaces the first content view, and the header
 * and button are sized through HelperResizer.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityExitBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;

public class CallerScreen_ExitActivity extends BaseActivity {



    FancyCallerscreenActivityExitBinding screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fancy_callerscreen_activity_exit);

        HelperResizer.getheightandwidth(getApplicationContext());

        screen = FancyCallerscreenActivityExitBinding.inflate(getLayoutInflater());
        setContentView(screen.getRoot());

        screen.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finishAffinity ends this activity and every activity below it in the task that
                // shares its affinity, so the user does not land on earlier screens.
                finishAffinity();

            }
        });

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(screen.rel, 1080,216,true) ;
        HelperResizer.setSize(screen.exit,496,124,true) ;

    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this activity; it stays below
        // GetStart_Activity on the back stack.
        Intent intent = new Intent(getApplicationContext(), GetStart_Activity.class);
        startActivity(intent);
    }
}
