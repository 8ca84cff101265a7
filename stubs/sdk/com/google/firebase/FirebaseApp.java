package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's core (not served): keeps the application context that the other
 * Firebase stand-ins read their resources and stored ids from.
 */
public class FirebaseApp {

    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized: call initializeApp first");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
