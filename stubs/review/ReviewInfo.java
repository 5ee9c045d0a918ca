// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// what a review request answers.
package review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean isNoOp() {
        return pendingIntent == null;
    }
}
