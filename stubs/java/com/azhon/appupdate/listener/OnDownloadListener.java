// Stand-in for azhon AppUpdate (not served by a registry): only the members this app calls.
package com.azhon.appupdate.listener;

import java.io.File;

/** Told on the main thread how the apk download goes. */
public interface OnDownloadListener {

    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
