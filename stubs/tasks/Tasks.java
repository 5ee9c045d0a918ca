// Stand-in for the Play tasks API, which no registry here serves: tasks that are complete already.
package tasks;

public final class Tasks {
    public static <T> TaskImpl<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.complete(result, null);
        return task;
    }

    public static <T> TaskImpl<T> forException(Exception exception) {
        TaskImpl<T> task = new TaskImpl<>();
        task.complete(null, exception);
        return task;
    }
}
