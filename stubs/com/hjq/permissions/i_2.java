// Replacement for XXPermissions' default denial handling of j_2 (a callable form of its default method).
package com.hjq.permissions;

import java.util.List;

public final class i_2 {
    /** The default reaction to a refusal: nothing beyond the callback's own code. */
    public static void a(j_2 callback, List<String> permissions, boolean doNotAskAgain) {
    }
}
