package ads;

import android.app.Activity;

/**
 * Stand-in for the ad network, which is not rebuilt here: it shows nothing and reports each ad
 * closed at once.
 */
public class AdNetwork {
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        closed(onClosed);
    }

    public static void showRewardVideo(Activity activity, Runnable onClosed) {
        closed(onClosed);
    }

    private static void closed(Runnable onClosed) {
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
