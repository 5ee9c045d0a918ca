/*
 * Shows a zoomable metro map loaded from an SVG asset, with toolbar search, a paid subscription
 * that removes ads, and launch tracking for a review prompt. onCreate builds the view binding by
 * hand, starts the map load and the billing connection, and launches two coroutines: one counts
 * launches in the DataStore, the other feeds that data through the review-prompt flows. Billing
 * callbacks all arrive on this activity: a successful setup triggers product and purchase queries,
 * and purchase results go through handlePurchases, which either hides the remove-ads menu item or
 * posts the ad setup. Search queries from the launching intent or from later intents go to
 * addSearchShortcut. That method picks one station, pushes it as a dynamic shortcut and scrolls
 * the map to it. adsRemoved and removeAdsMenuItem are shared between the billing callbacks and
 * menu creation, because either of them can happen first.
 */
package pl.draroria.metromap

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ortiz.touchview.TouchImageView
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import app.render.AppEntry
import app.render.InitAdsRunnable
import app.render.SvgDecoderFactory
import metro.LaunchInfoFlow
import app.render.ReviewFlowCollector
import metro.ReviewPromptFlow
import app.render.ScrollToMatchRunnable
import app.render.SearchItemClickListener
import app.render.SearchQueryListener
import app.render.SuggestionClickListener
import app.render.Stations
import metro.SuggestionsAdapter
import metro.dataStore
import pl.draroria.atmmetroplan.R
import pl.draroria.atmmetroplan.databinding.MapActivityBinding
import pl.draroria.atmmetroplan.databinding.ToolbarBinding

