/*
 * Builds a provider list on demand, reading the owner's fields at each call. Kind 0 always gives
 * the primary then the secondary provider for the owner's source. Other kinds give only the
 * optional provider when includeOptional is set, otherwise the shared empty list.
 */
package unnamed;

public final class ProviderInvoker implements ActionClickCallback {

    public final int kind;
    public final ProviderOwner owner;

    public ProviderInvoker(ProviderOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Source value = this.owner.source;
                return ListFactory.listOf(new Provider[]{Providers.primary(value), Providers.secondary(value)});
            default:
                ProviderOwner owner = this.owner;
                if (owner.includeOptional) {
                    return ListFactory.singletonList(Providers.optional(owner.source));
                }
                return EmptyListHolder.INSTANCE;
        }
    }
}
