// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// drops a finished request from the connection's pending tasks.
package playcore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemovePendingTaskListener implements OnCompleteListener {
    private final ServiceConnectionManager manager;
    private final TaskCompletionSource<?> completionSource;

    public RemovePendingTaskListener(ServiceConnectionManager manager, TaskCompletionSource<?> completionSource) {
        this.manager = manager;
        this.completionSource = completionSource;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (manager.lock) {
            manager.pendingTasks.remove(completionSource);
        }
    }
}
