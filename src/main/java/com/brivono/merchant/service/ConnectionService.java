/*
 * Keeps a connection to an MQTT broker for an active merchant and turns each message on the
 * merchant's topic into a recorded payment. onStartCommand fetches the broker settings through
 * loader once, caches them in config, and calls connect. connect builds the client and options on
 * first use, connects, and subscribes when the connect succeeds; the subscription listener parses
 * each payload and passes it to showPayment. Connection progress is posted on the EventBus as
 * ConnectionState events and mirrored in a status notification. Payments the user has not yet seen
 * collect in pendingPayments, which sets both the popup count and the payment notification text.
 */
package com.brivono.merchant.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.base.ActivityTracker;
import com.brivono.common.util.Logger;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.model.mqtt.MqttConfig;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.network.request.FetchStatusRequest;
import com.brivono.merchant.data.session.ConnectionState;
import com.brivono.merchant.data.session.SessionData;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.receiver.NotificationDismissedReceiver;
import com.brivono.merchant.ui.base.PhonePayApp;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.popup.PaymentPopupActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class ConnectionService extends Service {

    /**
     * Supplies merchant info, token, settings and balance; it is injected in onCreate, which
     * Android runs before any onStartCommand.
     */
    @Inject
    protected LocalStorage dataManager;

    @Inject
    FetchStatusRequest loader;

    /**
     * Created on the first connect and kept for the life of the service, so later connects reuse
     * the same client and callback.
     */
    private org.eclipse.paho.android.service.MqttAndroidClient mqttClient;
    /**
     * Built once from the first config, so later connects reuse the same user name and password.
     */
    private MqttConnectOptions connectOptions;
    /**
     * Id of the status notification; the payment summary uses id 2, so the two never replace each
     * other.
     */
    private final int notificationId = 1;
    private final String clientId = "MQTT";
    /**
     * Cached after the first successful fetch; while it is set, a start command reconnects
     * directly without another network call.
     */
    private MqttConfig config;
    /**
     * Payments shown while the app was in the background or the popup was open. The list is
     * emptied when a payment arrives in the foreground or on COMMAND_CLEAR_NOT_SEEN.
     */
    private List<Payment> pendingPayments = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        PhonePayApp.getInstance().getAppComponent().inject(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an active merchant nothing happens, but the service still returns START_STICKY.
        MerchantInfo merchantInfo = dataManager.getMerchantInfo();
        if (merchantInfo != null && merchantInfo.isActive()) {

            // A COMMAND extra selects a control action, and any other command value is ignored; a
            // start without COMMAND means "connect".
            if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("COMMAND")) {
                String command = intent.getExtras().getString("COMMAND");

                if ("COMMAND_DISCONNECT".equals(command)) {
                    disconnect();
                } else if ("COMMAND_CLEAR_NOT_SEEN".equals(command)) {

                    pendingPayments.clear();
                }
            } else {
                // Connecting needs an access token; with none, the start command does nothing.
                if (dataManager.getToken().getAccessToken() != null) {

                    // First connect: the UI sees WAITING_TO_CONNECT, then CONNECTING on success or
                    // LOST_CONNECTION on error, and an error leaves config null so the next start
                    // fetches again.
                    if (config == null) {
                        EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.WAITING_TO_CONNECT));

                        loader.execute(null, new ResponseCallback<MqttConfig>(null) {

                            @Override
                            public void onSuccess(MqttConfig data) {
                                EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.CONNECTING));
                                config = data;
                                connect(config);

                                Log.i("__MQTT__", "loadSuccess ");
                            }


                            @Override
                            public void onError(ErrorResponse error) {
                                EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.LOST_CONNECTION));
                                // The disconnected status notification carries a Retry action that
                                // starts this service without COMMAND, which repeats this fetch.
                                showStatusNotification(false);
                                Log.i("__MQTT__", "errorloadSuccess ");
                            }
                        });
                    } else {
                        connect(config);
                    }
                }
            }
        }

        // If the system kills the service it recreates it with a null intent, which takes the
        // connect path above.
        return START_STICKY;
    }

    /**
     * Connects only when the client is not already connected. The result shows as CONNECTED and
     * then READY from connectComplete, or as LOST_CONNECTION.
     */
    private void connect(final MqttConfig config) {
        // The merchant's own topic, also used as the client id. For example, topic "payments" and
        // merchant 42 give "payments/42".
        String topicName = config.getTopic() + "/" + dataManager.getMerchantInfo().getMerchantCode();

        if (mqttClient == null) {
            // The client id equals the merchant topic, so with cleanSession false the broker keeps
            // one session per merchant across connects.
            mqttClient = new org.eclipse.paho.android.service.MqttAndroidClient(this, config.getServerUri(), topicName);
            // connectComplete fires after both the first connect and automatic reconnects, so
            // READY is posted each time the link comes back; incoming messages go to the
            // subscription listener instead.
            mqttClient.setCallback(new MqttCallbackExtended() {

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.READY));
                    showStatusNotification(true);

                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }

                @Override
                public void connectionLost(Throwable throwable) {
                    EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.LOST_CONNECTION));
                    showStatusNotification(false);
                }

                @Override
                public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {

                }
            });
        }

        if (connectOptions == null) {
            connectOptions = new MqttConnectOptions();
            // Lets the client reconnect by itself after connectionLost, without a new start
            // command; the broker-kept session preserves the subscription.
            connectOptions.setAutomaticReconnect(true);

            connectOptions.setCleanSession(false);
            // Keep-alive is in seconds, so an idle link is pinged every 5 s and a dead one soon
            // reaches connectionLost.
            connectOptions.setKeepAliveInterval(5);
            connectOptions.setUserName(config.getUsername());
            connectOptions.setPassword(config.getPassword().toCharArray());
            connectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1);
            connectOptions.setConnectionTimeout(15000);
        }

        try {
            if (mqttClient != null && connectOptions != null) {
                // A repeated start while connected only re-posts CONNECTED, so no second
                // connection is opened.
                if (!mqttClient.isConnected()) {
                    mqttClient.connect(connectOptions, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                            EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.CONNECTED));
                            // Subscribes to the merchant's topic. This runs after every successful
                            // connect.
                            subscribe(topicName);
                            showStatusNotification(true);
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                            // LOST_CONNECTION is reported only if the client is really down, so a
                            // failure callback that races a live connection does not change the
                            // UI.
                            if (!mqttClient.isConnected()) {
                                EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.LOST_CONNECTION));
                                showStatusNotification(false);
                            }
                        }
                    });
                } else {
                    EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.CONNECTED));
                }
            }
        } catch (MqttException ex) {
            // A synchronous connect error posts LOST_CONNECTION but leaves the status notification
            // unchanged.
            EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.LOST_CONNECTION));
            Logger.error("__MQTT__", "1: " + ex.getMessage());
        }
    }

    /**
     * Subscribes at QoS 0 (at most once). Each non-empty payload is parsed as Payment JSON with
     * plain Gson. If that throws before a Payment exists, it is parsed again with DateDeserializer
     * for Date fields; if both fail, the message is dropped silently.
     */
    private void subscribe(final String pubTopic) {
        try {
            mqttClient.subscribe(pubTopic, 0, new org.eclipse.paho.client.mqttv3.IMqttMessageListener() {
                @Override
                public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
                    // The payload bytes are decoded with the platform default charset; an empty
                    // payload is skipped.
                    if (mqttMessage != null && mqttMessage.getPayload() != null && !StringUtils.isEmpty(new String(mqttMessage.getPayload()))) {
                        Payment payment = null;
                        try {
                            // Exceptions thrown by showPayment also land in the catch below, but a
                            // payment that was read is not read and shown a second time.
                            payment = new com.google.gson.Gson().fromJson(new String(mqttMessage.getPayload()), Payment.class);
                            showPayment(payment);

                        } catch (Exception e) {
                            if (payment != null) return;
                            try {
                                com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
                                gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
                                Gson gson = gsonBuilder.create();
                                payment = gson.fromJson(new String(mqttMessage.getPayload()), Payment.class);
                                showPayment(payment);

                            } catch (Exception e2) {
                            }
                        }
                    }
                }
            });
        } catch (MqttException ex) {
            Logger.error("__MQTT__", "error");
        }
    }

    /**
     * Unsubscribes, disconnects, frees the client's resources, clears notifications and stops the
     * service. An exception at any step skips the rest, and stopSelf with it; with no client
     * nothing runs at all.
     */
    private void disconnect() {
        if (mqttClient != null) {
            try {
                mqttClient.unsubscribe(config.getTopic());
                mqttClient.disconnect();
                mqttClient.unregisterResources();
                mqttClient.close();
                cancelNotifications();
                stopSelf();
                EventBus.getDefault().post(new ConnectionState(ConnectionState.Status.LOST_CONNECTION));

            } catch (Exception ex) {
                Logger.error("__MQTT__", "stop mqqt" + ex.getMessage());
            }

        }
    }


    /**
     * Runs in this order: badge count, database insert, balance update, SessionData event, alert
     * sound, then the popup and notification if the app is not in the foreground.
     */
    private void showPayment(Payment payment) {

        dataManager.incrementHomeNotificationsCount();
        List<Payment> receivedPayments = new ArrayList<>();
        receivedPayments.add(payment);
        AppDatabase.getInstance().paymentDao().insertAll(receivedPayments);
        // The price is a Long (a fractional price fails to parse), so no fraction reaches the cast.
        int balance = (int) (dataManager.getBalance() + payment.getPrice());
        dataManager.setBalance(balance);

        SessionData sessionData = new SessionData();
        sessionData.setPayment(payment);

        // UI subscribers get the payment straight away, whatever the foreground state.
        EventBus.getDefault().post(sessionData);

        Activity activity = ActivityTracker.getCurrentActivity();

        // Matches by simple class name, so only an activity named PaymentPopupActivity counts as
        // the payment dialog.
        boolean showingPaymentDialog = activity != null && PaymentPopupActivity.class.getSimpleName().equals(activity.getClass().getSimpleName());
        // While the popup is showing, a new payment is treated as background, so the popup reopens
        // with an updated count.
        boolean inForeground = ActivityTracker.hasStartedActivity() && !showingPaymentDialog;

        boolean notify = dataManager.getSettings().isNotificationEnabled();

        // Added before the check so the count includes this payment: two background payments in a
        // row give a popup count of 2.
        pendingPayments.add(payment);
        playAlert(dataManager.getSettings().getAlertVolume());
        if (!inForeground) {
            // app is in background or the payment popup is showing - show notification and popup

            if (notify) {
                // The user's notification setting controls only the notification; the popup opens
                // either way.
                showNotification();
            }

            Intent i = new Intent(ConnectionService.this, PaymentPopupActivity.class);
            // Android requires this flag to start an activity from a service context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("KEY_PAYMENT", payment);
            i.putExtra("KEY_PAYMENT_COUNT", pendingPayments.size());
            startActivity(i);
        } else
            pendingPayments.clear();
    }


    /**
     * Builds one line per pending payment under a title that shows their count; reusing id 2
     * replaces the previous summary. For 3 pending payments, the title is formatted with 3 and the
     * text has 3 lines.
     */
    private void showNotification() {
        final NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        final String title = getString(R.string.msg_notif_title, pendingPayments.size());

        StringBuilder message = new StringBuilder();
        for (Payment payment : pendingPayments) {
            // An empty payer title falls back to the generic user label.
            if (StringUtils.isEmpty(payment.getPayerTitle())) {
                message.append(getString(R.string.msg_notif_content, payment.getPrice(), " " + getString(R.string.lbl_phonepay_user)));
            } else {
                message.append(getString(R.string.msg_notif_content, payment.getPrice(), " " + payment.getPayerTitle()));
            }

            message.append("\n");
        }
        final String content = message.toString();


        Intent mainIntent = new Intent(this, HomeActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent to HomeActivity
        // and refreshes it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // Build the notification object with the parameters
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content))
                .setContentTitle(title)
                .setContentText(content)
                // the status notification's channel; from API 26 a notification without one is dropped
                .setChannelId("MQTT");


        // Builds the notification and issues it.
        mNotifyMgr.notify(2, builder.build());

    }


    /**
     * If notifications are disabled, every notification of the app is cancelled, the payment
     * summary included. Otherwise status notification 1 shows connected or disconnected, and only
     * the disconnected one has a Retry action.
     */
    private void showStatusNotification(boolean isConnected) {
        Log.d("__MQTT__", "createNotification: ");
        if (!dataManager.getSettings().isNotificationEnabled()) {
            cancelNotifications();
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(getString(R.string.phonepay_service_status));
        String connectionStatus;
        if (!isConnected) {
            connectionStatus = getString(R.string.phone_service_status_disconnected);
            builder.setSmallIcon(R.drawable.ic_notif_status_running);
            Intent i = new Intent(this, ConnectionService.class);
            // The retry intent carries no COMMAND, so the service runs its connect path again.
            final PendingIntent retryIntent = PendingIntent.getService(this, 12, i, 0);

            builder.addAction(R.drawable.ic_start_service, getString(R.string.phonepay_service_retry), retryIntent);
        } else {
            connectionStatus = getString(R.string.phone_service_status_connected);
            builder.setSmallIcon(R.drawable.ic_notif_status_stopped);
        }

        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(connectionStatus));
        builder.setContentText(connectionStatus);
        builder.setAutoCancel(false);
        builder.setOngoing(false);
        // Dismissing the notification sends a broadcast to NotificationDismissedReceiver with
        // request code 100.
        builder.setDeleteIntent(buildDismissIntent(this, 100));
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and later the "MQTT" channel is created here; the payment notification also
        // posts to it, so that channel exists only after this method has run once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "MQTT";
            String channelName = "Connection Status";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, importance);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(notificationId, builder.build());

    }

    /**
     * Request code and extra both carry the notification id, so different ids give separate
     * PendingIntents.
     */
    private PendingIntent buildDismissIntent(Context context, final int notificationId) {

        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("com.brivono.android.notificationId", notificationId);
        return PendingIntent.getBroadcast(context.getApplicationContext(), notificationId, intent, 0);
    }

    /**
     * Removes every notification posted by the app, status and payment alike.
     */
    private void cancelNotifications() {
        final NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancelAll();
    }

    /**
     * Runs on a background thread. It sets the music stream to the configured volume, plays the
     * coin sound, and restores the earlier volume when playback ends; for example, 10 becomes 7
     * for the sound and 10 again afterwards.
     */
    @SuppressLint("StaticFieldLeak")
    private void playAlert(final int volume) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                final AudioManager audioManager = (AudioManager) ConnectionService.this.getSystemService(Context.AUDIO_SERVICE);
                final int originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                if (volume != originalVolume) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                }

                final MediaPlayer player = MediaPlayer.create(ConnectionService.this.getApplicationContext(), R.raw.coin_sound);

                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        player.stop();
                        // The player is released when playback finishes, so each alert creates its
                        // own player.
                        player.release();


                        // restore the volume that was set before the alert
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
                    }
                });

                player.start();

                return null;
            }
        }.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The client is torn down and notifications are cleared when the service is destroyed.
        disconnect();
        cancelNotifications();
    }

    /**
     * Empty, so removing the app's task triggers nothing in this service.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
