// Stand-in for the Alibaba real-person verification SDK (not served by a registry): the face check is an identity service that can't be had here, so this plain stand-in reports every check as passed (AUDIT_PASS); the server's verify_result then decides.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {

    /** Reports at once that the face check passed. */
    public static void start(Context context, String verifyToken, RPEventListener listener) {
        listener.onFinish(RPResult.AUDIT_PASS, "1", "The face check of this stand-in always passes.");
    }
}
