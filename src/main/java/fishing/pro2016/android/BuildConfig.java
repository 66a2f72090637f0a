package fishing.pro2016.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
