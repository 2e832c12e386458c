// Stand-in for the app-init service (written from this app's callers).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {}

    /**
     * Initializes nothing and returns a new object on each call, unlike Firebase.
     */
    public static FirebaseApp initializeApp(Context context) { return new FirebaseApp(); }
}
