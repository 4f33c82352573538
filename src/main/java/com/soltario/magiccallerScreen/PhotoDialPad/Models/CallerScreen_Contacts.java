package com.soltario.magiccallerScreen.PhotoDialPad.Models;

/**
 * One phone contact of the dial pad's contacts page: the display name, the number as the contacts
 * provider stores it, and the photo thumbnail URI (null when the contact has no photo).
 */
public class CallerScreen_Contacts {
    private final String name;
    private final String number;
    private final String photoThumbnailUri;

    public CallerScreen_Contacts(String name, String number, String photoThumbnailUri) {
        this.name = name;
        this.number = number;
        this.photoThumbnailUri = photoThumbnailUri;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhotoThumbnailUri() {
        return photoThumbnailUri;
    }
}
