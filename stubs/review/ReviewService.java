// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// the review service of the Play Store app, connected only where the Play Store is installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;

public final class ReviewService {
    public static final String PLAY_STORE = "com.android.vending";
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final Context context;
    public final String packageName;
    public final ServiceConnectionManager connectionManager;

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        ServiceConnectionManager manager = null;
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            manager = new ServiceConnectionManager();
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store: requests fail.
        }
        this.connectionManager = manager;
    }
}
