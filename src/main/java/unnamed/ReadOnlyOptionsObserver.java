/*
 * Property observer that vetoes changes once its RendererOptions are locked, calling
 * Preconditions.fail instead of allowing the new value.
 */
package unnamed;

public final class ReadOnlyOptionsObserver extends ObservableProperty
{
    public final RendererOptions options;
    
    public ReadOnlyOptionsObserver(final Object initialValue, final RendererOptions options) {
        super(initialValue);
        this.options = options;
    }
    
    @Override
    public final boolean beforeChange(final ReflectedProperty property, final Object oldValue, final Object newValue) {
        // While the options are unlocked every change is accepted.
        if (!this.options.locked) {
            return true;
        }
        Preconditions.fail("Cannot modify readonly DescriptorRendererOptions");
        return false;
    }
}
