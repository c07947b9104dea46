// Stand-in for the Umeng push SDK: there is no push server here; a message is handed in through
// dispatch(UMessage) and reaches the app's handlers as a pushed one would.
package com.umeng.message;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.umeng.message.entity.UMessage;

import java.util.HashMap;

public class PushAgent {
    private static final String ACTION_CLICK = ".push.CLICK";
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                @SuppressWarnings("unchecked")
                HashMap<String, String> extra = (HashMap<String, String>) intent.getSerializableExtra("extra");
                clickHandler.launchApp(c, new UMessage(intent.getStringExtra("title"), intent.getStringExtra("text"), extra));
            }
        }, new IntentFilter(this.context.getPackageName() + ACTION_CLICK));
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    static PendingIntent clickIntent(Context context, int id, UMessage msg) {
        Intent intent = new Intent(context.getPackageName() + ACTION_CLICK).setPackage(context.getPackageName());
        intent.putExtra("title", msg.title);
        intent.putExtra("text", msg.text);
        intent.putExtra("extra", new HashMap<String, String>(msg.extra));
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** No push server: registration always fails. */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("offline", "no push service");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /**
     * This stub does nothing here, while Umeng's SDK sends the app launch to its push service for
     * active-user statistics.
     */
    public void onAppStart() {
    }

    /** Delivers a push message to the current message handler. */
    public void dispatch(UMessage msg) {
        messageHandler.dealWithNotificationMessage(context, msg);
    }

    /**
     * This stub always answers false and contacts nothing, while Umeng's SDK binds the alias on
     * its server and reports the result; deleteAlias below behaves the same way.
     */
    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "no push service");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(false, "no push service");
    }
}
