package com.soltario.magiccallerScreen.model;

/**
 * One phone number of a contact, as read from the contacts provider: the data row's id, the
 * contact's display name and the number as written there.
 */
public class MyContactModel {
    private final String id;
    private final String name;
    private final String number;

    public MyContactModel(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public String getId() {
        return id;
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
