/*
 * Collects booleans from a flow and, for each true value, asks the in-app review service for
 * review info, then hands the resulting task to ReviewFlowListener, which goes on to show the
 * review flow. With no service connection the task fails at once with a ReviewException; otherwise
 * a TaskCompletionSource is registered as pending, a ServiceTaskRunnable carrying a
 * RequestReviewTask is posted to the connection manager's handler, and that source's task is used.
 * False values do nothing, and emit returns Unit without suspending.
 */
package app.render;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import pl.draroria.metromap.MapActivity;

import playcore.PlayCoreLogger;
import playcore.RemovePendingTaskListener;
import playcore.ServiceConnectionManager;
import playcore.ServiceTaskRunnable;

import review.RequestReviewTask;
import review.ReviewException;
import review.ReviewManager;
import review.ReviewService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class ReviewFlowCollector<T> implements FlowCollector {
    public final MapActivity activity;

    public ReviewFlowCollector(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast means the flow must emit Booleans; any other value throws ClassCastException
        // here.
        if (((Boolean) obj).booleanValue()) {
            MapActivity mapActivity = this.activity;
            // getApplicationContext can return null, in which case the activity itself serves as
            // the context for the review service.
            Context applicationContext = mapActivity.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = mapActivity;
            }
            ReviewManager reviewManager = new ReviewManager(new ReviewService(applicationContext));
            ReviewService reviewService = reviewManager.service;
            PlayCoreLogger logger = ReviewService.logger;
            logger.info("requestInAppReview (%s)", reviewService.packageName);
            Task reviewTask = null;
            // A null connectionManager is the case the logged message describes, so no request is
            // sent and the task is already failed.
            if (reviewService.connectionManager == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                }
                reviewTask = Tasks.forException(new ReviewException());
            } else {
                TaskCompletionSource completionSource = new TaskCompletionSource<>();
                ServiceConnectionManager connectionManager = reviewService.connectionManager;
                RequestReviewTask requestTask = new RequestReviewTask(reviewService, completionSource, completionSource);
                // Adding the source to pendingTasks and attaching the listener that later removes
                // it happen under one lock, so other code holding that lock sees both steps or
                // neither.
                synchronized (connectionManager.lock) {
                    connectionManager.pendingTasks.add(completionSource);
                    completionSource.getTask().addOnCompleteListener(new RemovePendingTaskListener(connectionManager, completionSource));
                }
                synchronized (connectionManager.lock) {
                    // connectionCount rises on every request; a previous value above zero only
                    // adds a debug log, and the request is posted the same way in both cases.
                    if (connectionManager.connectionCount.getAndIncrement() > 0) {
                        PlayCoreLogger connectionLogger = connectionManager.logger;
                        connectionLogger.getClass();
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", new Object[0]));
                        }
                    }
                }
                connectionManager.getHandler().post(new ServiceTaskRunnable(connectionManager, completionSource, requestTask));
                reviewTask = completionSource.getTask();
            }
            // ReviewFlowListener is attached whether the task failed early or will be completed by
            // the service.
            reviewTask.addOnCompleteListener(new ReviewFlowListener(reviewManager, mapActivity));
        }
        return Unit.INSTANCE;
    }
}
