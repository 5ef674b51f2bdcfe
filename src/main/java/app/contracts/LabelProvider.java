/*
 * Supplies three optional strings, each of whose getters may return null.
 */
package app.contracts;

import androidx.annotation.Nullable;

public interface LabelProvider {

    @Nullable
    String getTitle();


    @Nullable
    String getSubtitle();


    @Nullable
    String getHint();


}
