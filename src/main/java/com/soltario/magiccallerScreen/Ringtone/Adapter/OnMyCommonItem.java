package com.soltario.magiccallerScreen.Ringtone.Adapter;

/**
 * Row callbacks of the ringtone lists: OnMyClick1 for a tap on an item, OnMyClick2 for a second
 * action on it.
 */
public interface OnMyCommonItem {
    void OnMyClick1(int pos, Object item);

    void OnMyClick2(int pos, Object item, Object item2);
}
