package com.soltario.magiccallerScreen.model;

import com.soltario.magiccallerScreen.utils.MyCheckBoxModel;

import java.util.ArrayList;

/**
 * All numbers that share one display name: one checkable row of the contact picker.
 */
public class CombineContactModel extends MyCheckBoxModel {
    private final String name;
    private final ArrayList<MyContactModel> contacts;

    public CombineContactModel(String name, ArrayList<MyContactModel> contacts) {
        this.name = name;
        this.contacts = contacts;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MyContactModel> getContacts() {
        return contacts;
    }

    /** The numbers of the group, one a line, as the row shows them. */
    public String getNumbers() {
        StringBuilder numbers = new StringBuilder();
        for (MyContactModel contact : contacts) {
            if (numbers.length() > 0) {
                numbers.append('\n');
            }
            numbers.append(contact.getNumber());
        }
        return numbers.toString();
    }

    /** Used by the picker's DiffUtil for content equality, so it holds all that a row shows. */
    @Override
    public String toString() {
        return name + " " + contacts + " " + isChecked();
    }
}
