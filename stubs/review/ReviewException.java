// Stand-in for Play in-app review's ReviewException in the form the app builds it, with no error
// code (the Play Store is its host):
// a request that the Play Store could not answer.
package review;

public final class ReviewException extends Exception {
    public ReviewException() {
        super("Play Store app is either not installed or not the official version");
    }
}
