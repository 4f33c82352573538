package com.soltario.magiccallerScreen.service;

import android.telecom.Call;
import android.telecom.InCallService;

import com.soltario.magiccallerScreen.activity.CallerScreen_HomeActivity;

/**
 * The in-call service that the dialer role asks for: the system binds it while the app is the
 * default dialer, and each call it reports is handed to CallerScreen_HomeActivity.start.
 */
public class CallerScreen_InCallService extends InCallService {

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CallerScreen_HomeActivity.start(this, call);
    }
}
