package com.soltario.magiccallerScreen.PhotoDialPad.Fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.soltario.magiccallerScreen.R;

/**
 * A page of the photo dial pad that places calls. With CALL_PHONE a call starts at once
 * (ACTION_CALL); without it the permission is requested, and the call goes out once it is granted.
 */
public abstract class CallerScreen_DialFragment extends Fragment {

    private static final String STATE_PENDING = "pending_number";

    /** The number waiting for the CALL_PHONE answer. */
    private String pendingNumber;

    private final ActivityResultLauncher<String> callPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                String number = pendingNumber;
                pendingNumber = null;
                if (granted) {
                    if (number != null) {
                        startCall(number);
                    }
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), getString(R.string.toast_permission4), Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pendingNumber = savedInstanceState.getString(STATE_PENDING);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PENDING, pendingNumber);
    }

    /** Calls the number, asking for CALL_PHONE first when the app lacks it. */
    protected void dial(String number) {
        if (number == null || number.trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.dialpad_toast_enter_number), Toast.LENGTH_SHORT).show();
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startCall(number);
        } else {
            pendingNumber = number;
            callPermission.launch(Manifest.permission.CALL_PHONE);
        }
    }

    private void startCall(String number) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number.trim(), null)));
    }
}
