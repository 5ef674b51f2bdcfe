/*
 * Plain mutable record of an id, a title, an icon resource, flags, a list position and an Intent,
 * with constructors for several subsets and a getter and setter per field. Fields a constructor
 * leaves out keep Java defaults: 0 for the ints and null for the title and Intent.
 */
package app.menu;

import android.content.Intent;

public class IntentItem {

    private int id;
    private String title;
    private int iconRes;
    private int position;
    private int flags;
    private Intent intent;


    public IntentItem() {
    }


    public IntentItem(int id, String title) {
        this.id = id;
        this.title = title;
    }


    /**
     * Without flags or position, both stay 0.
     */
    public IntentItem(int id, String title, int iconRes, Intent intent) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.intent = intent;
    }


    public IntentItem(int id, String title, int iconRes, Intent intent, int position) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.intent = intent;
        this.position = position;
    }


    /**
     * Here flags comes before iconRes; both are ints, so swapped arguments still compile.
     */
    public IntentItem(int id, String title, int flags, int iconRes, Intent intent) {
        this.id = id;
        this.title = title;
        this.flags = flags;
        this.iconRes = iconRes;
        this.intent = intent;
    }


    public IntentItem(int id, String title, int flags, int iconRes, Intent intent, int position) {
        this.id = id;
        this.title = title;
        this.flags = flags;
        this.iconRes = iconRes;
        this.intent = intent;
        this.position = position;
    }


    /**
     * id and iconRes stay 0 and intent stays null.
     */
    public IntentItem(String title) {
        this.title = title;
    }


    public IntentItem(String title, int flags) {
        this.title = title;
        this.flags = flags;
    }


    public IntentItem(String title, int flags, int position) {
        this.title = title;
        this.flags = flags;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getFlags() {
        return flags;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null when neither a constructor nor setIntent supplied one.
     */
    public Intent getIntent() {
        return intent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }


    public void setFlags(int flags) {
        this.flags = flags;
    }


    public void setPosition(int position) {
        this.position = position;
    }


    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
