/*
 * Shows the privacy policy web page inside the screen's WebView, loading the address held in the
 * string resource R.string.privacy; the back control at the top acts like the system back action.
 */
package com.soltario.magiccallerScreen;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityPrivacyPolicyBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;

/**
 * The privacy policy page, from the privacy setting.
 */
public class CallerScreen_PrivacyPolicyActivity extends BaseActivity {
    FancyCallerscreenActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With a WebViewClient set, links followed from the page open inside this WebView instead
        // of being handed to a separate browser app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(getString(R.string.privacy));
        binding.HomeBack.setOnClickListener(v -> onBackPressed());
    }
}
