/*
 * Posts status-bar notifications and opens the system pages where the user can allow them. Both
 * sendNotification paths get a Notification.Builder from createNotificationBuilder, which on
 * Android 8.0 and later first registers a channel named after the title. They then attach a
 * PendingIntent, icons and text, and notify under an id taken from the milliseconds elapsed since
 * local midnight. createNotification only builds the Notification and leaves posting to its
 * caller, and the four-argument overload fills in fixed icons and auto-cancel.
 * areNotificationsEnabled and openNotifications let callers check the user's setting and send them
 * to change it.
 */
package com.wb.em.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationManagerCompat;

import com.wb.em.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 关于通知栏的工具类
 */

public class NotificationUtil {
    /**
     * Reflects the app-level notification switch in system settings, read through the application
     * context from ApplicationUtil, so the result does not depend on any caller's context.
     */
    public static boolean areNotificationsEnabled() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ApplicationUtil.getInstance().getApplicationContext());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * 去设置页面打开通知栏
     *
     * @param context
     */
    public static void openNotifications(Context context) {
        // Each branch opens the page the running Android version supports: 8.0 and later use the
        // platform's package extra, 5.0 to 7.1 pass the package and uid under plain string keys,
        // API 19 goes to the app details page, and the remaining levels fall back to the app
        // details page as well. Only the last branch adds FLAG_ACTIVITY_NEW_TASK, so the other
        // branches expect a context that can start an activity without it, such as an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } else {
            //更低版本跳转到应用详情页面
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * @param intents          关联了多个Intent
     * @param contentTitle:    标题
     * @param contentText:     正文
     * @param isAutoCancel:    设置是否设置点击通知自动取消通知
     * @param largeIcon:       大图标
     * @param smallIcon:       小图标
     */
    public static void sendNotification(Context mContext, Intent[] intents, String contentTitle,
                                        String contentText, boolean isAutoCancel,
                                        @DrawableRes int largeIcon, @DrawableRes int smallIcon) {
        NotificationManager manager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the package name plus a fixed suffix, so notifications from this class
        // share one channel; the title passed here becomes that channel's name.
        Notification.Builder build = createNotificationBuilder(manager, mContext,
                mContext.getPackageName() + "-deftNotification", contentTitle);
        // The id is roughly the time since local midnight: at 01:00:00.250 it is about 3,600,250,
        // and it stays below 86,400,000, so the int cast cannot overflow. A later notify with an
        // id that is still showing replaces that notification.
        long millis = System.currentTimeMillis();
        Calendar calendarNew = Calendar.getInstance(Locale.CHINA);
        int year = calendarNew.get(Calendar.YEAR);
        int month = calendarNew.get(Calendar.MONTH);
        int day = calendarNew.get(Calendar.DATE);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(year, month, day, 0, 0, 0);
        //以当天零点起经过的毫秒数作为通知ID
        int NotificationManagerID = (int) (millis - calendar.getTimeInMillis());
        if(intents.length>0){
            // The id is put on the first intent before the PendingIntent copies it.
            intents [0].putExtra("notifyId", NotificationManagerID);
        }
        // The notification id is the request code, so each notification still showing keeps its
        // own PendingIntent and extras.
        PendingIntent pendingIntent = PendingIntent.getActivities(mContext, NotificationManagerID, intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 设置大图标，即通知条左侧的图片
        build.setContentIntent(pendingIntent).setAutoCancel(isAutoCancel)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), largeIcon))
                // 标题
                .setContentTitle(contentTitle)
                // 设置小图标
                .setSmallIcon(smallIcon)
                // 内容
                .setContentText(contentText)
                // 设置发送时间
                .setWhen(System.currentTimeMillis());
        Notification mNotification = build.build();
        // Only DEFAULT_SOUND is requested here, whereas the single-intent overload passes the
        // caller's defaultsType; on Android 8.0 and later the channel, whose sound is cleared,
        // governs sound instead.
        mNotification.defaults = Notification.DEFAULT_SOUND;

        // getSystemService can return null, and then the notification is built but never posted.
        if (manager != null) {
            LogcatUtil.e("111111111111", "NotificationManagerID=" + NotificationManagerID);
            manager.notify(NotificationManagerID, mNotification);
        }
    }

    /**
     * @param intents          关联一个单独的Intent
     * @param contentTitle:    标题
     * @param contentText:     正文
     * @param isAutoCancel:    设置是否设置点击通知自动取消通知
     * @param largeIcon:       大图标
     * @param smallIcon:       小图标
     * @param defaultsType:    通知的默认属性
     */
    public static void sendNotification(Context mContext, Intent intents, String contentTitle,
                                        String contentText, boolean isAutoCancel,
                                        @DrawableRes int largeIcon, @DrawableRes int smallIcon,
                                        int defaultsType) {
        // Builds through createNotification so the caller's defaultsType applies, then posts under
        // the same midnight-based id as the array overload; the PendingIntent's request code comes
        // from createNotification, not from this id.
        NotificationManager manager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification mNotification = createNotification(mContext, intents, contentTitle,
                contentText, isAutoCancel, largeIcon, smallIcon, defaultsType);
        if (manager != null) {
            long millis = System.currentTimeMillis();
            Calendar calendarNew = Calendar.getInstance(Locale.CHINA);
            int year = calendarNew.get(Calendar.YEAR);
            int month = calendarNew.get(Calendar.MONTH);
            int day = calendarNew.get(Calendar.DATE);
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.set(year, month, day, 0, 0, 0);
            //以当天零点起经过的毫秒数作为通知ID
            int NotificationManagerID = (int) (millis - calendar.getTimeInMillis());
            LogcatUtil.e("111111111111", "NotificationManagerID=" + NotificationManagerID);
            manager.notify(NotificationManagerID, mNotification);
        }
    }

    /**
     * @param intent:          关联一个单独的Intent
     * @param contentTitle:    标题
     * @param contentText:     正文
     * @param isAutoCancel:    设置是否设置点击通知自动取消通知
     * @param largeIcon:       大图标
     * @param smallIcon:       小图标
     * @param defaultsType:    通知的默认属性
     */
    public static Notification createNotification(Context mContext, Intent intent,
                                                  String contentTitle, String contentText,
                                                  boolean isAutoCancel, @DrawableRes int largeIcon,
                                                  @DrawableRes int smallIcon, int defaultsType) {
        NotificationManager manager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The PendingIntent below takes the low 32 bits of the current time as its request code,
        // which can be negative. FLAG_IMMUTABLE keeps whoever sends it from filling in or changing
        // the intent.
        Notification.Builder build = createNotificationBuilder(manager, mContext,
                mContext.getPackageName() + "-deftNotification", contentTitle);
        // A request code of its own per notification, so one still showing keeps its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // 设置大图标，即通知条左侧的图片
        build.setContentIntent(pendingIntent).setAutoCancel(isAutoCancel)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), largeIcon))
                // 标题
                .setContentTitle(contentTitle)
                // 设置小图标
                .setSmallIcon(smallIcon)
                // 内容
                .setContentText(contentText)
                // 设置发送时间
                .setWhen(System.currentTimeMillis());
        // defaults is set after build(), so it overrides whatever the builder put there;
        // defaultsType is read as a bitmask of Notification.DEFAULT_* flags.
        Notification notification = build.build();
        notification.defaults = defaultsType;
        return notification;
    }

    /**
     * 使用默认图标发送通知，点击后自动取消
     */
    public static void sendNotification(Context mContext, Intent[] intents, String contentTitle,
                                        String contentText) {
        // Uses the same mipmap for the large and small icon and always cancels the notification on
        // tap.
        sendNotification(mContext, intents, contentTitle, contentText, true, R.mipmap.ic_tv_bqb,
                R.mipmap.ic_tv_bqb);
    }

    public static Notification.Builder createNotificationBuilder(NotificationManager manager,
                                                                 Context mContext,
                                                                 String notificationsId,
                                                                 CharSequence channelName) {
        Notification.Builder builder;
        // Channels exist only from Android 8.0; before that the builder takes no channel id and
        // the channel settings below never apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 从Android8.0开始，需要使用通知渠道
            NotificationChannel notificationChannel = new NotificationChannel(notificationsId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // VISIBILITY_SECRET keeps these notifications off a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // 是否在应用图标右上角展示小红点
            notificationChannel.setShowBadge(true);
            // 开启震动
            notificationChannel.enableVibration(true);
            // 允许绕过免打扰
            notificationChannel.setBypassDnd(true);
            // 关闭声音
            notificationChannel.setSound(null, null);
            // 注册通知渠道
            if (manager != null) {
                // Registering an id that already exists does not reset settings the user changed;
                // at most the channel's name and description are updated.
                manager.createNotificationChannel(notificationChannel);
            }
            // The channel id given to the builder must match the channel just registered, or on
            // Android 8.0 and later the notification has no channel to post to.
            builder = new Notification.Builder(mContext.getApplicationContext(), notificationsId);
        } else {
            builder = new Notification.Builder(mContext.getApplicationContext());
        }
        return builder;
    }
}
