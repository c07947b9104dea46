// Stand-in for SmartRefreshLayout's RefreshLayout: the refresh/load-more state a listener is handed to end.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();

    void finishRefresh(int delayed, boolean success);

    void finishLoadmore(int delayed, boolean success);

    void finishLoadmoreWithNoMoreData();

    void resetNoMoreData();

    void setEnableRefresh(boolean enable);

    void setEnableLoadmore(boolean enable);
}
