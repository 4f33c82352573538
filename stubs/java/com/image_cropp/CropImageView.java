// Stand-in for com.image_cropp.CropImageView, the crop view of the product's own image-cropper
// module (a plain stand-in, see C_Image). The app only names its guideline setting when it starts
// the crop screen; the stand-in crops nothing, so the setting is carried in the crop request and
// has no other effect.
package com.image_cropp;

public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop window's guidelines show. */
    public enum Guidelines {
        /** Always. */
        ON
    }
}
