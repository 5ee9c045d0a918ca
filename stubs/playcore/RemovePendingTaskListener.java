// Stand-in for Play in-app review, which no registry here serves (the Play Store is its host):
// drops a finished request from the connection's pending tasks.
package playcore;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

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
