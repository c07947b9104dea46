// Stand-in for Fragmentation's SupportFragment: pages started on, popped off and shown/hidden in the activity's stack, with visibility and back-key hooks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SupportFragment extends Fragment {
    public static final int RESULT_OK = -1;

    protected SupportActivity _mActivity;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
        if (_mActivity.mStartingFragment == this) {
            _mActivity.mStartingFragment = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // Pages change without animation, so the "animation end" comes right after the view is ready.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getView() != null) {
                    onEnterAnimationEnd(savedInstanceState);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateSupportVisible();
        }
    }

    /**
     * A page is visible while it is resumed, not hidden, the current one of a pager and inside a
     * visible parent. Changes reach its child pages too.
     */
    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mSupportVisible);
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (getHost() != null) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    /**
     * The visible child pages are asked first, then this page.
     */
    boolean dispatchBackPressed() {
        if (getHost() != null) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && ((SupportFragment) child).mSupportVisible
                        && ((SupportFragment) child).dispatchBackPressed()) {
                    return true;
                }
            }
        }
        return onBackPressedSupport();
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onNewBundle(Bundle args) {
    }

    /**
     * @return true when the page has handled the back key itself
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Opens toFragment over the top page of the activity's stack; back or pop() returns.
     */
    public void start(SupportFragment toFragment) {
        SupportFragment top = _mActivity.getTopFragment();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = _mActivity.getSupportFragmentManager().beginTransaction()
                .add((top != null ? top : this).getId(), toFragment, tag);
        if (top != null) {
            ft.hide(top);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
        _mActivity.mStartingFragment = toFragment;
    }

    /**
     * Closes the top page and opens toFragment in its place.
     */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = _mActivity.getSupportFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        fm.executePendingTransactions();
        SupportFragment top = _mActivity.getTopFragment();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            start(toFragment);
        } else if (top != null) {
            fm.beginTransaction().remove(top)
                    .add(top.getId(), toFragment, toFragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Closes the top page of the activity's stack.
     */
    public void pop() {
        FragmentManager fm = _mActivity.getSupportFragmentManager();
        if (!fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /**
     * Closes the pages above the latest page of the given class, and that page too when
     * includeTargetFragment is true. The root page is never closed.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = _mActivity.getSupportFragmentManager();
        if (fm.isStateSaved() || fm.getBackStackEntryCount() == 0) {
            return;
        }
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
            if (targetFragmentClass.getName().equals(entry.getName())) {
                fm.popBackStack(entry.getId(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        if (fm.findFragmentByTag(targetFragmentClass.getName()) != null) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Puts the tab pages into containerId of this page; only the one at showPosition is shown.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            ft.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(toFragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Switches tabs: shows showFragment and hides hideFragment.
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != showFragment) {
            ft.hide(hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void hideSoftInput() {
        View view = getView() != null ? getView() : _mActivity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
