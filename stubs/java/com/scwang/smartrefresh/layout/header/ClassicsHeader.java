// Stand-in for SmartRefreshLayout's ClassicsHeader: a bar with a line of text, shown by SmartRefreshLayout while it refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ClassicsHeader extends RelativeLayout {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        // The text is fixed here; the library's header changes its text and arrow with the pull
        // and refresh state.
        text.setText("正在刷新...");
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(text, params);
        setBackgroundColor(0xFFF0F0F0);
        setVisibility(GONE);
    }
}
