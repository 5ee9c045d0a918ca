/*
 * Edits a MutablePreferences: it adds one to the launch counter stored under
 * MapActivity.launchCountKey and, only when no first-launch timestamp exists yet, stores the
 * current time in milliseconds. create puts the preferences into the result field of a fresh
 * instance, invoke runs invokeSuspend on that instance directly, and invokeSuspend does all the
 * work without suspending.
 */
package app.render;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Date;

import pl.draroria.metromap.MapActivity;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.metromap.MapActivity$storeLaunchInfo$2", f = "MapActivity.kt", l = {}, m = "invokeSuspend")
public final class StoreLaunchInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public StoreLaunchInfoCoroutine(Continuation<? super StoreLaunchInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int previousCount;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.result;
        Integer launchCount = preferences.get(MapActivity.launchCountKey);
        // A missing counter counts as 0, so the first run stores 1, while a stored 41 becomes 42.
        if (launchCount != null) {
            previousCount = launchCount.intValue();
        } else {
            previousCount = 0;
        }
        Integer newCount = Integer.valueOf(previousCount + 1);
        preferences.set(MapActivity.launchCountKey, newCount);
        Preferences.Key<Long> firstLaunchKey = MapActivity.firstLaunchTimestampKey;
        // The timestamp is written only when absent, so later runs keep the time first recorded.
        if (preferences.get(firstLaunchKey) == null) {
            long time = new Date().getTime();
            preferences.set(MapActivity.firstLaunchTimestampKey, Long.valueOf(time));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The work runs on a new instance whose result is the passed preferences, not on this one.
        StoreLaunchInfoCoroutine coroutine = (StoreLaunchInfoCoroutine) (Object) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object preferences, Continuation<?> continuation) {
        StoreLaunchInfoCoroutine coroutine = new StoreLaunchInfoCoroutine((Continuation) continuation);
        coroutine.result = preferences;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
