package app.render;

import coroutinecore.Dispatchers;
import coroutinecore.JobImpl;

import coroutines.CoroutineContext;

import datastore.NullContext;
import datastore.PreferenceDataStoreDelegate;

import reflect.KProperty;

import runtime.DelegatedPropertyReference;
import runtime.Reflection;

import scopes.CoroutineScopes;

/**
 * Static holder for the preferences DataStore delegate and its one-element property array.
 */
public final class LaunchConfig {
    public static final PreferenceDataStoreDelegate coroutineScope;
    public static final KProperty<Object>[] serializers;

    static {
        KProperty[] properties = new KProperty[1];
        DelegatedPropertyReference propertyReference = new DelegatedPropertyReference();
        Reflection.factory.getClass();
        properties[0] = propertyReference;
        serializers = properties;
        NullContext nullContext = NullContext.INSTANCE;
        kotlinx.coroutines.scheduling.b_2 ioDispatcher = Dispatchers.IO;
        JobImpl job = new JobImpl(null);
        ioDispatcher.getClass();
        // The delegate's scope runs on the IO dispatcher with a parentless job of its own.
        coroutineScope = new PreferenceDataStoreDelegate(nullContext, CoroutineScopes.createScope(CoroutineContext.DefaultImpls.plus(ioDispatcher, job)));
    }
}
