/*
 * All state is static, so calls must come in order: init, setQQLoginListener, then login, with the
 * activity passing its onActivityResult data to onActivityResultData. A successful login starts a
 * second request for the profile; a failure or cancel at either step goes to the same listener.
 */
package com.xq.cloudstorage.utiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ login: signs in through the QQ SDK, saves the openid under SP "qq_openid", then fetches the QQ
 * profile and hands it (nickname, figureurl) to the listener.
 */
public class QQLoginManager {

    public interface QQLoginListener {
        void onQQLoginSuccess(JSONObject userInfo);

        void onQQLoginCancel();

        void onQQLoginError(UiError uiError);
    }

    private static Context appContext;
    private static Tencent tencent;
    /**
     * Both SDK callbacks call this without a null check, so it must be set before login;
     * clearLoginInfo nulls it.
     */
    private static QQLoginListener qqLoginListener;

    private static final IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                // A missing openid throws JSONException, which is reported as an error with code
                // -1, and no profile is requested.
                String openid = ((JSONObject) response).getString("openid");
                SPUtils.getInstance().put("qq_openid", openid);
                // Uses the token the Tencent instance holds after login; the profile then arrives
                // in userInfoListener.
                new UserInfo(appContext, tencent.getQQToken()).getUserInfo(userInfoListener);
            } catch (JSONException e) {
                qqLoginListener.onQQLoginError(new UiError(-1, e.getMessage(), null));
            }
        }

        @Override
        public void onError(UiError error) {
            qqLoginListener.onQQLoginError(error);
        }

        @Override
        public void onCancel() {
            qqLoginListener.onQQLoginCancel();
        }
    };

    private static final IUiListener userInfoListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            qqLoginListener.onQQLoginSuccess((JSONObject) response);
        }

        @Override
        public void onError(UiError error) {
            qqLoginListener.onQQLoginError(error);
        }

        @Override
        public void onCancel() {
            qqLoginListener.onQQLoginCancel();
        }
    };

    public static void init(Activity activity, String appId) {
        appContext = activity.getApplicationContext();
        // Keeps the application context, so no activity is held in the static fields.
        tencent = Tencent.createInstance(appId, appContext);
    }

    public static void setQQLoginListener(QQLoginListener listener) {
        qqLoginListener = listener;
    }

    public static void login(Activity activity) {
        tencent.login(activity, "all", loginListener);
    }

    public static void onActivityResultData(int requestCode, int resultCode, Intent data) {
        // Hands the returned data to loginListener; without this call, a result sent back to the
        // activity never reaches the listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }

    public static void logout(Context context) {
        if (tencent != null) {
            tencent.logout(context);
        }
    }

    /**
     * After this, login needs init again, and logout does nothing.
     */
    public static void clearLoginInfo() {
        tencent = null;
        qqLoginListener = null;
    }
}
