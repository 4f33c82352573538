package com.soltario.magiccallerScreen.model;

/**
 * One phone number of a contact, as read from the contacts provider: the contact's display name
 * and the number as written there. The data row's id, which the caller hands in, is not kept.
 */
public class MyContactModel {
    private final String name;
    private final String number;

    public MyContactModel(String id, String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return name + ": " + number;
    }
}
