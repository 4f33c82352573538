/*
 * Menu screen for the photo dialer features: tiles open the dialpad, button-style and
 * default-background screens, pin a home-screen shortcut to the dialpad, or pick a gallery image
 * as the background. All tile clicks and the back action share one 2000 ms debounce kept in
 * mLastClickTime. Choosing a background takes two activity results: the gallery pick starts the
 * crop screen, and the crop result is decoded to a Bitmap, saved as Image.jpg and recorded in
 * CallerScreen_Appprefclass. onCreate requests media or storage permissions plus contacts and
 * finishes if any is refused. It also loads a banner ad that is hidden when loading fails or no
 * network is connected, and each of the three screen tiles resets the back-ad counters in
 * AdsVariable for the other two.
 */
package com.soltario.magiccallerScreen.PhotoDialPad;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.soltario.magiccallerScreen.PhotoDialPad.Utils.CallerScreen_Android11FolderUtils;
import com.soltario.magiccallerScreen.R;
import com.soltario.magiccallerScreen.activity.GetStart_Activity;
import com.soltario.magiccallerScreen.adsutils.AdsBannerUtils;
import com.soltario.magiccallerScreen.adsutils.AdsPreloadUtils;
import com.soltario.magiccallerScreen.adsutils.AdsVariable;
import com.soltario.magiccallerScreen.databinding.FancyCallerscreenActivityPhotoMainBinding;
import com.soltario.magiccallerScreen.utils.BaseActivity;
import com.soltario.magiccallerScreen.utils.HelperResizer;
import com.image_cropp.C_Image;
import com.image_cropp.CropImageView;

import java.io.FileDescriptor;
import java.io.IOException;

public class CallerScreen_Photo_MainActivity extends BaseActivity {
    FancyCallerscreenActivityPhotoMainBinding binding;

    /**
     * Time of the last accepted click from SystemClock.elapsedRealtime, shared by every tile and
     * by back; starting at 0 lets the first click pass once the device has been up more than 2
     * seconds.
     */
    private long mLastClickTime = 0;
    /**
     * Request code for the gallery pick; onActivityResult uses it to tell that result apart from
     * the crop screen's.
     */
    private static final int REQUEST_CODE_GALLERY = 123;

    /**
     * Created in onCreate and written only after a successful crop.
     */
    CallerScreen_Appprefclass callerScreenAppprefclass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FancyCallerscreenActivityPhotoMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Runs before the rest of setup; a refusal finishes the activity later, in
        // onRequestPermissionsResult.
        checkPermissions();

        callerScreenAppprefclass = new CallerScreen_Appprefclass(getApplicationContext());

        resize();

