/*
 * Keeps the handlers passed to init. idsAvailable answers on the main looper with a random player
 * id kept in preferences and the instance-id token, unlike OneSignal, whose player id comes from
 * registering with its service. The builder's location, display and unsubscribe options are taken
 * and ignored.
 */
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.UUID;

/**
 * Stand-in for the OneSignal push SDK, which no repository serves: only the members this app
 * calls. It keeps the handlers the app registers and a player id for this install, and answers
 * idsAvailable with that id and the instance-id token. It reaches no push service.
 */
public final class OneSignal {

    private static final String PREFS = "onesignal";
    private static final String KEY_PLAYER_ID = "player_id";

    private static Context appContext;
    static NotificationOpenedHandler openedHandler;
    static NotificationReceivedHandler receivedHandler;

    private OneSignal() {
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * Answers on the main thread, as the SDK does once the install is registered.
     */
    public static void idsAvailable(final IdsAvailableHandler handler) {
        final String playerId = playerId();
        final String registrationId = FirebaseInstanceId.getInstance().getToken();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.idsAvailable(playerId, registrationId);
            }
        });
    }

    private static synchronized String playerId() {
        String playerId = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PLAYER_ID, null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PLAYER_ID, playerId).apply();
        }
        return playerId;
    }

    public static class Builder {
        private final Context context;
        private NotificationOpenedHandler openedHandler;
        private NotificationReceivedHandler receivedHandler;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder autoPromptLocation(boolean enable) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
            appContext = context;
            OneSignal.openedHandler = openedHandler;
            OneSignal.receivedHandler = receivedHandler;
        }
    }
}
