/*
 * Collects extras into one Intent held by the builder. Each with call writes into that Intent, and
 * start sets the target class and launches it for a result. Extras never set fall back to the
 * defaults FilePickerActivity applies. withActivity must come before start, because start uses
 * that activity both to name the class and to launch.
 */
package com.quametec.ptym.LFilePicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens FilePickerActivity for a result; the chosen paths come back in the extra "paths".
 */
public class FilePickerBuilder {

    private Activity activity;
    /**
     * Stays 0 unless withRequestCode is called.
     */
    private int requestCode;
    private final Intent intent = new Intent();

    public FilePickerBuilder withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public FilePickerBuilder withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Whether files are listed beside the folders. */
    public FilePickerBuilder withShowFiles(boolean showFiles) {
        intent.putExtra(FilePickerActivity.EXTRA_SHOW_FILES, showFiles);
        return this;
    }

    /** Only files ending with one of these suffixes are listed, such as ".ly". */
    public FilePickerBuilder withFileFilter(String[] suffixes) {
        intent.putExtra(FilePickerActivity.EXTRA_FILTER, suffixes);
        return this;
    }

    public FilePickerBuilder withStartPath(String path) {
        intent.putExtra(FilePickerActivity.EXTRA_START_PATH, path);
        return this;
    }

    /** True picks files, false the folder shown. */
    public FilePickerBuilder withChooseMode(boolean chooseFiles) {
        intent.putExtra(FilePickerActivity.EXTRA_CHOOSE_FILES, chooseFiles);
        return this;
    }

    /** Type 2 picks files, any other type the folder shown. */
    public FilePickerBuilder withChooseType(int type) {
        // For example, 2 picks files, while 0 or 1 picks the folder.
        return withChooseMode(type == 2);
    }

    /** Colour of the title bar: 0 amber, 1 blue, 2 green. */
    public FilePickerBuilder withStyle(int style) {
        intent.putExtra(FilePickerActivity.EXTRA_STYLE, style);
        return this;
    }

    public void start() {
        intent.setClass(activity, FilePickerActivity.class);
        // The result arrives in that activity's onActivityResult under this request code.
        activity.startActivityForResult(intent, requestCode);
    }
}
