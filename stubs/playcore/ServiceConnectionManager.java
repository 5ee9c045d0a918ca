// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// the connection to the Play Store's service, whose requests run on the main thread.
package playcore;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource<?>> pendingTasks = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayCoreLogger logger = new PlayCoreLogger("ServiceConnectionManager");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
