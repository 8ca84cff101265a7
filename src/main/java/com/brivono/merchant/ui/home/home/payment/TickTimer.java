/*
 * Runs a repeating countdown on a Handler message loop. start fixes an end time from
 * elapsedRealtime and posts message 1. Each handled message works out the time left and either
 * calls onTick and posts the next message, waits out a last short gap, or calls onFinish when none
 * is left. cancel sets a flag and removes pending messages. Setting the duration or interval also
 * cancels, so both must be set before start; the listener can be swapped at any time. The
 * Handler's default constructor binds it to the thread that creates the timer, where the listener
 * is called.
 */
package com.brivono.merchant.ui.home.home.payment;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public class TickTimer {

    /**
     * Checked at the top of every handled message, so a message already being handled when cancel
     * runs does nothing.
     */
    private boolean cancelled = false;
    private long totalMillis;
    private long tickMillis;
    private TickListener listener;
    private long endTimeMillis;

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            synchronized (TickTimer.this) {
                if (cancelled) {
                    return;
                }
                final long millisLeft = endTimeMillis - SystemClock.elapsedRealtime();

                // With tickMillis of 100 and 40 ms left, no tick fires; the next message comes 40
                // ms later and calls onFinish.
                if (millisLeft <= 0) {
                    if(listener != null){
                        listener.onFinish();
                    }
                } else if (millisLeft < tickMillis) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);

                } else {
                    // If onTick took 30 ms, the next delay is 70 ms; if it took 250 ms, the loop
                    // takes -150 to 50.
                    long lastTickStart = SystemClock.elapsedRealtime();

                    if(listener != null){
                        listener.onTick(millisLeft);
                    }

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + tickMillis - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, trigger next tick immediately
                    while (delay < 0) delay += tickMillis;

                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };


    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public final synchronized TickTimer start() {
        cancelled = false;

        // A zero or negative duration calls onFinish at once, on the caller's thread, without
        // posting any message.
        if (totalMillis <= 0) {
            if(listener != null){
                listener.onFinish();
            }
            return this;
        }
        // elapsedRealtime keeps counting through changes to the wall clock, so the end time does
        // not move when the date is reset.
        endTimeMillis = SystemClock.elapsedRealtime() + totalMillis;
        Message m = handler.obtainMessage(1);
        handler.sendMessage(m);
        return this;
    }

    public void setMillisInFuture(long millisInFuture) {
        cancel();
        this.totalMillis = millisInFuture;
    }

    public void setTickMillis(long tickMillis) {
        cancel();
        this.tickMillis = tickMillis;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public interface TickListener{
        void onTick(long millisUntilFinished);
        void onFinish();
    }
}
