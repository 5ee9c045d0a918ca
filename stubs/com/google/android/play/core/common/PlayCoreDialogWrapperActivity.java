// Stand-in for Play in-app review, which no registry here serves (the Play Store is its host):
// hands the review to the Play Store through the confirmation intent, then reports back.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

public final class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ((PendingIntent) getIntent().getParcelableExtra("confirmation_intent")).send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("PlayCore", e);
        }
        ((ResultReceiver) getIntent().getParcelableExtra("result_receiver")).send(0, null);
        finish();
    }
}
