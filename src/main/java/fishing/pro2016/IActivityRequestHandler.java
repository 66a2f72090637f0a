/*
 * Declares platform hooks for ads and a rating prompt, supplied by a host implementation.
 */
package fishing.pro2016;

public interface IActivityRequestHandler {
    public abstract void showAds(boolean show);
    public abstract void showRateMore(boolean show);
    public abstract void showAdsInterstitial();
}
