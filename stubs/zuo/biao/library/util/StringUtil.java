// Replacement for ZBLibrary's StringUtil (zuo.biao.library.util): null-safe string checks for the app's forms.
package zuo.biao.library.util;

import android.widget.TextView;

import java.io.File;

public class StringUtil {
    /** The string last checked by isNotEmpty, trimmed as asked; getCurrentString() hands it back. */
    private static String current = "";

    /** Current string. */
    public static String getCurrentString() {
        return current;
    }

    /** The text of a view, trimmed, "" for none. */
    public static String getTrimedString(TextView view) {
        return getTrimedString(view == null ? null : view.getText().toString());
    }

    /** The string trimmed, "" for null. */
    public static String getTrimedString(String s) {
        return s == null ? "" : s.trim();
    }

    /** The object as a string, "" for null. */
    public static String getString(Object o) {
        return o == null ? "" : o.toString();
    }

    /** Length of a view's text, trimmed first if trim. */
    public static int getLength(TextView view, boolean trim) {
        String s = view.getText().toString();
        return (trim ? s.trim() : s).length();
    }

    /** Whether s has any characters (after trimming if trim); s becomes the current string. */
    public static boolean isNotEmpty(String s, boolean trim) {
        current = s == null ? "" : trim ? s.trim() : s;
        return !current.isEmpty();
    }

    /** Like isNotEmpty, for the string form of any object. */
    public static boolean isNotEmpty(Object o, boolean trim) {
        return isNotEmpty(o == null ? null : o.toString(), trim);
    }

    /** Whether s is made of digits only. */
    public static boolean isNumer(String s) {
        return s != null && s.matches("[0-9]+");
    }

    /** Whether path names an existing file. */
    public static boolean isFilePath(String path) {
        return path != null && new File(path.trim()).isFile();
    }
}
