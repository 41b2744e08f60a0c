package l;

import org.junit.Test;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/** HUP would end this JVM; with SignalCatcher as its handler it is ignored. */
public class SignalCatcherTest {
    @Test
    public void signalIsIgnored() throws InterruptedException {
        Signal hup = new Signal("HUP");
        SignalHandler previous = Signal.handle(hup, SignalCatcher.INSTANCE);
        try {
            Signal.raise(hup);
            Thread.sleep(500);
        } finally {
            Signal.handle(hup, previous);
        }
    }
}
