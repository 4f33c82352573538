// Stand-in for com.image_cropp.C_Image, the entry point of the product's own image-cropper module.
// It is a plain stand-in, because a full crop screen would outgrow its one caller (the photo dial
// pad's gallery background). It starts CropImageActivity for request 203, which hands the picked
// image back as the crop result (RESULT_OK with the result's URI, or result 204 with the error),
// read back through getActivityResult.
package com.image_cropp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class C_Image {

    /** The request code the crop screen answers with. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** The result code of a crop that failed; the result then holds the error. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE_URI = "com.image_cropp.SOURCE_URI";
    static final String EXTRA_GUIDELINES = "com.image_cropp.GUIDELINES";
    static final String EXTRA_RESULT_URI = "com.image_cropp.RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "com.image_cropp.RESULT_ERROR";

    private C_Image() {
    }

    /** A crop request for the image at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the crop screen's answer, or null when it sent none (cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /** Opens the crop screen; its answer comes to activity.onActivityResult with request 203. */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            if (guidelines != null) {
                intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            }
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image (a file in the app's cache), or null when the crop failed. */
        public Uri getUri() {
            return uri;
        }

        /** Why the crop failed, or null when it succeeded. */
        public Exception getError() {
            return error;
        }
    }
}
