// Stand-in for youth Banner's OnBannerListener: told which banner page was tapped.
package com.youth.banner.listener;

import android.view.View;

public interface OnBannerListener {

    void OnBannerClick(int position, View view);
}
