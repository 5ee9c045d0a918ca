// Stand-in for the Google Mobile Ads SDK's client, which holds its flags.
package adsclient;

import com.google.android.gms.internal.ads.gr;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final gr flags = new gr();
}
