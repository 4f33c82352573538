// Stand-in for the GDPR consent SDK (com.ayoubfletcher.consentsdk), a consent service that no
// machine here can reach. It answers as the service would for a new user: inside the EEA the
// consent status is unknown, so the consent dialog opens and the callback reports that.
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ConsentSDK {

    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH");

    private final Builder builder;

    private ConsentSDK(Builder builder) {
        this.builder = builder;
    }

    /** The service locates the user by the device's country. */
    public static boolean isUserLocationWithinEea(Context context) {
        return EEA.contains(Locale.getDefault().getCountry().toUpperCase(Locale.ROOT));
    }

    /** Shows the consent dialog (Builder.dialog) and reports that the user is in the EEA. */
    public void checkConsent(ConsentCallback callback) {
        Builder.dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Privacy")
                .setMessage(builder.privacyPolicy)
                .create();
        Builder.dialog.show();
        callback.onResult(isUserLocationWithinEea(builder.context));
    }

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        public static Dialog dialog;
        private final Context context;
        private String privacyPolicy = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String url) {
            privacyPolicy = url;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
