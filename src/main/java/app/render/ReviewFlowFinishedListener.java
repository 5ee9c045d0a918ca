/*
 * Writes one debug line under the review tag when the review task completes, without reading the
 * task's result or error, so success and failure end the same way.
 */
package app.render;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Ends the in-app review flow: the review dialog has closed, and the app goes on either way.
 */
public final class ReviewFlowFinishedListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Log.d("review", "Review flow finished");
    }
}
