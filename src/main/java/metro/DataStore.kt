package metro

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.render.LaunchConfig

/** The app's preferences DataStore, read through the delegate that LaunchConfig holds. */
val Context.dataStore: DataStore<Preferences>
    get() = LaunchConfig.dataStoreDelegate.getValue(this, LaunchConfig.delegatedProperties[0])
