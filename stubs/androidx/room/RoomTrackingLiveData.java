// Stand-in for Room's RoomTrackingLiveData: while observed, it runs its query on a background
// thread, posts the result, and runs it again whenever one of its tables changes.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class RoomTrackingLiveData<T> extends LiveData<T> {
    private static final Executor QUERIES = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "room-live-data");
        thread.setDaemon(true);
        return thread;
    });

    private final InvalidationTracker tracker;
    private final Callable<T> computeFunction;
    private final InvalidationTracker.Observer observer;

    RoomTrackingLiveData(InvalidationTracker tracker, String[] tableNames, Callable<T> computeFunction) {
        this.tracker = tracker;
        this.computeFunction = computeFunction;
        this.observer = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                if (hasActiveObservers()) refresh();
            }
        };
    }

    private void refresh() {
        // Queries run on one daemon thread shared by every instance, unlike Room, which uses the
        // database's query executor.
        QUERIES.execute(() -> {
            try {
                postValue(computeFunction.call());
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        });
    }

    @Override
    protected void onActive() {
        tracker.addObserver(observer);
        refresh();
    }

    @Override
    protected void onInactive() {
        tracker.removeObserver(observer);
    }
}
