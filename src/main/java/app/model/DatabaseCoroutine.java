/*
 * Continuation that re-enters RemoteImporter.importLegacyRemotes. invokeSuspend stores the resumed
 * value in result, sets the top bit of state and passes itself back with null for the other two
 * arguments. The other public fields are left for the owner to fill.
 */
package app.model;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseCoroutine extends ContinuationImpl {
    public Iterator iterator;

    public Object result;

    public final RemoteImporter owner;

    public List items;

    public AppDatabase database;

    public int state;

    public DatabaseCoroutine(RemoteImporter owner,
            ContinuationImpl continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.importLegacyRemotes(null, null, this);
    }
}
