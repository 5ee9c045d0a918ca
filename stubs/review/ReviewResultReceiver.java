// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// completes the review flow's task when the review dialog reports back.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionSource<Object> completionSource;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource<Object> completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.trySetResult(null);
    }
}
