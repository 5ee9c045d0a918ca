// Stand-in for the Play tasks API, which no registry here serves: an asynchronous result.
package tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract T getResult();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener listener);
}
