// Stand-in for the Youzan shop SDK: called with the share data of the shop page.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

public abstract class AbsShareEvent {
    public abstract void call(Context context, GoodsShareModel shareModel);
}
