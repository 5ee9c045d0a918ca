// Stand-in for Firebase Analytics, which no registry here serves: it writes each event to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    /**
     * This makes a new instance on every call, unlike the real method, which returns a shared
     * instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + ", params: " + params);
    }

    public static final class Event {
        public static final String SEARCH = "search";
    }

    public static final class Param {
        public static final String SEARCH_TERM = "search_term";
    }
}
