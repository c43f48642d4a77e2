// Stand-in for BGAPhotoPicker (not served by a registry): only the members this app calls.
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts without a Context from the caller: it uses the running application.
 */
public class BGAPhotoPickerUtil {

    public static void show(int resId) {
        Toast.makeText(appContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** The running application, as the framework records it (android.app.AppGlobals). */
    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
