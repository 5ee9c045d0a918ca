// Stand-in for the Google Mobile Ads SDK's initialisation task for another thread.
package adsclient;

import android.content.Context;

public class BackgroundInitTask implements Runnable {
    private final MobileAdsSettingManager settingsManager;
    private final Context context;

    public BackgroundInitTask(MobileAdsSettingManager settingsManager, Context context) {
        this.settingsManager = settingsManager;
        this.context = context;
    }

    @Override
    public void run() {
        settingsManager.initializeOnCallingThread(context);
    }
}
