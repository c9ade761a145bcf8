// Stand-in for the holder of Lottie's logger: the messages already warned about, so each is logged
// once.
package lottie.util;

import java.util.HashSet;

public final class LogGuard {
    public static final HashSet<String> warnedMessages = new HashSet<>();
}
