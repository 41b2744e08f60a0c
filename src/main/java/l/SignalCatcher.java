/*
 * Provides one shared signal handler whose handle method ignores every signal it receives.
 */
package l;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalCatcher implements SignalHandler {
	public static final SignalCatcher INSTANCE = new SignalCatcher();
	private SignalCatcher() {}

	@Override
	public void handle(Signal signal) {
	}
}
