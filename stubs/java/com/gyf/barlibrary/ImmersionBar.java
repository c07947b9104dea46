// Stand-in for ImmersionBar: lays the screen under a transparent status bar with dark or light icons, hides bars, and keeps input above the soft keyboard.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    /** The one keyboard watcher of the screen; a newer one replaces it. */
    private static ImmersionBar sKeyboardOwner;

    private final Activity mActivity;
    private boolean mDarkFont;
    private boolean mTransparentNavigation;
    private BarHide mBarHide;
    private boolean mKeyboardEnable;
    private int mKeyboardMode = -1;
    private OnKeyboardListener mOnKeyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardWatcher;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar transparentBar() {
        return transparentNavigationBar();
    }

    public ImmersionBar transparentNavigationBar() {
        mTransparentNavigation = true;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        mKeyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        mOnKeyboardListener = onKeyboardListener;
        if (sKeyboardOwner != this) {
            watchKeyboard();
        }
        return this;
    }

    public void init() {
        if (mActivity == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = mActivity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(mTransparentNavigation ? Color.TRANSPARENT : Color.BLACK);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (mTransparentNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        // Dark status-bar icons are set here only from API 23; the library also tries
        // maker-specific calls on older systems.
        if (mDarkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mBarHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else if (mBarHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (mKeyboardMode != -1 || mKeyboardEnable) {
            window.setSoftInputMode(mKeyboardMode != -1 ? mKeyboardMode : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (mKeyboardEnable) {
            watchKeyboard();
        }
    }

    /**
     * The screen is laid out under the status bar, so the system no longer resizes it for the
     * keyboard; with keyboardEnable the content gets the keyboard's height as bottom padding.
     */
    private void watchKeyboard() {
        if (mActivity == null) {
            return;
        }
        final View decor = mActivity.getWindow().getDecorView();
        final View content = decor.findViewById(android.R.id.content);
        stopWatching(sKeyboardOwner);
        sKeyboardOwner = this;
        mKeyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int mBottomBar = -1;
            private int mLastHeight;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int covered = decor.getHeight() - visible.bottom;
                if (mBottomBar < 0 || covered < mBottomBar) {
                    mBottomBar = covered;
                }
                int height = covered - mBottomBar;
                if (height == mLastHeight) {
                    return;
                }
                mLastHeight = height;
                if (mKeyboardEnable && mKeyboardMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
                    content.setPadding(0, 0, 0, height);
                }
                if (mOnKeyboardListener != null) {
                    mOnKeyboardListener.onKeyboardChange(height > 0, height);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardWatcher);
    }

    private static void stopWatching(ImmersionBar owner) {
        if (owner != null && owner.mKeyboardWatcher != null) {
            View decor = owner.mActivity.getWindow().getDecorView();
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(owner.mKeyboardWatcher);
            decor.findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
            owner.mKeyboardWatcher = null;
        }
        sKeyboardOwner = null;
    }

    /**
     * Ends this screen's keyboard watching, or any left on an activity being destroyed.
     */
    public void destroy() {
        if (sKeyboardOwner != null && (sKeyboardOwner == this
                || sKeyboardOwner.mActivity == mActivity && mActivity.isDestroyed())) {
            stopWatching(sKeyboardOwner);
        }
    }

    /**
     * Makes room in a title bar for the status bar drawn over it.
     */
    public static void setTitleBar(Activity activity, View view) {
        if (activity == null || view == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows here. ImmersionBar measures a wrap or match height after
        // layout and grows that instead, while this stub leaves such a height as it is and adds
        // only the top padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
