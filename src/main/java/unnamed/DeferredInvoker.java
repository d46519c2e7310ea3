/*
 * Defers work on a source until invoke, where kind picks the path the source takes.
 */
package unnamed;

public final class DeferredInvoker implements ActionClickCallback {
	public final int kind;
  public final ValueSource source;

  public DeferredInvoker(final ValueSource source, final int kind) {
  	this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
  	switch (this.kind) {
  		case 0:
  			return ValueFactory.create(this.source.getValue());

  		// Every kind but 0 lands here; the cast throws ClassCastException if source is not an
  		// ErrorSource.
  		default:
  			return ErrorSources.resolve((ErrorSource) this.source);
  	}
  }
}
