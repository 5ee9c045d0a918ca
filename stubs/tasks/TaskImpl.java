// Stand-in for the Play tasks API, which no registry here serves: a task that completes once, telling its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskImpl<T> extends Task<T> {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public T getResult() {
        return result;
    }

    @Override
    public TaskImpl<T> addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    boolean complete(T result, Exception exception) {
        if (complete) {
            return false;
        }
        this.result = result;
        this.exception = exception;
        complete = true;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        return true;
    }
}
