// Stand-in for the Play tasks API, which no registry here serves: a listener for a finished task.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
