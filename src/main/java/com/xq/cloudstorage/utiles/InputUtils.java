package com.xq.cloudstorage.utiles;

import android.text.TextUtils;

public class InputUtils {

    /**
     * Despite its name this returns true when the text is NOT empty: every caller reads it as
     * "has content" (if (!InputUtils.isEmpty(x)) { toast "请输入…"; return; }).
     */
    public static boolean isEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
