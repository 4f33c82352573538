// Stand-in for the crop screen of the product's own image-cropper module (com.image_cropp); see
// C_Image. It shows nothing: it copies the picked image into the app's cache, as a cropper writes
// its output, and answers at once with that file's URI as the crop result (RESULT_OK), or with
// result 204 and the error when the image cannot be read.
package com.image_cropp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(C_Image.EXTRA_SOURCE_URI);
        Intent answer = new Intent();
        try {
            if (source == null) {
                throw new IOException("No image to crop");
            }
            File output = new File(getCacheDir(), "cropped_image");
            try (InputStream in = getContentResolver().openInputStream(source);
                 OutputStream out = new FileOutputStream(output)) {
                if (in == null) {
                    throw new IOException("Cannot open " + source);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            answer.putExtra(C_Image.EXTRA_RESULT_URI, Uri.fromFile(output));
            setResult(RESULT_OK, answer);
        } catch (IOException | SecurityException e) {
            answer.putExtra(C_Image.EXTRA_RESULT_ERROR, e);
            setResult(C_Image.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, answer);
        }
        finish();
    }
}
