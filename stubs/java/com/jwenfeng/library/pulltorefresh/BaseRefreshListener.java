// Stand-in for jwenfeng PullToRefreshLayout (not served by a registry): only the members this app calls.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
