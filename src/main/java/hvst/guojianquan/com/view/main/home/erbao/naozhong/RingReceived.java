/*
 * Posts a notification when the alarm's Ring broadcast arrives, using the intent's "flag" text in
 * the title and body. On Android O and later it first creates a high-importance "to-do" channel
 * with vibration. On all versions it adds a sound from this package's resources, default vibration
 * and auto-cancel. Tapping the notification opens MainActivity through the PendingIntent from pi.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.MainActivity;

public   class RingReceived extends BroadcastReceiver {
    private MediaPlayer mediaPlayer;


    @Override
    public void onReceive(Context context, Intent intent) {

        // NaoZModifyFragment puts "flag" into every Ring intent it schedules.
        String flag = intent.getExtras().getString("flag");//得到广播中得到的信息


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(context.getApplicationContext())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(flag+"记录")
                .setContentText("快开始您的"+flag+"记录吧")
                .setContentIntent(pi(context));
        Notification build = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "to-do";
            String name="待办消息";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists does not change its importance or
            // vibration, so these settings only take effect the first time.
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{0, 500});

            notificationManager.createNotificationChannel(channel);
            notification.setChannelId(id);
            build = notification.build();
        }else {
            build = notification.build();
        }
        // From Android O on, the channel's own sound and vibration settings apply, and these
        // per-notification fields are ignored.
        build.defaults |= Notification.DEFAULT_SOUND;
        build.sound = Uri.parse("android.resource://" + context.getPackageName() + "/2131230722");
        build.defaults |= Notification.DEFAULT_VIBRATE;
        build.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 means each new alarm replaces any notification still showing from the
        // previous one.
        notificationManager.notify(1,build);
    }

    public PendingIntent pi(Context mContext) {
        //在这里写点击提示后要启动的意图
        Intent notificationIntent = new Intent(mContext, MainActivity.class);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and updates its intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

}
