package app.render;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Date;

import pl.draroria.metromap.MapActivity;

import function.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Preferences edit block that bumps the launch count and records the first-launch time once.
 */
@DebugMetadata(c = "com.example.metromap.MapActivity$storeLaunchInfo$2", f = "MapActivity.kt", l = {}, m = "invokeSuspend")
public final class StoreLaunchInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public StoreLaunchInfoCoroutine(Continuation<? super StoreLaunchInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int iIntValue;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.result;
        Integer launchCount = preferences.get(MapActivity.launchCountKey);
        if (launchCount != null) {
            iIntValue = launchCount.intValue();
        } else {
            iIntValue = 0;
        }
        // A missing count is treated as 0, so the first launch stores 1.
        Integer numValueOf = Integer.valueOf(iIntValue + 1);
        preferences.set(MapActivity.launchCountKey, numValueOf);
        Preferences.Key<Long> firstLaunchKey = MapActivity.firstLaunchTimestampKey;
        // Written only when absent, so later launches keep the first epoch-millisecond value.
        if (preferences.get(firstLaunchKey) == null) {
            long time = new Date().getTime();
            preferences.set(MapActivity.firstLaunchTimestampKey, new Long(time));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away on a fresh instance bound to the preferences argument.
        StoreLaunchInfoCoroutine coroutine = (StoreLaunchInfoCoroutine) (Object) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StoreLaunchInfoCoroutine coroutine = new StoreLaunchInfoCoroutine((Continuation) continuation);
        // Stores the preferences here so invokeSuspend can read them from result.
        coroutine.result = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
