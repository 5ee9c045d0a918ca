/*
 * Starts the mobile ads SDK through the shared MobileAdsSettingManager singleton unless a start is
 * already under way or finished, then shows the banner held in the activity's binding, attaches a
 * BannerAdListener to it and requests an ad. The stateLock section claims the start by setting
 * initializing, so any later run skips straight to the banner code. The managerLock section then
 * creates the manager, registers an InitializationListener and chooses one of three ways to finish
 * the start. The activity's binding must already be set, or the run throws after the SDK step.
 */
package app.render;

import adsclient.AdsClient;
import adsclient.BackgroundInitTask;
import adsclient.ExecutorInitTask;
import adsclient.InitializationListener;
import adsclient.MobileAdsSettingManager;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.x00;

import pl.draroria.atmmetroplan.databinding.MapActivityBinding;
import pl.draroria.metromap.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InitAdsRunnable implements Runnable {
    public final MapActivity activity;

    public InitAdsRunnable(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void run() {
        MapActivity mapActivity = this.activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        MobileAdsSettingManager settingsManager = MobileAdsSettingManager.getInstance();
        // The SDK is initialized at most once; the banner below is set up in either case.
        initialization:
        {
            // The check and the set of initializing happen under one lock, so two concurrent runs
            // cannot both claim the start; breaking out of the labeled block skips only the SDK
            // setup, never the banner code after it.
            synchronized (settingsManager.stateLock) {
                if (settingsManager.initializing || settingsManager.initialized) {
                    break initialization;
                }
                settingsManager.initializing = true;
            }
            synchronized (settingsManager.managerLock) {
                // A RemoteException while setting up the manager is only logged; control still
                // reaches the branch below that finishes the start.
                try {
                    settingsManager.createManagerIfNeeded(mapActivity);
                    settingsManager.manager.Y1(new InitializationListener(settingsManager));
                    settingsManager.manager.E2(new x00());
                    settingsManager.configuration.getClass();
                    settingsManager.configuration.getClass();
                } catch (RemoteException e) {
                    ka0.h("MobileAdsSettingManager initialization failed", e);
                }
                gr.b(mapActivity);
                // Each of the two off-thread branches needs two boolean checks to pass; when
                // neither pair holds, initializeOnCallingThread runs the start synchronously on
                // whatever thread is running this runnable.
                if (((Boolean) ps.a.d()).booleanValue() && ((Boolean) AdsClient.instance.flags.a(gr.A8)).booleanValue()) {
                    ka0.b("Initializing on bg thread");
                    ba0.a.execute(new BackgroundInitTask(settingsManager, mapActivity));
                } else if (((Boolean) ps.b.d()).booleanValue() && ((Boolean) AdsClient.instance.flags.a(gr.A8)).booleanValue()) {
                    ba0.b.execute(new ExecutorInitTask(settingsManager, mapActivity));
                } else {
                    ka0.b("Initializing on calling thread");
                    settingsManager.initializeOnCallingThread(mapActivity);
                }
            }
        }
        // binding is a late-set property of the activity, so reading it before it is assigned
        // throws instead of yielding null.
        MapActivityBinding binding = mapActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdView adView = binding.banner;
        Intrinsics.checkNotNullExpressionValue(adView, "banner");
        // BannerAdListener hides the banner again if loading fails.
        adView.setVisibility(View.VISIBLE);
        // The listener is attached before loadAd, so the result of this very request reaches
        // BannerAdListener.
        binding.banner.setAdListener(new BannerAdListener(binding));
        binding.banner.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
