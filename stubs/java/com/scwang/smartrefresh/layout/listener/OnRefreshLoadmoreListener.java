// Stand-in for SmartRefreshLayout's OnRefreshLoadmoreListener: called when the user pulls to refresh or reaches the end of the list.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
