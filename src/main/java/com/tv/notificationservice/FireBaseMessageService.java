/*
 * Receives Firebase Cloud Messaging pushes: onMessageReceived reads the "title" and "body" entries
 * of the data payload, logs them and posts an AdapterEvent on the default EventBus so that
 * subscribers can react to a new item. SetNotification builds a high-priority system notification
 * from a title, an HTML body and a tap intent. On Android O and later it first registers channel
 * "1", which the notification is posted to.
 */
package com.tv.notificationservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.tv.model.AdapterEvent;
import com.tv.tnjschool.R;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class FireBaseMessageService extends FirebaseMessagingService {

    public  interface RefreshListener
    {
        public void OnRefresh();
    }
    RefreshListener objRefreshListener;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A missing key yields null, which the log prints as "null"; the event is still posted.
        if(remoteMessage.getData()!= null){

            String title = remoteMessage.getData().get("title");
            String body=remoteMessage.getData().get("body");

            Log.e("message","title => "+ title+" body=> "+ body);
            // Every data message sends the same fixed "New item" event, not the title or body, so
            // subscribers only learn that something arrived.
            EventBus.getDefault().post(new AdapterEvent("New item"));
        }
    }

    /**
     * The body is parsed as HTML for both the collapsed text and the expanded BigTextStyle;
     * tapping the notification fires intent and auto-cancel removes it.
     */
    private void SetNotification(String title, String body, PendingIntent intent, Context context) {


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The "id_product" id given to the constructor is replaced by setChannelId("1"), so the
        // notification targets the channel created below.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "id_product")
                        .setTicker(title)
                        .setSmallIcon(R.mipmap.notification_small_icon)
                        .setContentTitle(title)
                        .setContentText(Html.fromHtml(body))
                        .setAutoCancel(true).setChannelId("1")
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_app_launcher))
                        .setLights(Color.MAGENTA,500,500)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(Html.fromHtml(body)))
                        .setContentIntent(intent);

        // For android version >= O;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "1";
            String channelName = title;
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // Registering an id that already exists does not add a second channel, so this can run
            // on every call; the channel's display name is taken from the current title.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setShowBadge(true);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.MAGENTA);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The id is random in 0..99, so notifications usually stack, but reusing an id that is
        // still shown replaces that notification.
        notificationManager.notify(new Random().nextInt(100), notificationBuilder.build());
    }




}
