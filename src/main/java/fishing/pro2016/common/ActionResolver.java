/*
 * Declares the platform actions shared game code can request: social pages, rating, score dialog,
 * boot.
 */
package fishing.pro2016.common;

public interface ActionResolver {
    public void showFacebook();
    public void showTwitter();
    public void showRating();
    public void showScoreDialog();
    public void boot();
}
