// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// runs a request on the connection.
package playcore;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceTaskRunnable implements Runnable {
    private final Runnable request;

    public ServiceTaskRunnable(ServiceConnectionManager manager, TaskCompletionSource<?> completionSource, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
