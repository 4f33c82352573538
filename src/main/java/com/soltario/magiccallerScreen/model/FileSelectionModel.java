package com.soltario.magiccallerScreen.model;

import java.io.File;

/**
 * A video file of the device (Utils.getVideoFiles). Nothing reads the selection flag that its
 * callers pass.
 */
public class FileSelectionModel extends File {
    public FileSelectionModel(String path, boolean selected) {
        super(path);
    }
}