        // The shimmer placeholder runs until a banner callback sets visibility.
        binding.mainbanner.shimmerEffect.startShimmer();
        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_photomain, CallerScreen_Photo_MainActivity.this, new AdsBannerUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                // Even after the ad loads, the banner stays visible only if a network is connected
                // at that moment; otherwise its root and shimmer are hidden.
                if (isNetworkAvailable(CallerScreen_Photo_MainActivity.this)) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);

                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                }

            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

        binding.dialpad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These resets come before the debounce check, so they also apply to a click that
                // is then ignored.
                AdsVariable.buttonstyleback_AdFlag=0;
                AdsVariable.Defualtbgback_AdFlag=0;
                // Example: a click accepted at 10000 ms; a click at 11500 returns here, while one
                // at 12100 is accepted and becomes the new mark.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent callerScreen_intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DialpadActivity.class);
                startActivity(callerScreen_intent);
            }
        });

        binding.buttonstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.dialpadback_AdFlag =0;
                AdsVariable.Defualtbgback_AdFlag=0;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // Preloading starts before CallerScreen_ButtonStyleActivity is launched, and the
                // loader is kept in a static AdsVariable field that outlives this activity.
                AdsVariable.adsPreloadUtilsbutton = new AdsPreloadUtils(CallerScreen_Photo_MainActivity.this);
                AdsVariable.adsPreloadUtilsbutton.callPreloadBigNative(AdsVariable.native_buttonstyle);


                Intent buttonstyle = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_ButtonStyleActivity.class);
                startActivity(buttonstyle);
            }
        });
        binding.defaultbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsVariable.dialpadback_AdFlag=0;
                AdsVariable.buttonstyleback_AdFlag=0;

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(CallerScreen_Photo_MainActivity.this, CallerScreen_DefaultBGActivity.class);
                startActivity(intent);
            }
        });

        binding.createshortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                createshortcut();
            }
        });

        binding.choosebg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Picks from external images; the chosen Uri comes back in onActivityResult under
                // REQUEST_CODE_GALLERY.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // Start the Intent
                startActivityForResult(intent, REQUEST_CODE_GALLERY);

            }
        });

        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        binding.numberLocator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.HomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Debounced with the same timestamp the tiles use.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // super.onBackPressed is not called and this activity is not finished here; back only
        // launches GetStart_Activity.
        startActivity(new Intent(getApplicationContext(), GetStart_Activity.class));

    }


    /**
     * Returns false when there is no active network or it is not connected; the banner success
     * callback is its only caller.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.HomeBack, 66, 66, true);
        HelperResizer.setSize(binding.dialpad, 395, 394, true);
        HelperResizer.setSize(binding.buttonstyle, 395, 394, true);
        HelperResizer.setSize(binding.choosebg, 395, 394, true);
        HelperResizer.setSize(binding.createshortcut, 395, 394, true);
        HelperResizer.setSize(binding.defaultbg, 395, 394, true);

        HelperResizer.setSize(binding.mainbacklay, 1026, 1746, true);

        HelperResizer.setSize(binding.logobox1, 150, 150, true);
        HelperResizer.setSize(binding.logobox2, 150, 150, true);
        HelperResizer.setSize(binding.logobox3, 150, 150, true);
        HelperResizer.setSize(binding.logobox4, 150, 150, true);
        HelperResizer.setSize(binding.logobox5, 150, 150, true);


        HelperResizer.setSize(binding.buttonicon, 100, 100, true);
        HelperResizer.setSize(binding.selecticon, 100, 100, true);
        HelperResizer.setSize(binding.chooseicon, 100, 100, true);
        HelperResizer.setSize(binding.defualticon, 100, 100, true);
        HelperResizer.setSize(binding.shortcuticon, 100, 100, true);

        HelperResizer.setSize(binding.arwbg, 70, 40, true);
        HelperResizer.setSize(binding.buttonarw, 70, 40, true);
        HelperResizer.setSize(binding.shortarw, 70, 40, true);
        HelperResizer.setSize(binding.choosearw, 70, 40, true);
        HelperResizer.setSize(binding.darwbox, 70, 40, true);

        HelperResizer.setSize(binding.defualtbox, 350, 135, true);
        HelperResizer.setSize(binding.shortcutbox, 350, 135, true);
        HelperResizer.setSize(binding.choosetxtbox, 350, 135, true);
        HelperResizer.setSize(binding.btntxtbox, 350, 135, true);
        HelperResizer.setSize(binding.txtbox, 350, 135, true);

    }

    /**
     * On Android 13 (TIRAMISU) and later it asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; on
     * API 23 to 32 it asks for external storage; below 23 nothing is requested, since those
     * permissions are granted at install. Both requests use code 101 and include READ_CONTACTS,
     * which the dialpad's contact loading checks.
     */
    private void checkPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS};
        String[] permissions_android = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_CONTACTS};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(permissions_android, 101);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry finishes the activity, and so does an empty result array, which the
        // system returns when the request is interrupted. Example: [GRANTED, DENIED, GRANTED]
        // finishes at the second entry.
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        finish();
                        break;
                    }
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GALLERY) {
            // A cancelled pick does not return RESULT_OK, so nothing happens.
            if (resultCode == RESULT_OK) {
                Uri selectedImage = data.getData();
                // The crop screen reports back through onActivityResult with C_Image's request code.
                C_Image.activity(selectedImage).setGuidelines(CropImageView.Guidelines.ON).start(this);
            }
        }
        // Result of the crop activity
        else if (requestCode == C_Image.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            C_Image.ActivityResult result = C_Image.getActivityResult(data);
            // Only a successful crop is saved; the error result only logs, and a cancel does
            // nothing.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Can be null if the file cannot be opened or decoded.
                Bitmap bitmap = uriToBitmap(resultUri);

                Log.d("CheckingBitmap", "onActivityResult: " + resultUri + " bitmap : " + bitmap);

                // The file name is always "Image.jpg", placed under Pictures/<app name>. That same
                // fixed name is then stored through setBackgroundImageName.
                CallerScreen_Android11FolderUtils.saveimagejpg(this, bitmap, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name), "Image.jpg");
                // The stored value is the same fixed name for every crop.
                callerScreenAppprefclass.setBackgroundImageName("Image.jpg");
            }
            else if (resultCode == C_Image.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.e("TAG", "onActivityResult: crop failed", result.getError());
            }
        }


    }

    /**
     * Opens the Uri read-only and decodes the whole image. It returns null on IOException or when
     * BitmapFactory cannot decode the data, and the descriptor is closed only when decoding
     * returns normally.
     */
    private Bitmap uriToBitmap ( Uri imageUri){
        Bitmap bitmap = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Asks the launcher to pin a shortcut that opens CallerScreen_DialpadActivity; a shortcut
     * intent must carry an action, hence ACTION_MAIN. Every request uses the fixed id "#1". The
     * null callback means no confirmation comes back, and when pinning is unsupported a toast is
     * shown instead.
     */
    private void createshortcut() {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(getApplicationContext())) {
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(getApplicationContext(), "#1").setIntent(new Intent(getApplicationContext(), CallerScreen_DialpadActivity.class).setAction(Intent.ACTION_MAIN)).setShortLabel("Call Shortcut").
                            setIcon(IconCompat.createWithResource(getApplicationContext(), R.mipmap.ic_launcher)).build();
            ShortcutManagerCompat.requestPinShortcut(getApplicationContext(), pinShortcutInfo, null);
        } else {
            Toast.makeText(this, getResources().getString(R.string.toast_photomain), Toast.LENGTH_LONG).show();
        }
    }
}
