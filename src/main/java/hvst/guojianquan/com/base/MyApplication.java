/*
 * Sets up app-wide services when the process starts. onBaseContextAttached installs Tinker;
 * onCreate then installs the emoji provider, initializes the Youzan and share SDKs, registers for
 * push and sets what a tapped notification opens. The PushAgent is kept in a static field for
 * other code to reach.
 */
package hvst.guojianquan.com.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.UMShareAPI;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.one.EmojiOneProvider;
import com.youzan.androidsdk.YouzanSDK;

import hvst.guojianquan.com.view.main.MainActivity;

/**
 * The application's own code, run by MyTinkerApplication through Tinker. Sets up Tinker, push,
 * share, emoji and the shop SDK.
 */
public class MyApplication extends DefaultApplicationLike {
    private static final String TAG = "MyApplication";

    /**
     * Set in onCreate, before any activity or fragment is created.
     */
    public static PushAgent mPushAgent;

    /**
     * All arguments are passed through unchanged to DefaultApplicationLike.
     */
    public MyApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                         long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Tinker is installed once per process.
        if (!Tinker.isTinkerInstalled()) {
            TinkerInstaller.install(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application app = getApplication();
        // Installed before any activity exists, so emoji views created later find a provider.
        EmojiManager.install(new EmojiOneProvider());
        YouzanSDK.init(app, "YOUR_YOUZAN_CLIENT_ID");
        // The returned instance is not kept; the call is made for its setup of the share SDK.
        UMShareAPI.get(app);

        mPushAgent = PushAgent.getInstance(app);
        // Both callbacks only log, so a failed registration does not stop startup.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "push register failed: " + s + " " + s1);
            }
        });
        // A tapped notification opens MainActivity, which reads the push fields that
        // BaseActivity's message handler stored when the notification arrived.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // Overriding launchApp replaces the default launch, so a tapped notification goes to
            // MainActivity with the notification extra set.
            @Override
            public void launchApp(Context context, UMessage msg) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("notification", true);
                // context may not be an Activity, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
