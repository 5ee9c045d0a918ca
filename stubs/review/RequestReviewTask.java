// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// a review request, which the Play Store answers with a ReviewInfo that opens the Play Store, or
// with a no-op one where the Play Store has nothing to open.
package review;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestReviewTask implements Runnable {
    private final ReviewService service;
    private final TaskCompletionSource<ReviewInfo> result;

    public RequestReviewTask(ReviewService service, TaskCompletionSource<?> tracked, TaskCompletionSource<ReviewInfo> result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Intent playStore = service.context.getPackageManager().getLaunchIntentForPackage(ReviewService.PLAY_STORE);
        result.trySetResult(new ReviewInfo(playStore == null ? null
                : PendingIntent.getActivity(service.context, 0, playStore, PendingIntent.FLAG_IMMUTABLE)));
    }
}
