package com.soltario.magiccallerScreen.Ringtone.Models;

/**
 * One file of the ringtone folder: its file name and full path.
 */
public class SongList {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
