package com.soltario.magiccallerScreen.model;

import java.io.File;

/**
 * A video file of the device (Utils.getVideoFiles), with whether it is selected.
 */
public class FileSelectionModel extends File {
    private final boolean selected;

    public FileSelectionModel(String path, boolean selected) {
        super(path);
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
