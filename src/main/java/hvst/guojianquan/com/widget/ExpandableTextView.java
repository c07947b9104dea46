/*
 * Builds a vertical pair of text views in code: the text, capped at three lines, and a toggle
 * label below it. setText decides after layout whether the label is needed. Each click on the
 * label flips between the cap and no limit and swaps its caption.
 */
package hvst.guojianquan.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的说明文字：超过 3 行时收起，点击"展开/收起"切换
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 3;

    private TextView mTv;
    private TextView mButton;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTv = new TextView(context);
        mTv.setMaxLines(MAX_COLLAPSED_LINES);
        mButton = new TextView(context);
        mButton.setText("展开");
        mButton.setTextColor(0xff917ef0);
        // Hidden until setText's posted check finds more lines than the cap.
        mButton.setVisibility(GONE);
        mButton.setOnClickListener(this);
        addView(mTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mTv.setText(text);
        // 行数要等排版后才知道
        mTv.post(new Runnable() {
            @Override
            public void run() {
                mButton.setVisibility(mTv.getLineCount() > MAX_COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The collapse state survives setText, so new text keeps whatever limit the last click
        // chose.
        mCollapsed = !mCollapsed;
        // Integer.MAX_VALUE lifts the line cap when the text is expanded.
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        mButton.setText(mCollapsed ? "展开" : "收起");
    }
}
