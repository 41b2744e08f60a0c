/*
 * Deprecated attach and detach hooks for a MAX rewarded adapter listener; both bodies are empty.
 */
package b;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public final class RewardedAdapterListeners
{
    @Deprecated
    public static void attachListener(final MaxRewardedAdapterListener listener)
    {
    }

    @Deprecated
    public static void detachListener(final MaxRewardedAdapterListener listener)
    {
    }
}
