// Stand-in for jwenfeng PullToRefreshLayout (not served by a registry): only the members this app calls.
package com.jwenfeng.library.pulltorefresh.view;

import android.view.View;

/** The view shown above the content while it is pulled down and while it refreshes. */
public interface HeadView {

    void begin();

    void progress(float progress, float all);

    void finishing(float progress, float all);

    void loading();

    void normal();

    View getView();
}
