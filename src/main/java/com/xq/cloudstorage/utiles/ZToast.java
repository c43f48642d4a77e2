/*
 * Shows a short toast through the application instance, so callers need no Context of their own.
 */
package com.xq.cloudstorage.utiles;

import android.widget.Toast;

import com.xq.cloudstorage.MyApplication;

public class ZToast {

    public static void showShort(CharSequence text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
