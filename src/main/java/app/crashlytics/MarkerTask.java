/*
 * Groups several callback behaviours in one class, chosen by the integer kind given at
 * construction, with two untyped fields whose meaning depends on that choice. createMarker reads
 * state as a FileStore and payload as a file name, creating an empty marker file in the store's
 * root and logging rather than throwing on IOException. Each callback casts payload, state or its
 * argument to the type its branch expects, so callers must pass objects matching the kind.
 */
package app.crashlytics;

import android.util.Log;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.c32;
import com.google.android.gms.internal.ads.eo1;
import com.google.android.gms.internal.ads.go1;
import com.google.android.gms.internal.ads.re0;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.ya0;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import storage.FileStore;

public final class MarkerTask implements ab0, c32 {
    // Selects which callback behaviour this instance performs.
    public final int kind;
    /**
     * Used as a marker file name by createMarker and as a callback target by a_6 and by kind 3 of
     * f.
     */
    public final Object payload;
    public final Object state;

    /**
     * Sets kind 0, so h ignores its throwable and f takes its default branch.
     */
    public MarkerTask() {
        this.kind = 0;
        this.payload = new ConcurrentHashMap();
        this.state = new AtomicInteger(0);
    }

    public final void createMarker() {
        try {
            FileStore fileStore = (FileStore) this.state;
            fileStore.getClass();
            // Creating a file that already exists returns false without error, so repeated calls
            // keep a single marker.
            new File(fileStore.rootDir, (String) this.payload).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(String.valueOf((String) this.payload)), e);
        }
    }

    /**
     * Stores the same fields as the other three-argument constructor, which takes state before
     * kind.
     */
    public MarkerTask(Object payload, int kind, Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final void h(Throwable th) {
        // Only kind 3 reacts, and it calls state's a_6 without passing the throwable on.
        switch (this.kind) {
            case 3:
                ((ab0) this.state).a_6();
                return;
            default:
                return;
        }
    }

    @Override
    public final void a_6() {
        // Runs the same way for every kind, since there is no check on kind.
        ya0 engineCallback = (ya0) this.payload;
        engineCallback.b(new b00("Unable to obtain a JavascriptEngine."));
        uz engineOwner = (uz) this.state;
        engineOwner.f();
    }

    public MarkerTask(Object payload, Object state, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final void f(Object obj) {
        // Kind 3 hands obj to payload; every other kind, 0 included, casts obj to re0 and passes
        // it payload and state.
        switch (this.kind) {
            case 3:
                ((bb0) this.payload).e_5(obj);
                return;
            default:
                ((re0) obj).a1((eo1) this.payload, (go1) this.state);
                return;
        }
    }
}
