/*
 * Captures one event's key, label, tracker, times and flags, then writes them into an AttributeMap
 * when invoked as a builder block.
 */
package unnamed;

public final class EventInvoker implements ActionFunction {
  public final String key;
  public final String label;
  public final AdSize2 tracker;

  public final long endTime;
  public final long startTime;
  public final boolean hasError;
  public final boolean isForeground;

  public EventInvoker(final String key, final String label, final AdSize2 tracker, final long endTime, final long startTime,
                      final boolean hasError, final boolean isForeground) {
    this.key = key;
    this.label = label;
    this.tracker = tracker;

    this.endTime = endTime;
    this.startTime = startTime;
    this.hasError = hasError;
    this.isForeground = isForeground;
  }

  @Override
  public final Object invoke(final Object receiver) {
    final AttributeMap attrs = (AttributeMap) receiver;
    // Fails fast with NullPointerException on a null receiver before any attribute is written.
    attrs.getClass();
    ActionHelper.putCommonAttributes(attrs, key, label, tracker);
    // Duration is the difference of the two timestamps, e.g. end 1500 and start 1000 give 500.
    attrs.put(ActionKeys.DURATION, endTime - startTime);
    // Flags are stored as Long 1 or 0 rather than as booleans.
    attrs.put(ActionKeys.HAS_ERROR, Long.valueOf(hasError ? 1 : 0));
    attrs.put(ActionKeys.IS_FOREGROUND, Long.valueOf(isForeground ? 1 : 0));
    return Unit.INSTANCE;
  }
}
