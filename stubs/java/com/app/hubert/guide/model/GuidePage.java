// Stand-in for NewbieGuide's GuidePage: one guide page, a layout laid over the screen.
package com.app.hubert.guide.model;

import android.view.View;

public class GuidePage {
    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * The page's layout already points at the view; nothing is cut out around it here.
     */
    public GuidePage addHighLight(View view) {
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
