// Stand-in for Play in-app review, which no registry here serves (the Play Store is its host):
// runs a request on the connection.
package playcore;

import tasks.TaskCompletionSource;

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
