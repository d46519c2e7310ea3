/*
 * A member scope that lists the direct subpackages of one package in a resolution context,
 * filtered by kind and by name. getSubpackages asks the context for child packages and keeps those
 * whose short name passes the name filter and is not special. It then drops any package flagged as
 * empty. Class names are always an empty set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class SubpackagesProvider extends MemberScopeBase {

    public final ResolutionContext module;
    public final PackageView fqName;

    public SubpackagesProvider(ResolutionContext module, PackageView fqName) {
        module.getClass();
        fqName.getClass();
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public final Collection getSubpackages(DescriptorKindFilter kindFilter, ActionFunction nameFilter) {
        kindFilter.getClass();
        // Returns the empty list when the kind filter does not accept packages, or when the root
        // package is listed while the filter's excludes contain ExcludedFilter.instance.
        if ((!kindFilter.acceptsKinds(DescriptorKindFilter.packagesMask)) || (fqName.path.isRoot() && kindFilter.excludes.contains(ExcludedFilter.instance))) {
            return EmptyListValue.instance;
        }

        Collection<PackageView> subFqNames = module.getSubPackagesOf(fqName, nameFilter);
        // Sized for the case where every candidate is kept.
        ArrayList result = new ArrayList(subFqNames.size());
        for (PackageView subFqName : subFqNames) {
            RootNotFoundException name = subFqName.path.shortName();
            // The name filter was already handed to getSubPackagesOf, but it is applied again
            // here, so every returned package passes it.
            Boolean apply = (Boolean) nameFilter.invoke(name);
            if (!apply) continue;
            ValueSource subPackage = null;
            // Special names produce no package, so they are dropped.
            if (!name.special) {
                // The child is looked up by joining this scope's package with the short name.
                ValueSource packageFragment = module.getPackage(fqName.child(name));
                // Packages whose lazily computed empty flag is set are skipped
                subPackage = !(Boolean) LazyValues.getValue(packageFragment.emptyValue, ValueSource.properties[1]) ? packageFragment : null;
            }
            if (subPackage == null) continue;
            result.add(subPackage);
        }
        return result;
    }

    @Override
    public final Set getClassNames() {
        return EmptySetValue.instance;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.module;
    }
}
