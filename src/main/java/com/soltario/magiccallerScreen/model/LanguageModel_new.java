package com.soltario.magiccallerScreen.model;

/**
 * One language of the picker: its locale code, its name and its flag drawable.
 */
public class LanguageModel_new {
    public String lan_code;
    public String lan_name;
    public int flag;

    public LanguageModel_new(String lan_code, String lan_name, int flag) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.flag = flag;
    }
}
