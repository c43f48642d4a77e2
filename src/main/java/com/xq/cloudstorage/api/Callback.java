package com.xq.cloudstorage.api;

import com.zhy.http.okhttp.callback.StringCallback;

/** The callback of the app's requests: the reply body as a String, on the main thread. */
public abstract class Callback extends StringCallback {
}
