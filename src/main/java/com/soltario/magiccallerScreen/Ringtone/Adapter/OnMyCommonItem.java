package com.soltario.magiccallerScreen.Ringtone.Adapter;

/**
 * Row callbacks of the ringtone lists: onItemClick for a tap on an item, onSecondAction for a second
 * action on it.
 */
public interface OnMyCommonItem {
    void onItemClick(int pos, Object item);

    void onSecondAction(int pos, Object item, Object item2);
}
