// Replacement for ZBLibrary's StringUtil (zuo.biao.library.util.n_2): null-safe string checks for the app's forms.
package zuo.biao.library.util;

import android.widget.TextView;

import java.io.File;

public class n_2 {
    /** The string last checked by O or N, trimmed as asked; g() hands it back. */
    private static String current = "";

    /** Current string. */
    public static String g() {
        return current;
    }

    /** The text of a view, trimmed, "" for none. */
    public static String D(TextView view) {
        return G(view == null ? null : view.getText().toString());
    }

    /** The string trimmed, "" for null. */
    public static String G(String s) {
        return s == null ? "" : s.trim();
    }

    /** The object as a string, "" for null. */
    public static String r(Object o) {
        return o == null ? "" : o.toString();
    }

    /** Length of a view's text, trimmed first if trim. */
    public static int h(TextView view, boolean trim) {
        String s = view.getText().toString();
        return (trim ? s.trim() : s).length();
    }

    /** Whether s has any characters (after trimming if trim); s becomes the current string. */
    public static boolean O(String s, boolean trim) {
        current = s == null ? "" : trim ? s.trim() : s;
        return !current.isEmpty();
    }

    /** Like O, for the string form of any object. */
    public static boolean N(Object o, boolean trim) {
        return O(o == null ? null : o.toString(), trim);
    }

    /** Whether s is made of digits only. */
    public static boolean Q(String s) {
        return s != null && s.matches("[0-9]+");
    }

    /** Whether path names an existing file. */
    public static boolean I(String path) {
        return path != null && new File(path.trim()).isFile();
    }
}
