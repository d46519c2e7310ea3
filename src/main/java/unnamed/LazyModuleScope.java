/*
 * Holds a storage owner, a module owner and a scope that LazyValue computes on demand through an
 * IndexedSupplier bound to this object with index 6.
 */
package unnamed;

public final class LazyModuleScope
{
    public static final ReflectedProperty[] PROPERTIES;
    public static final IndexedFunction CACHE;
    public final ActionFunction moduleOwner;
    public final LazyValue scopeForOwnerModule;
    public final ScopeOwner storage;
    
    public LazyModuleScope(final ScopeOwner storage, final Owner owner, final ActionFunction moduleOwner) {
        this.storage = storage;
        this.moduleOwner = moduleOwner;
        this.scopeForOwnerModule = new LazyValue(owner, new IndexedSupplier(this, 6));
    }
    
    static {
        // Reflective descriptor of the scopeForOwnerModule property; its signature string names a
        // getter returning MemberScope.
        PROPERTIES = new ReflectedProperty[] { new ReflectedPropertyImpl(LazyModuleScope.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0) };
        CACHE = new IndexedFunction(23);
    }
}
