/*
 * Overlays a blank-page notice on an existing view. The target is taken out of its parent and
 * placed with the notice in a new FrameLayout, which is then added to the parent as its last
 * child. After that, showData switches the notice off or on.
 */
package hvst.guojianquan.com.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import hvst.guojianquan.com.R;

public class BlankPage {

    private View nothingView;

    public BlankPage(Context context, @NonNull View targetView, @Nullable String message) {

        setTargetView(context, targetView, message);
    }

    public void setTargetView(Context context, View targetView, @Nullable String message) {
        if (null != targetView) {
            nothingView = LayoutInflater.from(context).inflate(R.layout.layout_blankpage_nitice, null);
            // An empty or null message keeps the text defined in the layout.
            if (!TextUtils.isEmpty(message))
                ((TextView)nothingView.findViewById(R.id.message)).setText(message);

            // The target must already have a ViewGroup parent, or this cast and removal cannot
            // work.
            ViewGroup parent = (ViewGroup) targetView.getParent();
            parent.removeView (targetView);// 从原始父组件中移除
            //创建一个 新的FrameLayout
            FrameLayout ll = new FrameLayout(context);
            //设置长和宽
            ll.setLayoutParams (new FrameLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            //设置空白页的长和宽
            nothingView.setLayoutParams(new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // 将targetView加入到FrameLayout中
            ll.addView(targetView);
            // 2个子组件重叠显示，也只能叠加
            ll.addView(nothingView);
            //将FrameLayout 加入到原始的父组件中

            parent.addView(ll);
        }
    }

    /**
     * true hides the notice so the target shows through; false covers the target. It relies on the
     * constructor having run with a non-null target, since that is what creates the notice view.
     */
    public void showData(boolean isShowData){
        if (isShowData) {
            nothingView.setVisibility(View.GONE);
        }
        else {
            nothingView.setVisibility(View.VISIBLE);
        }
    }
}
