/*
 * Deprecated attach and detach hooks for a MAX rewarded interstitial adapter listener; both bodies
 * are empty and ignore the listener.
 */
package b;

import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

public final class RewardedInterstitialAdapterListeners
{
    @Deprecated
    public static void attachListener(final MaxRewardedInterstitialAdapterListener listener)
    {
    }

    @Deprecated
    public static void detachListener(final MaxRewardedInterstitialAdapterListener listener)
    {
    }
}
