package brinoza.workouttimer.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors. diskIO runs its tasks one at a time, in the order they were queued, so a write
 * queued before a read has finished when the read runs.
 */
public class AppExecutors {

    private static AppExecutors mInstance;

    private final Executor diskIO;

    public static synchronized AppExecutors getInstance() {
        if (mInstance == null) {
            mInstance = new AppExecutors();
        }
        return mInstance;
    }

    private AppExecutors() {
        diskIO = Executors.newSingleThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }
}
