// Stand-in for the Alibaba real-person verification SDK (not served by a registry): the identity service is not available here, so every verification ends as AUDIT_NOT (never a pass).
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {

    /** Reports at once that no verification took place. */
    public static void start(Context context, String verifyToken, RPEventListener listener) {
        listener.onFinish(RPResult.AUDIT_NOT, "-1", "The real-person verification service is not available in this build.");
    }
}
