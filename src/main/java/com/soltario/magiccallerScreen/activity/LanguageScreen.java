/*
 * Shows a fixed list of app languages, applies the chosen one as the app locale, and routes to the
 * next screen. onCreate restores the last saved list position, preloads the small native ad for
 * InfoActivity if that screen has not been shown yet, and loads a big native ad here. The done
 * handler in init saves the position and updates the locale and the BOOKER_SpManager values. It
 * then picks the next screen from the "from" extra, the INFO_SHOWN flag, the granted permissions
 * and the default-dialer state. onClickItem supplies the selection that done reads.
 */
package com.soltario.magiccallerScreen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.adapter.LanguageAdapter_new;
import com.soltario.magiccallerScreen.adsutils.AdsNativeBigUtils;
import com.soltario.magiccallerScreen.adsutils.AdsPreloadUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.ActivityLanguagescreenBinding;
import com.soltario.magiccallerScreen.model.LanguageModel_new;
import com.soltario.magiccallerScreen.utils.BOOKER_SpManager;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.soltario.magiccallerScreen.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageScreen extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {

  ActivityLanguagescreenBinding binding;
  SharedPreferences sharedPreferences;
  LanguageAdapter_new adapter;
  List<LanguageModel_new> languageList = new ArrayList<>();
  String selectedCode = "en";
  /**
   * Stays null until a row is clicked; the done handler uses this to choose between the clicked
   * language and the saved position.
   */
  private LanguageModel_new globalLanguage = null;
  /**
   * Index into languageList, restored from the "pos" preference with a default of 0, so the first
   * run preselects English.
   */
  int selectedPosition;
  String lang;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = ActivityLanguagescreenBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    sharedPreferences = getSharedPreferences("Positon", MODE_PRIVATE);
    selectedPosition = sharedPreferences.getInt("pos", 0);

    BOOKER_SpManager.initializingSharedPreference(this);
    Intent intent = getIntent();
    // Defaults to -1 when the extra is absent; only the value 2 is treated specially, here and in
    // the done handler.
    int value = intent.getIntExtra("from", -1);
    // Starts preloading InfoActivity's small native ad early, but only while the info screen is
    // still pending, since it is shown only then.
    if (!getAlreadyShown()) {
      AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(this);
      AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNative(AdsVariable.native_info);
    }
    if (value==2){
      binding.backBtnAll.setVisibility(View.VISIBLE);
    }else {
      binding.backBtnAll.setVisibility(View.INVISIBLE);

    }
    // Same pattern as the info ad: shimmer while loading, the ad frame on success, the whole
    // container hidden on failure.
    AdsNativeBigUtils adsNativeBig = new AdsNativeBigUtils(LanguageScreen.this);
    binding.mainNative.constraintAds.setBackground(adsNativeBig.getRoundRectForBg());
    binding.mainNative.getRoot().setVisibility(View.VISIBLE);
    binding.mainNative.shimmerEffect.startShimmer();
    adsNativeBig.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage,binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_launguage, LanguageScreen.this, new AdsNativeBigUtils.AdsInterface() {
      @Override
      public void nextActivity() {
        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
      }

      @Override
      public void loadToFail() {
        binding.mainNative.getRoot().setVisibility(View.GONE);
      }
    });
    reSize();

    binding.backBtnAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
    // Registering the done listener before the list is filled is fine, because the list is only
    // read when done is tapped.
    init();
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

    addList();
    setAdapter();

  }

  public void init() {
    binding.done.setOnClickListener(view -> {
      Log.d("TAG", "init: "+selectedPosition);
      // The position is saved before branching, so both paths persist the same index for the next
      // launch.
      sharedPreferences.edit().putInt("pos", selectedPosition).apply();
      // Only this branch, reached after a row click, stores the language name through
      // setLanguageCode; both branches store the code through setLanguageCodeSnip.
      if (globalLanguage != null) {
        BOOKER_SpManager.initializingSharedPreference(this);

        BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
        // Sets the JVM default locale and pushes it into this activity's resources configuration,
        // so later string lookups use the new language.
        Locale locale = new Locale(globalLanguage.lan_code);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
        setResult(RESULT_OK);
        finish();
        Intent intent = getIntent();
        int value = intent.getIntExtra("from", -1);
        if (value == 2) {
          // CLEAR_TASK together with NEW_TASK starts the target in a fresh task with every earlier
          // activity removed, so back cannot return to this screen.
          Intent i = new Intent(this, GetStart_Activity.class)
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
              // To clean up all activities
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(i);
        } else {
          // The info screen is shown only until InfoActivity's done button stores INFO_SHOWN.
          // After that, launches skip straight to the permission or start decision.
          boolean isFirstRun = !getAlreadyShown();
          if (isFirstRun) {
            Intent i = new Intent(this, InfoActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // To clean up all activities
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
          } else {
            // On M and above, all permissions granted and being the default dialer lead to
            // GetStart_Activity. Otherwise, and below M, PermissionActivity opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
              && Utils.checkAppPermissions(this) && checkDefaultApp()) {
              Intent i = new Intent(this, GetStart_Activity.class)
                      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                      // To clean up all activities
                      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(i);
            } else {
              Intent permissionintent = new Intent(getApplicationContext(), PermissionActivity.class);
              startActivity(permissionintent);
            }
          }
        }
        finish();
      } else {
        // Without a click, the saved or default position is used. For example, a first run with no
        // tap picks index 0, English, and applies the locale "en".
        globalLanguage = languageList.get(selectedPosition);
        Log.d("alex", "init: else");
        BOOKER_SpManager.initializingSharedPreference(this);
        Locale locale = new Locale(globalLanguage.lan_code);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
        setResult(RESULT_OK);
        finish();
        Intent intent = getIntent();
        int value = intent.getIntExtra("from", -1);
        if (value == 2) {
          Intent i = new Intent(this, GetStart_Activity.class)
                  .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  // To clean up all activities
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(i);
        } else {
          boolean isFirstRun = !getAlreadyShown();
          if (isFirstRun) {
            Intent i = new Intent(this, InfoActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // To clean up all activities
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
          } else {
            // PermissionActivity opens below M, or on M and above when permissions are missing
            // or the app is not the default dialer. Every other case goes to GetStart_Activity.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && Utils.checkAppPermissions(this) && checkDefaultApp())) {

              Intent permissionintent = new Intent(getApplicationContext(), PermissionActivity.class);
              startActivity(permissionintent);
            }else {
              Intent i = new Intent(this, GetStart_Activity.class)
                      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                      // To clean up all activities
                      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(i);

            }
          }
        }
        finish();
      }
    });
  }

  /**
   * Below M it returns false without a check. On M and above it compares the system default dialer
   * package with this app's package, and a NullPointerException, for example when no default
   * dialer is set, counts as false.
   */
  private boolean checkDefaultApp() {
    TelecomManager manager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return manager.getDefaultDialerPackage().equals(getPackageName());
      }
    } catch (NullPointerException e) {
      return false;
    }
    return false;
  }


  @Override
  public void onBackPressed() {
    BOOKER_SpManager.initializingSharedPreference(this);
    boolean languageSelected = BOOKER_SpManager.getLanguageSelected();
    if (!languageSelected) {
      finishAffinity();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Reads the flag that InfoActivity.setAlreadyShown writes; it is false until that screen's done
   * button is tapped.
   */
  private boolean getAlreadyShown() {
    SharedPreferences prefs = getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE);
    return prefs.getBoolean("INFO_SHOWN", false);
  }

  /**
   * The order of these entries defines the indices stored under "pos", so reordering or inserting
   * entries changes which language a saved position points to.
   */
  private void addList() {
    languageList.add(new LanguageModel_new("en", "English", R.drawable.english));
    languageList.add(new LanguageModel_new("hi", "Hindi", R.drawable.hindi));
    languageList.add(new LanguageModel_new("pa", "Punjabi", R.drawable.punjabi));
    languageList.add(new LanguageModel_new("es", "Spanish", R.drawable.spanish));
    languageList.add(new LanguageModel_new("pt", "Portuguese", R.drawable.portuguese));
    languageList.add(new LanguageModel_new("fr", "French", R.drawable.french));
    languageList.add(new LanguageModel_new("ru", "Russian", R.drawable.russian));
    languageList.add(new LanguageModel_new("de", "German", R.drawable.german));
    languageList.add(new LanguageModel_new("ja", "Japanese", R.drawable.japanese));
    languageList.add(new LanguageModel_new("in", "Indonesian", R.drawable.indonesian));
  }

  private void reSize() {
    HelperResizer.getheightandwidth(this);
    HelperResizer.setFullScreen(this);

    HelperResizer.setSize(binding.backBtnAll, 120, 90);
    HelperResizer.setSize(binding.done, 80, 80);
    HelperResizer.setSize(binding.constraintLayout3, 1080, 150);
    binding.done.setVisibility(View.VISIBLE);
    binding.backBtnAll.setVisibility(View.VISIBLE);
    binding.backBtnAll.setOnClickListener(view -> onBackPressed());
  }

  private void setAdapter() {
    // The saved position is passed in so the adapter can mark that row as selected on first
    // display.
    adapter = new LanguageAdapter_new(languageList, this, this, selectedPosition);
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void onClickItem(LanguageModel_new globalLanguage, int position) {
    this.selectedPosition = position;
    this.globalLanguage = globalLanguage;
    adapter.notifyDataSetChanged();
  }


  /**
   * Returns true only when an active network exists and reports itself connected; a null active
   * network gives false.
   */
  private boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
      = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }
}
