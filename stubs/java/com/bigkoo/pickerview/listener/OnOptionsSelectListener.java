// Stand-in for Android-PickerView's OnOptionsSelectListener: receives the index of the option the user picked (one column here, so options2 and options3 are 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
