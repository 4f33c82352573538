package com.soltario.magiccallerScreen.utils;

/**
 * A list item that the user can check. Utils.getSelectedModels keeps the checked ones.
 */
public class MyCheckBoxModel {
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
