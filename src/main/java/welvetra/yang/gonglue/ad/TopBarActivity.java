/*
 * Gives activities a way to show an interstitial ad with no follow-up action.
 */
package welvetra.yang.gonglue.ad;

import ads.AdNetwork;

import welvetra.yang.gonglue.base.BaseActivity;

public abstract class TopBarActivity extends BaseActivity {
    protected void showAd() {
        AdNetwork.showInterstitial(this, null);
    }
}
