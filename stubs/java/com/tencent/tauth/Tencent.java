// Plain stand-in for the QQ SDK (a sign-in service that can't be had here): it reports one signed-in QQ user
// at once instead of asking the QQ app, so that the app's own login code runs on.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String STAND_IN_OPENID = "STANDIN0000000000000000000000QQ01";

    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        token.setOpenId(STAND_IN_OPENID);
        token.setAccessToken("standin-access-token", "7776000");
        try {
            JSONObject result = new JSONObject();
            result.put("ret", 0);
            result.put("openid", token.getOpenId());
            result.put("access_token", token.getAccessToken());
            result.put("expires_in", "7776000");
            listener.onComplete(result);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // the stand-in answers in login() itself: no QQ screen hands a result back
        return false;
    }

    public QQToken getQQToken() {
        return token;
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }
}
