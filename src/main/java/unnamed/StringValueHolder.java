package unnamed;

/** Value that wraps a single string. */
public final class StringValueHolder extends AbstractValue {
  /**
   * Stored as given; a null string is not rejected here.
   */
  public final String value;

  public StringValueHolder(final String value) {
    this.value = value;
  }
}
