package com.xq.cloudstorage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: keeps the logged-in user (saved, so that a restart still knows it) and the address
 * chosen on the address screens, and sets up the HTTP client every request goes through.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private SharedPreferences user;
    // "name,phone,address" picked on the address or customer screens, "" when nothing was picked
    private String choose_local = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        user = getSharedPreferences("user", Context.MODE_PRIVATE);
        Utils.init(this);
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // the server knows the user by these headers; a screen that sets them itself keeps its own
                if (request.header("uid") == null) {
                    builder.header("uid", getuId());
                }
                if (request.header("token") == null) {
                    builder.header("token", getToken());
                }
                // the setting cloudstorage.server (host:port) sends every request to that server
                String server = System.getProperty("cloudstorage.server", "");
                if (!server.isEmpty()) {
                    String[] hostPort = server.split(":");
                    HttpUrl url = request.url().newBuilder().scheme("http").host(hostPort[0])
                            .port(Integer.parseInt(hostPort[1])).build();
                    builder.url(url);
                }
                return chain.proceed(builder.build());
            }
        }).build());
        // pictures load through the same client
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpUtils.getOkHttpClient()));
    }

    private String get(String key) {
        return user.getString(key, "");
    }

    private void set(String key, String value) {
        user.edit().putString(key, value).apply();
    }

    public String getuId() {
        return get("uId");
    }

    public void setuId(String uId) {
        set("uId", uId);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        set("token", token);
    }

    public String getMobile() {
        return get("mobile");
    }

    public void setMobile(String mobile) {
        set("mobile", mobile);
    }

    public String getEmail() {
        return get("email");
    }

    public void setEmail(String email) {
        set("email", email);
    }

    public void setName(String name) {
        set("name", name);
    }

    public void setHead_picpath(String head_picpath) {
        set("head_picpath", head_picpath);
    }

    public String getChoose_local() {
        return choose_local;
    }

    public void setChoose_local(String choose_local) {
        this.choose_local = choose_local;
    }

    public void clearLocal() {
        choose_local = "";
    }

    public void clearLogin() {
        user.edit().clear().apply();
    }
}
