/*
 * Thin StringHolder subclass built from either a literal string or a string resource id.
 */
package app.drawer;

import androidx.annotation.StringRes;

import com.mikepenz.materialize.holder.StringHolder;

public class StringDescriptor extends StringHolder {

    public StringDescriptor(String string) {
        super(string);
    }

    public StringDescriptor(@StringRes int stringResId) {
        super(stringResId);
    }
}
