/*
 * Wraps a provider's context and keeps the provider's resolved value in a ValueSlot tagged 1.
 */
package unnamed;

public final class ContextWrapperHolder extends ContextComponent {
    public final ValueSlot holder;

    public ContextWrapperHolder(ContextProvider provider) {
        super(provider.getContext());
        this.holder = new ValueSlot(1, ProviderUtils.resolve(provider));
    }
}
