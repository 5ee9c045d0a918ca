/*
 * Reacts to the finished review-info request: on failure it logs the exception and stops; on
 * success it either completes at once for a no-op ReviewInfo or launches
 * PlayCoreDialogWrapperActivity carrying the confirmation PendingIntent and a ReviewResultReceiver
 * that is tied to a TaskCompletionSource. In both success cases the final task gets a
 * ReviewFlowFinishedListener, so that listener runs only after a successful info request.
 */
package app.render;

import android.content.Intent;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import pl.draroria.metromap.MapActivity;

import review.ReviewInfo;
import review.ReviewManager;
import review.ReviewResultReceiver;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class ReviewFlowListener implements OnCompleteListener {
    public final MapActivity activity;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(ReviewManager reviewManager, MapActivity mapActivity) {
        this.reviewManager = reviewManager;
        this.activity = mapActivity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = this.reviewManager;
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        MapActivity mapActivity = this.activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Log.w("review", task.getException());
            return;
        }
        ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
        Task resultTask;
        if (reviewInfo.isNoOp()) {
            resultTask = Tasks.forResult(null);
        } else {
            Intent intent = new Intent(mapActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
            // The dialog activity receives the map window's current system UI visibility flags
            // under window_flags.
            int systemUiVisibility = mapActivity.getWindow().getDecorView().getWindowSystemUiVisibility();
            intent.putExtra("window_flags", systemUiVisibility);
            TaskCompletionSource completionSource = new TaskCompletionSource<>();
            // The receiver is built with the manager's handler and completionSource, and the task
            // of that same source becomes resultTask below.
            intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, completionSource));
            mapActivity.startActivity(intent);
            resultTask = completionSource.getTask();
        }
        resultTask.addOnCompleteListener(new ReviewFlowFinishedListener());
    }
}
