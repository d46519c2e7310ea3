/*
 * Writes the impression counters of an ad placement into an attribute map, in one of two shapes
 * chosen by kind. Kind 0 records elapsed time and both counts under the regular keys. Any other
 * kind tags the event with reason destroyed_unflushed and uses the unflushed keys instead. Both
 * shapes record the time since the last event, or -1 when none was recorded.
 */
package unnamed;

import kotlin.Unit;

public final class StatsEventWriter
        implements ActionFunction {
    public final int kind;
    public final AdPlacement2 source;
    public final long timestamp;
    public final ImpressionRecord counters;

    public StatsEventWriter(AdPlacement2 adPlacement2, long timestamp, ImpressionRecord impressionRecord, int kind) {
        this.kind = kind;
        this.source = adPlacement2;
        this.timestamp = timestamp;
        this.counters = impressionRecord;
    }

    @Override
    public final Object invoke(Object tracker) {
        Unit unit = Unit.INSTANCE;
        long missing = -1L;
        ImpressionRecord impressionRecord = this.counters;
        long timestamp = this.timestamp;
        AdPlacement2 adPlacement2 = this.source;
        AttributeMap attributeMap = (AttributeMap) tracker;
        // Only case 0 returns inside the switch; every other kind falls through to the unflushed
        // shape below.
        switch (this.kind) {
            case 0: {
                // The placement must be an AdPlacement, or this cast throws ClassCastException.
                attributeMap.put(StringKeys.PLACEMENT_KEY, ((AdPlacement) adPlacement2).key);
                // Elapsed time runs from the record's startTime to the timestamp fixed at
                // construction, not to the current clock.
                attributeMap.put(ActionKeys.ELAPSED, timestamp - impressionRecord.startTime);
                attributeMap.put(ActionKeys.PRIMARY_COUNT, impressionRecord.primaryCount.get());
                attributeMap.put(ActionKeys.SECONDARY_COUNT, impressionRecord.secondaryCount.get());
                ActionKeys actionKeys = ActionKeys.SINCE_LAST_EVENT;
                long lastEvent = impressionRecord.lastEventTime.get();
                // A lastEventTime of -1 means no event yet and is written as -1; otherwise, for
                // example, start 1000 and last event 4000 give 3000.
                attributeMap.put(actionKeys, lastEvent != -1L ? lastEvent - impressionRecord.startTime : missing);
                return unit;
            }
        }
        attributeMap.put(StringKeys.PLACEMENT_KEY, ((AdPlacement) adPlacement2).key);
        attributeMap.put(StringKeys.REASON, "destroyed_unflushed");
        attributeMap.put(ActionKeys.UNFLUSHED_ELAPSED, timestamp - impressionRecord.startTime);
        attributeMap.put(ActionKeys.UNFLUSHED_PRIMARY_COUNT, impressionRecord.primaryCount.get());
        attributeMap.put(ActionKeys.UNFLUSHED_SECONDARY_COUNT, impressionRecord.secondaryCount.get());
        ActionKeys actionKeys = ActionKeys.SINCE_LAST_EVENT;
        long lastEvent = impressionRecord.lastEventTime.get();
        attributeMap.put(actionKeys, lastEvent != -1L ? lastEvent - impressionRecord.startTime : missing);
        return unit;
    }
}
