// Stand-in for the Google Mobile Ads SDK's settings manager: it creates the SDK's manager and
// initialises it on the calling thread.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.x00;

/**
 * Initialising on the calling thread only signals completion to the listener Y1 stored, so
 * createManagerIfNeeded and Y1 must come first.
 */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object stateLock = new Object();
    public final Object managerLock = new Object();
    public final Object configuration = new Object();
    public boolean initializing;
    public boolean initialized;
    public Manager manager;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public void createManagerIfNeeded(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        manager.listener.onInitializationComplete();
    }

    public static final class Manager {
        private InitializationListener listener;

        public void Y1(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void E2(x00 adapterCreator) throws RemoteException {
        }
    }
}
