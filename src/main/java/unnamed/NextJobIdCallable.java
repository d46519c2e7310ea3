/*
 * Hands out scheduler job ids from a counter stored under next_job_scheduler_id in the
 * WorkDatabase preferences. Each call returns the current value and writes its successor,
 * resetting the counter when the value falls outside 0..maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final int maxId;
    public final DelegatingAdapter workDatabase;

    public NextJobIdCallable(DelegatingAdapter workDatabase, int maxId) {
        this.workDatabase = workDatabase;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = (WorkDatabase) this.workDatabase.delegate;
        Long l = database.preferenceDao().getLongValue("next_job_scheduler_id");
        // An absent value counts as 0, and Integer.MAX_VALUE wraps to 0 instead of overflowing.
        int currentId = l != null ? (int) l.longValue() : 0;
        int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;

        PreferenceStore dao = database.preferenceDao();
        PreferenceEntry preferenceEntry = new PreferenceEntry("next_job_scheduler_id", (long) nextId);
        DbUtils.performBlocking(dao.database, false, true, new DaoAction(10, dao, preferenceEntry));

        // Example with maxId 10: a stored 5 returns 5 and stores 6; a stored 20 first writes 21,
        // then overwrites it with 1 and returns 0.
        if (currentId < 0 || currentId > this.maxId) {
            PreferenceStore dao2 = database.preferenceDao();
            PreferenceEntry resetEntry = new PreferenceEntry("next_job_scheduler_id", 1L);
            DbUtils.performBlocking(dao2.database, false, true, new DaoAction(10, dao2, resetEntry));
            currentId = 0;
        }
        return currentId;
    }
}