class MapActivity : AppCompatActivity(), BillingClientStateListener, ProductDetailsResponseListener,
    PurchasesResponseListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    companion object {
        @JvmField
        val launchCountKey = intPreferencesKey("launchCount")

        @JvmField
        val firstLaunchTimestampKey = longPreferencesKey("firstLaunchTimestamp")

        /**
         * Works out to 30 × 24 × 3600 × 1000 = 2,592,000,000 milliseconds.
         */
        @JvmField
        val THIRTY_DAYS_IN_MILLIS = TimeUnit.DAYS.toMillis(30)
    }

    lateinit var binding: MapActivityBinding
    lateinit var billingClient: BillingClient
    /**
     * Stays null until a purchase query or update has been handled. After that, true means a
     * remove-ads product was seen and false means ads were set up. Nothing in this class sets it
     * back from true.
     */
    var adsRemoved: Boolean? = null
    lateinit var searchView: SearchView
    lateinit var searchItem: MenuItem
    /**
     * Nullable because billing results can arrive before onCreateOptionsMenu has inflated the
     * menu; handlePurchases then only updates adsRemoved.
     */
    var removeAdsMenuItem: MenuItem? = null
    /**
     * Filled only by a successful product details response; while it is null, tapping remove-ads
     * does nothing.
     */
    var removeAdsQuarterlyDetails: ProductDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent, and each required child is then looked up one
        // by one. A missing view throws a NullPointerException that names the resource, so a
        // broken layout fails here and not later.
        val view = layoutInflater.inflate(R.layout.map_activity, null, false)
        val adView = ViewBindings.findChildViewById<AdView>(view, R.id.banner)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.banner)
            ))
        val mapImageView = ViewBindings.findChildViewById<TouchImageView>(view, R.id.mapImageView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.mapImageView)
            ))
        val toolBar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar))
        )
        val toolbarBinding = ToolbarBinding(
            toolBar, toolBar,
            ViewBindings.findChildViewById<TextView>(toolBar, R.id.toolbar_hint)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        toolBar.resources.getResourceName(R.id.toolbar_hint)
                    )
                )
        )
        // The cast throws if the layout's root is not a LinearLayout.
        binding = MapActivityBinding(
            view as LinearLayout, adView, mapImageView, toolbarBinding
        )
        setContentView(view)

        // This finds the same Toolbar that was placed in the binding, now through the content
        // view.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Get a reference to the support action bar
        val actionBar = supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(false)

        // Tapping the hint text goes to SearchItemClickListener, not to the SearchView inside the
        // menu.
        findViewById<View>(R.id.toolbar_hint).setOnClickListener(
            SearchItemClickListener(this)
        )

        binding.mapImageView.run {
            maxZoom = 5.5f
            // Makes the map view draw in software rather than with hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // Load the SVG file into the image view
            val fileName = "map.svg"
            val uri = Uri.parse("file:///android_asset/$fileName")
            // The load is asynchronous through Coil's enqueue. The placeholder drawable shows
            // until the decoded SVG is delivered to this view through ImageViewTarget.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(uri)
                    .target(ImageViewTarget(this))
                    .placeholder(R.drawable.empty)
                    .decoderFactory(SvgDecoderFactory())
                    .build()
            )
        }

        // The activity is both the purchases listener and the connection listener. Setup results
        // arrive in onBillingSetupFinished, and onResume skips its query until isReady is true.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)

        // This runs on every onCreate, including recreation after a configuration change. Example:
        // a missing count is read as 0 and stored as 1. The timestamp is written only on the first
        // edit that finds it absent.
        lifecycleScope.launchWhenCreated {
            // Count the launches and remember when the first one happened
            dataStore.edit { preferences ->
                preferences[launchCountKey] = (preferences[launchCountKey] ?: 0) + 1
                if (preferences[firstLaunchTimestampKey] == null) {
                    preferences[firstLaunchTimestampKey] = System.currentTimeMillis()
                }
            }
        }
        // launchWhenStarted pauses collection while the activity is below STARTED.
        // distinctUntilChanged passes only changed Boolean values to the collector, so a repeated
        // value does not reach it again.
        lifecycleScope.launchWhenStarted {
            ReviewPromptFlow(LaunchInfoFlow(dataStore.data))
                .distinctUntilChanged()
                .collect(ReviewFlowCollector<Boolean>(this@MapActivity))
        }

        // Skipped when the activity is restored, so the query already in the intent is not handled
        // a second time; later intents come through onNewIntent.
        if (savedInstanceState == null) {
            addSearchShortcut(intent.getStringExtra(SearchManager.QUERY))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        // If a billing result came in before the menu existed, the stored adsRemoved sets the
        // visibility here. While it is null, the visibility from the menu resource is kept.
        removeAdsMenuItem = menu.findItem(R.id.remove_ads).apply {
            adsRemoved?.let {
                isVisible = !it
            }
        }

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView
        searchView.apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            suggestionsAdapter = SuggestionsAdapter(this@MapActivity)
            setOnQueryTextListener(
                SearchQueryListener(
                    this@MapActivity
                )
            )
            setOnSuggestionListener(
                SuggestionClickListener(
                    this@MapActivity
                )
            )
            // Together with the MAX_VALUE maxWidth, this lets the expanded SearchView fill the
            // toolbar's width.
            layoutParams = Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT
            )
            maxWidth = Integer.MAX_VALUE
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.remove_ads -> {
                Log.d("billing", "Launching the billing flow")

                // Needs both loaded details and an offer token on the first subscription offer; if
                // either is missing, the tap only logs. Only the first offer is ever used.
                removeAdsQuarterlyDetails?.let { details ->
                    val offerDetails = details.subscriptionOfferDetails
                    Log.d("billing", "Subscription offer details: $offerDetails")
                    offerDetails?.firstOrNull()?.offerToken?.let { token ->
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(token)
                                .build()
                        )

                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        val result = billingClient.launchBillingFlow(this, billingFlowParams)

                        Log.d("billing", "Launch filling flow result: $result")
                    }
                }
            }
            R.id.privacy_policy -> startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(getString(R.string.privacy_policy_url))
                )
            )
        }

        // Both handled items fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // On the first resume after onCreate the connection is usually still pending;
        // onBillingSetupFinished runs the same query once it is ready. Later resumes query again
        // to pick up changes in the subscription.
        if (!billingClient.isReady) {
            return
        }

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            this
        )
    }

    /**
     * Only logs; this class never calls startConnection again, so isReady stays false and onResume
     * stops querying.
     */
    override fun onBillingServiceDisconnected() {
        Log.d("billing", "Billing service disconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("billing", "Billing setup finished with result: $billingResult")
        // On any non-OK code, neither product details nor purchases are queried, so adsRemoved
        // stays null and ads are not set up from here.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val productList = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("remove_ads_quarterly")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("remove_ads")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
                billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build(),
                    this
                )
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    this
                )
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>
    ) {
        Log.d("billing", "Product details response: $billingResult")
        Log.d("billing", "Product details list: $productDetailsList")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Both products were requested, but only the quarterly details are kept. A non-OK
                // response leaves the earlier value in place.
                removeAdsQuarterlyDetails =
                    productDetailsList.firstOrNull { it.productId == "remove_ads_quarterly" }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.d("billing", "Purchases updated with result: $billingResult")
        Log.d("billing", "Purchases: $purchases")
        // Responses other than OK, including a user cancellation, change nothing here.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { handlePurchases(it) }
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        Log.d("billing", "Query purchases response: $billingResult")
        Log.d("billing", "Purchases: $purchases")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                handlePurchases(purchases)
            }
        }
    }

    /**
     * Tags ads as removed when any purchase lists either product ID. This check looks only at the
     * IDs, not the purchase state. Separately, it acknowledges each purchase that is PURCHASED and
     * not yet acknowledged. Example: an empty list leaves adsRemoved not true, so it becomes false
     * and the ad setup is posted.
     */
    fun handlePurchases(list: List<Purchase>) {
        list.forEach { purchase ->
            val newAdsRemoved = purchase.products.any {
                it == "remove_ads" || it == "remove_ads_quarterly"
            }
            if (newAdsRemoved) {
                removeAdsMenuItem?.isVisible = false
                adsRemoved = true
            }
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged
            ) {
                // first() reads the first product ID, assuming every purchase lists at least one.
                Log.d("billing", "Acknowledging purchase of ${purchase.products.first()}")
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
            }
        }

        // Runs once per call, after the whole list, so a matching purchase anywhere in it stops
        // the ad setup. Posting delays InitAdsRunnable to a later turn of the root view's message
        // queue.
        if (adsRemoved != true) {
            Log.d("billing", "Ad removal not purchased")
            adsRemoved = false
            binding.rootView.post(InitAdsRunnable(this))
        } else {
            Log.d("billing", "Ad removal purchased")
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.d("billing", "Purchase acknowledged with result: $billingResult")
    }

    fun addSearchShortcut(query: String?) {
        // A null or empty query returns before analytics are logged and before any station lookup.
        if (query.isNullOrEmpty()) {
            return
        }
        // The raw query is logged; only the matching below uses the lowercased form.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        })

        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        val name = query.lowercase(Locale.ROOT)
        val matches = Stations.stations.filter { it.matches(name) }
        // Picks the first candidate if it matches exactly or is the only one,
        // otherwise the second one if it matches exactly
        var found: AppEntry? = null
        // Worked example: matches A (not exact), B (not exact) and C (exact) give null, because C
        // is never reached. A single non-exact match is kept.
        for (candidate in matches) {
            if (candidate.lowerLabel == name) {
                found = candidate
                break
            }
            if (found != null) {
                found = null
                break
            }
            found = candidate
        }
        val appEntry = found ?: return

        // Using the label as the ID means pushing the same station again replaces its existing
        // dynamic shortcut instead of adding another one.
        val shortcutId: String = appEntry.label
        // Tapping the shortcut sends a SEARCH intent whose query is the exact label, which comes
        // back through addSearchShortcut and matches exactly.
        val data = Intent(this, MapActivity::class.java)
            .setAction("android.intent.action.SEARCH")
            .putExtra(SearchManager.QUERY, appEntry.label)
        val shortLabel = appEntry.label
        val iconResId = appEntry.shortcutIcon

        val shortcut = ShortcutInfoCompat.Builder(this, shortcutId)
            .setShortLabel(shortLabel)
            .setIcon(IconCompat.createWithResource(this, iconResId))
            .setIntent(data)
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)

        // Posting to the map view runs the scroll after the current work on its queue. The
        // runnable gets both the chosen entry and the original query.
        binding.mapImageView.post(ScrollToMatchRunnable(appEntry, query, this))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Every new intent is treated as a possible search, so an intent without a query simply
        // returns early.
        addSearchShortcut(intent.getStringExtra(SearchManager.QUERY))
    }
}
