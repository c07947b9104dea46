// Stand-in for Fragmentation's SupportActivity: holds the page stack in one container and sends the back key to the top page first.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    /** A page whose start is committed but not yet run; it is the top page already. */
    SupportFragment mStartingFragment;

    /**
     * Puts the first page of the stack in containerId, in place of the pages it holds; later pages are started over it.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fm.beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * The page added last to the stack, which is the one on screen.
     */
    SupportFragment getTopFragment() {
        if (mStartingFragment != null) {
            return mStartingFragment;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            if (!fm.isStateSaved()) {
                fm.popBackStack();
            }
        } else {
            onBackPressedSupport();
        }
    }

    /**
     * Back with only the root page left: closes the activity.
     */
    public void onBackPressedSupport() {
        finish();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
