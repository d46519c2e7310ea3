/*
 * Action applied to an AttributeMap. It sets a property from the stored key, label and policy,
 * then records the stored time under ActionKeys.TIME_MILLIS.
 */
package unnamed;

public final class SetPropertyAction implements ActionFunction {
    public final String key;
    public final String label;
    public final AdSize2 policy;
    public final long timeMillis;

    public SetPropertyAction(String str, String str2, AdSize2 adSize2, long j) {
        this.key = str;
        this.label = str2;
        this.policy = adSize2;
        this.timeMillis = j;
    }

    @Override // unnamed.ActionFunction
    public final java.lang.Object invoke(java.lang.Object value) {
        AttributeMap map = (AttributeMap) value;
        // A null map throws here, before any write.
        map.getClass();
        ActionHelper.setProperty(map, this.key, this.label, this.policy);
        map.putLong(ActionKeys.TIME_MILLIS, this.timeMillis);
        return Unit.INSTANCE;
    }
}
