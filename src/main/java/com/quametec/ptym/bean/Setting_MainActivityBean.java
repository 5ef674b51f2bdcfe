/*
 * Holds main-screen flags, three free-text strings, a background color and an agreement number,
 * and converts them to and from a nine-field comma-separated line. toString writes the fields in
 * the order FromString reads them, indexes 0 to 8. FromString fills only the indexes present in
 * the line and keeps the current values for the rest.
 */
package com.quametec.ptym.bean;

import com.quametec.ptym.Unity.StringValueParser;

public class Setting_MainActivityBean extends BaseSettingBean {

    public final String Key_CurrentValue = "MainActivityCurrentValue";
    private boolean playStop;
    private boolean showonlylocaltag;
    private String backgroundImage;
    private String splashversion;
    private String appversion;
    private boolean showtags;
    private boolean showpic;
    private int backgroundColor = -16777190;
    private int readagreementversion;

    /**
     * Sets the strings to empty rather than leaving them null, so a fresh bean's toString writes
     * empty fields instead of the text null. A fresh bean therefore produces
     * false,false,,,,true,true,-16777190,0.
     */
    public Setting_MainActivityBean() {
        backgroundImage = "";
        splashversion = "";
        appversion = "";
        showtags = true;
        showpic = true;
        readagreementversion = 0;
    }

    /**
     * Indexes 2 to 4 are copied as raw strings without any parser, so an empty element between
     * commas becomes an empty string. The fresh line above splits into nine elements because its
     * last element, 0, is not empty.
     */
    @Override
    public BaseSettingBean FromString(String str) {
        String[] strs = str.split(",");
        if (strs.length >= 1)
            playStop = StringValueParser.parseBoolean(strs[0], playStop);
        if (strs.length >= 2)
            showonlylocaltag = StringValueParser.parseBoolean(strs[1], showonlylocaltag);
        if (strs.length >= 3)
            backgroundImage = strs[2];
        if (strs.length >= 4)
            splashversion = strs[3];
        if (strs.length >= 5)
            appversion = strs[4];
        if (strs.length >= 6)
            showtags = StringValueParser.parseBoolean(strs[5], showtags);
        if (strs.length >= 7)
            showpic = StringValueParser.parseBoolean(strs[6], showpic);
        if (strs.length >= 8)
            backgroundColor = StringValueParser.parseInt(strs[7], backgroundColor);
        // Index 8 is the last field this method reads, so any extra elements in a longer line stay
        // unread.
        if (strs.length >= 9)
            readagreementversion = StringValueParser.parseInt(strs[8], readagreementversion);
        return this;
    }

    @Override
    public String GetKey() {
        return Key_CurrentValue;
    }

    public String getAppversion() {
        return appversion;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public int getReadagreementversion() {
        return readagreementversion;
    }

    public String getSplashversion() {
        return splashversion;
    }

    public boolean isPlayStop() {
        return playStop;
    }

    public boolean isShowonlylocaltag() {
        return showonlylocaltag;
    }

    public boolean isShowpic() {
        return showpic;
    }

    public boolean isShowtags() {
        return showtags;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setPlayStop(boolean playStop) {
        this.playStop = playStop;
    }

    public void setReadagreementversion(int readagreementversion) {
        this.readagreementversion = readagreementversion;
    }

    public void setShowonlylocaltag(boolean showonlylocaltag) {
        this.showonlylocaltag = showonlylocaltag;
    }

    public void setShowpic(boolean showpic) {
        this.showpic = showpic;
    }

    public void setShowtags(boolean showtags) {
        this.showtags = showtags;
    }

    public void setSplashversion(String splashversion) {
        this.splashversion = splashversion;
    }

    /**
     * Strings are concatenated as they are, while the booleans and ints go through String.valueOf.
     */
    @Override
    public String toString() {
        return String.valueOf(playStop) + "," + String.valueOf(showonlylocaltag) + "," + backgroundImage +
                "," + splashversion + "," + appversion + "," + String.valueOf(showtags) + "," + String.valueOf(showpic) + "," +
                String.valueOf(backgroundColor) + "," + String.valueOf(readagreementversion);
    }
}
