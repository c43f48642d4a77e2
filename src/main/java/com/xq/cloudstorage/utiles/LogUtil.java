/*
 * Writes a message to the Android log at error level under the given tag.
 */
package com.xq.cloudstorage.utiles;

import android.util.Log;

public class LogUtil {

    public void loge(String tag, String msg) {
        Log.e(tag, msg);
    }
}
