/*
 * Builds static state once, when the class loads: a Preferences DataStore delegate for a Context,
 * stored under the name "settings", and a one-entry array describing the delegated dataStore
 * property declared on DataStoreKt.
 */
package app.render;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import metro.DataStoreKt;

public final class LaunchConfig {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(propertyReference);
        properties[0] = propertyReference;
        delegatedProperties = properties;
        // The migrations factory returns an empty list for every context, so nothing is carried
        // over when the store is first created.
        Function1<Context, List<DataMigration<Preferences>>> noMigrations = context -> Collections.emptyList();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        ioDispatcher.getClass();
        // No corruption handler is passed, and the store's scope pairs the IO dispatcher with a
        // new Job that has no parent, so the store's work runs off the main thread and is not
        // cancelled along with any caller's scope.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, noMigrations, CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(ioDispatcher, job)));
    }
}
