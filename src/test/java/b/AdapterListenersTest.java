/*
 * Checks that attach and detach on both adapter-listener holders make no call on the listener they
 * receive. Each listener is a dynamic proxy that fails the test on any call.
 */
package b;

import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedInterstitialAdapterListener;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** Attach and detach leave the listener alone. */
public class AdapterListenersTest {
    @SuppressWarnings("unchecked")
    private static <T> T failingOnAnyCall(Class<T> type) {
        // Proxy routes every interface method to this handler, and also equals, hashCode and
        // toString, so any use of the listener throws.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            throw new AssertionError("listener called: " + method.getName());
        });
    }

    @Test
    public void listenersAreIgnored() {
        MaxRewardedAdapterListener rewarded = failingOnAnyCall(MaxRewardedAdapterListener.class);
        RewardedAdapterListeners.attachListener(rewarded);
        RewardedAdapterListeners.detachListener(rewarded);
        MaxRewardedInterstitialAdapterListener interstitial = failingOnAnyCall(MaxRewardedInterstitialAdapterListener.class);
        RewardedInterstitialAdapterListeners.attachListener(interstitial);
        RewardedInterstitialAdapterListeners.detachListener(interstitial);
    }
}
