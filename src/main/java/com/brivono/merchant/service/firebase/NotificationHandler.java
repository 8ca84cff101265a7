/*
 * Turns an incoming push payload into a system notification. handleNotification checks the type,
 * picks the tap target through one of the build*Intent methods and passes everything to
 * showNotification. That starts a NotificationTask, which downloads the optional image off the
 * main thread and then, in onPostExecute, builds and posts the notification. Each post gets a
 * fresh id from generateNotificationId, whose last value is a static field shared by every handler
 * instance, so ids keep rising across messages. parseDate and toCircleBitmap are helpers used by
 * the message service and by the posting step.
 */
package com.brivono.merchant.service.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.brivono.common.base.ActivityTracker;
import com.brivono.merchant.ui.news.NewsDetailActivity;
import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.splash.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationHandler {

    /**
     * Used to build intents, reach the notification service and read the package name for the
     * store link.
     */
    Context context;
    /**
     * Read only by buildHomeIntent, to check for a stored access token.
     */
    LocalStorage prefs;
    FetchSummaryRequest repository;

    public NotificationHandler(Context context, LocalStorage prefs, FetchSummaryRequest repository) {
        this.context = context;
        this.prefs = prefs;
        this.repository = repository;
    }

    public void handleNotification(NotificationPayload payload) {

        // A message is dropped when it has no type or no title; an unknown type also ends with
        // nothing shown. The payload's title setter never stores null, so a null title here means
        // the message carried no title value.
        if (payload.getType() == null || payload.getTitle() == null) {
            return;
        }

        if (payload.getType().equals("GLOBAL_INFORMATION_NOTIFICATION")) {
            // With an action URL the tap opens that URL in the news detail screen; the image, if
            // any, is downloaded later by the task.
            showNotification(payload.getTitle(), payload.getMessage(), payload.getImageUrl(), payload.getDate(), buildActionIntent(payload.getActionUrl()), payload.getSubType());
        } else if (payload.getType().equals("VERSION_NOTIFICATION")) {
            // Only prompt when the announced version sorts after this build's version
            if (payload.getVersion() != null && "2.0.0".compareTo(payload.getVersion()) < 0) {
                // For example, "2.0.1" sorts after "2.0.0" and is shown, while "2.0.0" itself
                // compares as 0 and is skipped. Version prompts carry no image, and the tap opens
                // this package's store page.
                showNotification(payload.getTitle(), payload.getMessage(), null, payload.getDate(), buildMarketIntent(), payload.getSubType());
            }
        } else if (payload.getType().equals("PAYMENT_NOTIFICATION")) {
            // Only these two subtypes are shown; any other subtype, or a null one, is ignored.
            // equals is called on the literals, so a null subtype does not throw.
            if ("REJECT_PAYMENT".equals(payload.getSubType()) || "PROMOTION".equals(payload.getSubType())) {
                showNotification(payload.getTitle(), payload.getMessage(), null, payload.getDate(), buildHomeIntent(), payload.getSubType());
            }
        } else if (payload.getType().equals("DIRECT_INFORMATION_NOTIFICATION")) {
            // buildNotificationIntent forwards to buildActionIntent, so direct and invite messages
            // get the same tap target as global information.
            showNotification(payload.getTitle(), payload.getMessage(), payload.getImageUrl(), payload.getDate(), buildNotificationIntent(payload.getActionUrl()), payload.getSubType());
        } else if (payload.getType().equals("INVITE_NOTIFICATION")) {
            showNotification(payload.getTitle(), payload.getMessage(), payload.getImageUrl(), payload.getDate(), buildNotificationIntent(payload.getActionUrl()), payload.getSubType());
        }
    }

    /**
     * With a non-empty URL the detail screen opens on that URL. CLEAR_TOP reuses an instance
     * already in the stack, and NEW_TASK is needed because the start comes from a notification,
     * not an activity. Without a URL, an empty Intent is used while some activity is resumed;
     * otherwise the splash screen is used, so the tap launches the app.
     */
    protected Intent buildActionIntent(String actionUrl) {
        Intent intent;
        if (!CommonUtils.isEmpty(actionUrl)) {
            intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra(NewsDetailActivity.URL_EXTRA_KEY, actionUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            if (ActivityTracker.hasResumedActivity()) {
                intent = new Intent();
            } else {
                intent = new Intent(context, SplashActivity.class);
            }
        }
        return intent;
    }

    /**
     * The empty String array is what doInBackground receives and casts back.
     */
    protected void showNotification(String title, String message, String imageUrl, Date date, Intent intent, String type) {
        new NotificationTask(context, title, message, imageUrl, date, intent, type).execute(new String[0]);
    }

    /**
     * Holds one notification's content. The constructor runs on the caller's thread,
     * doInBackground fetches the image, and onPostExecute posts the notification on the main
     * thread.
     */
    public class NotificationTask extends AsyncTask {
        private Context context;
        private String title;
        private String message;
        private String imageUrl;
        private Date date;
        private Intent intent;
        private String type;
        NotificationManager notificationManager;

        public NotificationTask(Context context, String title, String message, String imageUrl, Date date, Intent intent, String type) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.imageUrl = imageUrl;
            this.date = date;
            this.intent = intent;
            this.type = type;
            notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The raw AsyncTask passes parameters as Object[]; the cast holds because
            // showNotification executes with a String[].
            return loadBitmap((String[]) params);
        }

        /**
         * Returns null when there is no image URL, when the download throws IOException, or when
         * BitmapFactory cannot decode the bytes. A null result makes postNotification use a
         * text-only style.
         */
        protected Bitmap loadBitmap(String... params) {
            if (imageUrl != null) {
                try {
                    URL url = new URL(imageUrl);
                    InputStream stream = (InputStream) url.getContent();
                    Bitmap image = BitmapFactory.decodeStream(stream);
                    stream.close();
                    return image;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            // Runs on the main thread, so posting and id generation never run at the same time for
            // two tasks.
            postNotification((Bitmap) object);
        }

        protected void postNotification(Bitmap bitmap) {

            // The builder uses the outer handler's context, and the PendingIntent below uses the
            // task's copy; showNotification passes the same object to both.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationHandler.this.context);
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.drawable.ic_status_logo);
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
            builder.setColor(0xFF69A2D7);
            // date must be non-null here; on the message path parseDate always returns a Date.
            builder.setWhen(date.getTime());
            builder.setContentTitle(title);
            builder.setContentText(message);
            if (bitmap != null) {
                // Person-to-person messages show the picture as a round large icon with expanded
                // text. Every other subtype shows it as a big picture under the title.
                if ("PERSON_TO_PERSON".equals(type)) {
                    NotificationCompat.BigTextStyle largeStyle = new NotificationCompat.BigTextStyle();
                    largeStyle.setBigContentTitle(title);
                    largeStyle.setSummaryText(StringUtils.formatText(message));
                    builder.setLargeIcon(toCircleBitmap(bitmap));
                    builder.setStyle(largeStyle);
                } else {
                    NotificationCompat.BigPictureStyle largeStyle = new NotificationCompat.BigPictureStyle();
                    largeStyle.setBigContentTitle(title);
                    largeStyle.setSummaryText(StringUtils.formatText(message));
                    largeStyle.bigPicture(bitmap);
                    builder.setStyle(largeStyle);
                }
            } else {
                // Without a picture, the expanded view shows the full message text.
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            }
            // The notification's id is its request code, so intents that differ only in extras
            // each keep a PendingIntent of their own with FLAG_UPDATE_CURRENT.
            int notificationId = generateNotificationId();
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);

            // Android 8.0 and later do not show a notification that has no channel, so the channel
            // is created before posting. Creating it again with the same id adds no second
            // channel. High importance lets the notification appear as heads-up.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String channelId = "ONESIGNAL";
                CharSequence channelName = "OneSignal";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                builder.setChannelId(channelId);
                notificationManager.createNotificationChannel(mChannel);
            }
            Notification notification = builder.build();
            // The LED fields are set on the built Notification, after builder.build(), so they apply
            // to what is posted.
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            // Same ARGB value as the builder colour; the light blinks 500 ms on and 500 ms off.
            notification.ledARGB = 0xFF69A2D7;
            notification.ledOffMS = 500;
            notification.ledOnMS = 500;
            // A fresh id adds each message to the shade instead of replacing an earlier one.
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Expects a numeric zone offset such as +0000 after the milliseconds, as SimpleDateFormat's Z
     * pattern requires. A null string or one that fails to parse gives the current time, so the
     * result is never null.
     */
    public static Date parseDate(String dateTime) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date;
        try {
            if (dateTime == null) {
                date = new Date();
            } else {
                date = dt.parse(dateTime);
            }
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    /**
     * Draws an opaque circle of radius width/2 at the centre of a transparent canvas of the
     * bitmap's size. It then draws the bitmap with SRC_IN, so only pixels inside the circle
     * remain. For a 100×60 image the circle has radius 50 and centre (50, 30): it runs past the
     * top and bottom edges, so only the left and right sides are cut. The paint colour only needs
     * to be opaque; it never shows.
     */
    public Bitmap toCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(),
                bitmap.getHeight());

        paint.setAntiAlias(true);

        // Clears to fully transparent, so the corners outside the circle stay see-through.
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);

        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                bitmap.getWidth() / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Starts at 0 and is shared by every handler in the process, so the first id is the current
     * count of seconds.
     */
    private static int lastNotificationId;

    // Seconds since the epoch, kept within the int range, and one past the last id when
    // notifications come within the same second, so none replaces another
    protected int generateNotificationId() {
        // Example: with lastNotificationId at 999 and the clock at second 1000, two calls in that
        // second return 1000 and then max(1001, 1000) = 1001. A later call at second 1005 returns
        // 1005.
        lastNotificationId = Math.max(lastNotificationId + 1, (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE));
        return lastNotificationId;
    }

    /**
     * A stored non-empty access token sends the tap to the home screen. Otherwise the fallback
     * matches buildActionIntent without a URL.
     */
    protected Intent buildHomeIntent() {
        Intent intent;
        if (!CommonUtils.isEmpty(prefs.getToken().getAccessToken())) {
            intent = new Intent(context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            if (ActivityTracker.hasResumedActivity()) {
                intent = new Intent();
            } else {
                intent = new Intent(context, SplashActivity.class);
            }
        }
        return intent;
    }

    protected Intent buildNotificationIntent(String actionUrl) {
        return buildActionIntent(actionUrl);
    }

    protected Intent buildMarketIntent() {
        // Opens the store listing for this app's own package through the market: scheme.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
