package com.soltario.magiccallerScreen.model;

/**
 * One video of Home's grid: the URL from the server's list (or the android.resource:// uri of the
 * bundled theme), whether it is being downloaded, and its download progress in percent.
 */
public class FNCY_Model_online {
    private final String filename;
    private final boolean downloading;
    private final int progress;

    public FNCY_Model_online(String filename, boolean downloading, int progress) {
        this.filename = filename;
        this.downloading = downloading;
        this.progress = progress;
    }

    public String getFilename() {
        return filename;
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Home's DiffUtil compares items by this text. */
    @Override
    public String toString() {
        return filename + " " + downloading + " " + progress;
    }
}
