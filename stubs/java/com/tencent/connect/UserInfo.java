// Plain stand-in for the QQ SDK (a sign-in service that can't be had here): the signed-in user's QQ profile.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Answers at once with a fixed profile, whereas the QQ SDK fetches it from its servers and
     * answers later.
     */
    public void getUserInfo(IUiListener listener) {
        if (token.getOpenId() == null) {
            listener.onError(new UiError(100030, "not signed in", null));
            return;
        }
        try {
            JSONObject info = new JSONObject();
            info.put("ret", 0);
            info.put("nickname", "QQ用户");
            info.put("figureurl", "http://qq.example/standin/head.png");
            listener.onComplete(info);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }
}
