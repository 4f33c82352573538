package com.soltario.magiccallerScreen.PhotoDialPad.Interface;

import android.widget.ProgressBar;

/**
 * What the stock-background grid asks of its screen: download the image at a full URL, and take
 * the progress bar of the cell that was tapped.
 */
public interface CallerScreen_DownloadImgInterface {
    void downloadimg(String imageUrl);

    void setProgressBar(ProgressBar progress);
}
