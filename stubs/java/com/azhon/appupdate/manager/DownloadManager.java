// Stand-in for azhon AppUpdate (not served by a registry): only the members this app calls.
package com.azhon.appupdate.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the apk on a background thread into the app's external cache directory, telling the
 * listener on the main thread, and, as configured, shows a progress notification and opens the
 * installer when done.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFICATION_ID = 1011;

    private static DownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** The notification's icon. */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final File apk = new File(context.getExternalCacheDir(), apkName);
        log("download " + apkUrl + " to " + apk);
        listener.start();
        notifyProgress("0%", 100, 0);
        // The download runs on a plain thread started here, where the library starts its own
        // download service for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    save(apk, listener);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            log("done " + apk);
                            notifyProgress("100%", 0, 0);
                            listener.done(apk);
                            if (configuration.isJumpInstallPage()) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The installer gets a file: Uri here, unlike the library, which
                                // shares the apk through a FileProvider on Android 7 and up.
                                intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            log("error " + e);
                            notifyProgress(e.toString(), 0, 0);
                            listener.error(e);
                        }
                    });
                }
            }
        }).start();
    }

    /** Writes the response body to the file, reporting each new whole percent (or each chunk when the length is unknown). */
    private void save(File apk, final OnDownloadListener listener) throws IOException {
        Response response = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + apkUrl);
            }
            final int max = (int) response.body().contentLength();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int progress = 0;
                long lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    long percent = max > 0 ? progress * 100L / max : progress;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final int current = progress;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.downloading(max, current);
                                notifyProgress(max > 0 ? current * 100L / max + "%" : "", max, current);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }

    /** Shows the state under the apk name; max 0 shows no progress bar. */
    private void notifyProgress(String text, int max, int progress) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, apkName, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIcon).setContentTitle(apkName).setContentText(text).setProgress(max, progress, false);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
