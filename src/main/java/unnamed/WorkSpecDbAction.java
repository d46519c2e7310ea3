/*
 * One callback type whose behavior is chosen by kind, and whose invoke argument is cast to the
 * type that kind needs. Kinds 0 to 2 come from the first constructor with a String payload: kind 0
 * writes the value and text into an attribute map, and kinds 1 and 2 update a workspec row's
 * schedule_requested_at or last_enqueue_time by id. Kind 3 comes from the StatsSnapshot
 * constructor and records attempt count, duration, a duration bucket and idle and foreground
 * flags. Any throwable is rethrown unchanged.
 */
package unnamed;

public final class WorkSpecDbAction implements ActionFunction {
    public final int kind;
    public final Object payload;
    public final long value;

    public WorkSpecDbAction(int kind, long value, String payload) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            Object obj = this.payload;
            switch (this.kind) {
                case 0: {
                    long longValue = this.value;
                    String text = (String) obj;
                    AttributeMap attributes = (AttributeMap) object;
                    attributes.put(LongAttributeKeys.VALUE, longValue);
                    attributes.put(StringAttributeKeys.VALUE, text);
                    return UnitResult.INSTANCE;
                }
                case 1: {
                    long scheduleRequestedAt = this.value;
                    String id = (String) obj;
                    PreparedStatementFactory db = (PreparedStatementFactory) object;
                    // The statement is closed in finally even if binding or execution fails. The
                    // change count is read before it closes, and that count is what this kind
                    // returns.
                    SqlStatement statement = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, scheduleRequestedAt);
                        statement.bindString(2, id);
                        statement.execute();
                        changes = DbUtil.changes(db);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changes);
                }
                case 2: {
                    long lastEnqueueTime = this.value;
                    String id = (String) obj;
                    PreparedStatementFactory db = (PreparedStatementFactory) object;
                    SqlStatement statement = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, lastEnqueueTime);
                        statement.bindString(2, id);
                        statement.execute();
                    } finally {
                        statement.close();
                    }
                    return UnitResult.INSTANCE;
                }
                default: {
                    long durationMs = this.value;
                    StatsSnapshot attempt = (StatsSnapshot) obj;
                    AttributeMap attributes = (AttributeMap) object;
                    attributes.put(AttemptsKey.KEY, attempt.attempts);
                    // Buckets with upper bounds excluded: 1999 ms is "lt_2s", 4500 ms is "2s_5s"
                    // and 60000 ms is "gte_60s".
                    String durationBucket = durationMs < 2000 ? "lt_2s" : durationMs < 5000 ? "2s_5s" : durationMs < 15000 ? "5s_15s" : durationMs < 60000 ? "15s_60s" : "gte_60s";
                    attributes.put(DurationBucketKey.KEY, durationBucket);
                    attributes.put(DurationKey.KEY, durationMs);
                    Boolean idleCheckResult = (Boolean) attempt.idleCheck.invoke();
                    // idleCheck is evaluated on each call; a null result is recorded as "unknown"
                    // instead of "yes" or "no".
                    String idleCheckText = idleCheckResult != null ? idleCheckResult.booleanValue() ? "yes" : "no" : "unknown";
                    attributes.put(IdleCheckKey.KEY, idleCheckText);
                    String foregroundText = attempt.foreground ? "yes" : "no";
                    attributes.put(ForegroundKey.KEY, foregroundText);
                    String idleText = attempt.idle ? "yes" : "no";
                    attributes.put(IdleKey.KEY, idleText);
                    // Recorded as the inverse of the idle flag.
                    String notIdleText = !attempt.idle ? "yes" : "no";
                    attributes.put(NotIdleKey.KEY, notIdleText);
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Passes the original throwable up unchanged, checked or not, so callers see the SQL
            // or cast failure itself.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public WorkSpecDbAction(StatsSnapshot attempt, long value) {
        this.kind = 3;
        this.payload = attempt;
        this.value = value;
    }
}
