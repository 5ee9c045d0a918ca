// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// the manager of review requests.
package review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewManager {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}
