/*
 * Int keyframe; copy and clone each return a new instance with the same fraction and value.
 */
package unnamed;

public final class MutableIntValue extends Keyframe {
  public int value;

  public MutableIntValue(final float time, final int startValue) {
    this.fraction = time;
    value = startValue;
    hasValue = true;
  }

  @Override
  public final Keyframe copy() {
    return new MutableIntValue(fraction, value);
  }

  @Override
  public final Object getValue()
  {
    return value;
  }

  @Override
  public final void setValue(final Object value)
  {
    // Only an exact Integer is accepted; null or, say, a Long 5L is ignored and hasValue is left
    // as it was.
    if ( value != null && value.getClass() == Integer.class )
    {
      this.value = (Integer)value;
      hasValue = true;
    }
  }

  @Override
  public final Object clone()
  {
    return new MutableIntValue(fraction,value);
  }

  public MutableIntValue() {}
}
