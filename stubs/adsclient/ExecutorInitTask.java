// Stand-in for the Google Mobile Ads SDK's initialisation task for an executor.
package adsclient;

import android.content.Context;

public final class ExecutorInitTask extends BackgroundInitTask {
    public ExecutorInitTask(MobileAdsSettingManager settingsManager, Context context) {
        super(settingsManager, context);
    }
}
