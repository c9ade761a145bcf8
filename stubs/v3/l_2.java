// Stand-in for an obfuscated Firebase Remote Config fetch client: a() says whether a fetch may
// start (none is running), j(running) marks one running or done, q holds its metadata (c(): the
// backoff), p is its clock, i() counts a fetch put off for later, k is the installations client and
// h the executor its tasks continue on.
package v3;

import java.util.Date;
import java.util.concurrent.Executor;

public class l_2 {
    private boolean running;
    public final Metadata q = new Metadata();
    public final Clock p = new Clock();
    public Object k = new l3.c_2();
    public Executor h = Runnable::run;

    public synchronized boolean a() {
        return !running;
    }

    public synchronized void j(boolean running) {
        this.running = running;
    }

    public void i() {
    }

    public static final class Metadata {
        private m_2 backoff = new m_2(new Date(0L));

        public m_2 c() {
            return backoff;
        }
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
