// Stand-in for the Google Mobile Ads SDK's initialisation listener: it marks the SDK initialised.
package adsclient;

public final class InitializationListener {
    private final MobileAdsSettingManager settingsManager;

    public InitializationListener(MobileAdsSettingManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void onInitializationComplete() {
        synchronized (settingsManager.stateLock) {
            settingsManager.initializing = false;
            settingsManager.initialized = true;
        }
    }
}
