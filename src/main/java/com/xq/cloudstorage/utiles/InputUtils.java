/*
 * isNotEmpty is true when the text is neither null nor of zero length.
 */
package com.xq.cloudstorage.utiles;

import android.text.TextUtils;

public class InputUtils {

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
