// Stand-in for ImmersionBar's BarHide: which system bars ImmersionBar.hideBar hides.
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_BAR
}
