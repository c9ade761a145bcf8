// Stand-in for an obfuscated IAB Open Measurement task queue: c holds the waiting tasks (an
// ArrayDeque), d_3 the task running now; a() starts the next waiting task.
package A2;

import java.util.ArrayDeque;

public class d {
    public Object c = new ArrayDeque<Object>();
    public Object d_3;

    public void a() {
        d_3 = ((ArrayDeque<?>) c).poll();
    }
}
