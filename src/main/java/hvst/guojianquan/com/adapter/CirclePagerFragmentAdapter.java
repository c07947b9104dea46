/*
 * Supplies the circle screen's two pages to a ViewPager. getItem builds a new fragment each time
 * it is called, and FragmentPagerAdapter calls it only for a page it does not already hold.
 */
package hvst.guojianquan.com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import hvst.guojianquan.com.view.main.circle.CircleOneFragment;
import hvst.guojianquan.com.view.main.circle.CircleTwoFragment;

/**
 * The two tabs of the circle screen: page 0 is CircleOneFragment, page 1 CircleTwoFragment.
 */
public class CirclePagerFragmentAdapter extends FragmentPagerAdapter {

    public CirclePagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields CircleTwoFragment. getCount returning 2 keeps positions
        // to 0 and 1.
        if (position == 0)
            return CircleOneFragment.newInstance();
        return CircleTwoFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
