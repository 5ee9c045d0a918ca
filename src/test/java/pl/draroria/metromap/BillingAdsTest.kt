/*
 * Drives the activity's billing and ad paths through its menu and lifecycle. The tests cover the
 * remove-ads item launching a billing flow, owned purchases hiding ads and being acknowledged, and
 * the banner and ad start-up when nothing is owned. They also cover refitting the map on banner
 * load, hiding the banner on failure, and the privacy-policy item.
 */
package pl.draroria.metromap

import adsclient.MobileAdsSettingManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.render.BannerAdListener
import app.render.InitAdsRunnable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.LoadAdError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import pl.draroria.atmmetroplan.R

class BillingAdsTest : AppTest() {
    @Before
    fun unpaidAndAdsNotStarted() {
        // Owned purchases and the ads manager's flags are shared across tests, so each test starts
        // unpaid with ads not yet initialised.
        BillingClient.ownedPurchases.clear()
        MobileAdsSettingManager.getInstance().apply { initialized = false; initializing = false }
    }

    private fun billingLog() = ShadowLog.getLogsForTag("billing").map { it.msg }

    @Test
    fun removeAdsLaunchesBillingFlowWithQuarterlyOffer() {
        val activity = launch().get()
        activity.binding.toolbar.toolbar.menu.performIdentifierAction(R.id.remove_ads, 0)
        // The log shows response code 0 and a flow for the quarterly product with its offer.
        assertTrue(billingLog().contains("Launch filling flow result: Response Code: 0, " +
            "Debug Message: Billing flow for remove_ads_quarterly with offer remove_ads_quarterly:offer"))
        ShadowLooper.idleMainLooper()
        // Launching the flow buys nothing, so the item stays visible.
        assertTrue(activity.binding.toolbar.toolbar.menu.findItem(R.id.remove_ads).isVisible)
    }

    @Test
    fun removeAdsDoesNothingBeforeDetailsArrive() {
        val activity = launch().get()
        activity.removeAdsQuarterlyDetails = null
        // Clearing the log drops what launch wrote, so only the tap's effect is checked.
        ShadowLog.clear()
        activity.binding.toolbar.toolbar.menu.performIdentifierAction(R.id.remove_ads, 0)
        assertFalse(billingLog().any { it.startsWith("Launch filling flow result") })
    }

    @Test
    fun ownedProductHidesItemSetsUpNoAdsAndAcknowledgesPurchasedOnly() {
        val purchased = Purchase("remove_ads", Purchase.PurchaseState.PURCHASED, "token1")
        val pending = Purchase("remove_ads_quarterly", Purchase.PurchaseState.PENDING, "token2")
        // With one purchased and one pending purchase owned, the ads stay off and only the
        // purchased one is acknowledged.
        BillingClient.ownedPurchases += listOf(purchased, pending)
        val activity = launch().get()
        assertFalse(activity.binding.toolbar.toolbar.menu.findItem(R.id.remove_ads).isVisible)
        assertEquals(View.GONE, activity.binding.banner.visibility)
        assertFalse(MobileAdsSettingManager.getInstance().initialized)
        assertTrue(purchased.isAcknowledged)
        assertFalse(pending.isAcknowledged)
    }

    @Test
    fun nothingOwnedShowsBannerAndInitialisesAdsOnceAcrossResumes() {
        val controller = launch()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.binding.banner.visibility)
        assertTrue(MobileAdsSettingManager.getInstance().initialized)
        // A second run of the ad starter must not initialise ads again; the single initialisation
        // log line at the end proves it.
        InitAdsRunnable(activity).run()
        val queries = { billingLog().count { it.startsWith("Query purchases response") } }
        assertEquals(1, queries())
        // Pausing and resuming queries purchases again, which raises the count from 1 to 2.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(2, queries())
        assertEquals(1, ShadowLog.getLogsForTag("Ads").count { it.msg == "Initializing on calling thread" })
    }

    @Test
    fun bannerLoadRefitsMapAndFailureHidesBanner() {
        val controller = launch()
        val activity = controller.get()
        search(controller, "Duomo")
        // The search has panned the map, so it uses a matrix.
        assertEquals(ImageView.ScaleType.MATRIX, activity.binding.mapImageView.scaleType)
        InitAdsRunnable(activity).run()
        ShadowLooper.idleMainLooper()
        // Loading the banner after ads start refits the whole map to the view.
        assertEquals(ImageView.ScaleType.FIT_CENTER, activity.binding.mapImageView.scaleType)
        BannerAdListener(activity.binding).onAdFailedToLoad(LoadAdError())
        assertEquals(View.GONE, activity.binding.banner.visibility)
    }

    @Test
    fun privacyPolicyOpensItsUrl() {
        val activity = launch().get()
        activity.binding.toolbar.toolbar.menu.performIdentifierAction(R.id.privacy_policy, 0)
        // The privacy-policy item starts a view intent for the URL in its string resource.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), intent.data)
    }
}
