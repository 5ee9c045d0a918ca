/*
 * Looks up the component's activity with its meta-data and parses the XML resource named by the
 * android.app.searchable entry. The parsing goes through the platform's own SearchableInfo code,
 * so threshold and search settings come out as they would on a device.
 */
package pl.draroria.metromap

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.xmlpull.v1.XmlPullParser

/**
 * Robolectric's SearchManager finds no searchable info. This one reads it, as a device does, from
 * the activity's android.app.searchable meta-data, so the search view takes its suggestion
 * threshold from it and a submitted query sends the SEARCH intent.
 */
@Implements(SearchManager::class)
class SearchableInfoShadow {
    @Implementation
    protected fun getSearchableInfo(componentName: ComponentName): SearchableInfo? {
        val context = RuntimeEnvironment.getApplication()
        val metaData = context.packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData
        // An activity with no meta-data bundle has no searchable info, so null is returned.
        val xml = metaData?.getInt("android.app.searchable") ?: return null
        // getActivityMetaData is not public API, so it is reached by reflection with its exact
        // parameter types.
        return ReflectionHelpers.callStaticMethod(
            SearchableInfo::class.java, "getActivityMetaData",
            from(Context::class.java, context),
            from(XmlPullParser::class.java, context.resources.getXml(xml)),
            from(ComponentName::class.java, componentName),
        )
    }
}
