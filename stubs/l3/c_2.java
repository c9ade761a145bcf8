// Stand-in for an obfuscated Firebase Installations client: e() hands out the installation id,
// d() its auth token (here the same id: no server).
package l3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class c_2 {
    private final String id = UUID.randomUUID().toString();

    public Task<String> e() {
        return Tasks.forResult(id);
    }

    public Task<String> d() {
        return Tasks.forResult(id);
    }
}
