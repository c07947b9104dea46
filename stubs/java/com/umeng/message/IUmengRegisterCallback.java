// Stand-in for the Umeng push SDK: result of registering the device for pushes.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
