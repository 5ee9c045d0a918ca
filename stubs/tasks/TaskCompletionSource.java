// Stand-in for the Play tasks API, which no registry here serves: the side of a task that completes it.
package tasks;

public final class TaskCompletionSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();

    public boolean trySetResult(T result) {
        return task.complete(result, null);
    }
}
