// Stand-in for Fragmentation's FragmentAnimator: the page-change animation an activity asks for; pages here change without animation.
package me.yokeyword.fragmentation.anim;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentAnimator implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
