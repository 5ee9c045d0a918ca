/*
 * Launches the map screen with nothing owned and checks its first state. That covers the toolbar
 * as action bar, its hint text, the map shown as a picture, the visible banner, and the menu items
 * in order.
 */
package pl.draroria.metromap

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.draroria.atmmetroplan.R

class MapActivityTest : AppTest() {
    @Test
    fun launchShowsToolbarMapBannerAndMenu() {
        // Owned purchases are shared across tests; with none, the banner and the remove-ads item
        // show.
        BillingClient.ownedPurchases.clear()
        val activity = launch().get()
        val binding = activity.binding
        assertSame(binding.toolbar.toolbar, activity.findViewById(R.id.toolbar))
        assertTrue(activity.supportActionBar != null)
        assertEquals("Search a station", binding.toolbar.toolbarHint.text.toString())
        assertTrue(binding.mapImageView.drawable is PictureDrawable)
        assertEquals(View.VISIBLE, binding.banner.visibility)
        assertEquals("Ad", binding.banner.text.toString())
        val menu = binding.toolbar.toolbar.menu
        assertEquals(listOf(R.id.search, R.id.remove_ads, R.id.privacy_policy), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertTrue(menu.findItem(R.id.remove_ads).isVisible)
    }
}
