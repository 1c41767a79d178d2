/*
 * Singleton that supplies a dark background drawable; each call returns a new ColorDrawable of one
 * fixed color, so callers never share drawable state.
 */
package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class IxberioBackground {

    private static final IxberioBackground INSTANCE = new IxberioBackground();

    public static IxberioBackground getInstance() {
        return INSTANCE;
    }

    public ColorDrawable getDarkBackground(Context context) {
        return new ColorDrawable(0xFF1C2331);
    }
}
