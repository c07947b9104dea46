/*
 * Gates actions that need a logged-in user with a bound card, reading both facts from SharedUtil.
 * It returns true only when the login flag is set and the bind status is "1". Otherwise it posts a
 * StartBrotherEvent to open the scanning screen or the login screen, and returns false.
 */
package hvst.guojianquan.com.comm;

import android.app.Activity;
import android.os.Bundle;

import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.home.scanningbarcode.ScanningbarcodeFragment;

import org.greenrobot.eventbus.EventBus;

public class CheckLoginAndBindCard {

    public static boolean isLoginBindCard(Activity activity) {

        if (SharedUtil.getLoginFlag(activity)&&"1".equals(SharedUtil.getBindCardStatus(activity))) {
            //已登录
            return true;
        } else {
            // The scanning screen opens only for status "0". A logged-in user whose status is ""
            // or any value other than "0" or "1" is sent to login.
            if (SharedUtil.getLoginFlag(activity)&&"0".equals(SharedUtil.getBindCardStatus(activity))) {
                //未绑定
                bindCard();
            } else {
                //未登录
                reLogin();
            }
            return false;
        }
    }

    public static void reLogin() {
        EventBus.getDefault().post(new StartBrotherEvent(LoginFragment.newInstance()));
    }

    public static void bindCard() {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "1");
        EventBus.getDefault().post(new StartBrotherEvent(ScanningbarcodeFragment.newInstance(bundle)));
    }
}
