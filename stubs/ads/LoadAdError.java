// Stand-in for the Google Mobile Ads load error.
package ads;

public final class LoadAdError {
}
