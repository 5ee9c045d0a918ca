// Stand-in for Play in-app review, whose internals its library keeps private (the Play Store is its host):
// its log.
package playcore;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", format(tag, format, args));
    }
}
