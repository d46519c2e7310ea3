/*
 * Builds a single shared set of built-ins name tables and maps a package fragment to its builtins
 * resource path. The constructor creates a ResourceLoader and has BuiltInsNames.load fill the
 * static tables from it; that call must come before the tables are read. It then copies all eleven
 * FpSet tables into its own fields.
 */
package unnamed;

public final class BuiltInsResourcePaths {
    public static final BuiltInsResourcePaths INSTANCE = new BuiltInsResourcePaths();
    public final ResourceLoader loader;
    public final FpSet stringNames;
    public final FpSet nameTable;
    public final FpSet classNames;
    public final FpSet typeNames;
    public final FpSet packageNames;
    public final FpSet functionNames;
    public final FpSet propertyNames;
    public final FpSet enumNames;
    public final FpSet annotationNames;
    public final FpSet typeAliasNames;
    public final FpSet constantNames;

    public BuiltInsResourcePaths() {
        ResourceLoader resourceLoader = new ResourceLoader();
        BuiltInsNames.load(resourceLoader);
        BuiltInsNames.INSTANCE.getClass();
        FpSet names = BuiltInsNames.classNames;
        // Each getClass call is a null check, so construction fails with NullPointerException if
        // load left any table null.
        names.getClass();
        names = BuiltInsNames.packageNames;
        names.getClass();
        names = BuiltInsNames.typeNames;
        names.getClass();
        names = BuiltInsNames.functionNames;
        names.getClass();
        names = BuiltInsNames.propertyNames;
        names.getClass();
        names = BuiltInsNames.enumNames;
        names.getClass();
        names = BuiltInsNames.annotationNames;
        names.getClass();
        names = BuiltInsNames.typeAliasNames;
        names.getClass();
        names = BuiltInsNames.constantNames;
        names.getClass();
        names = BuiltInsNames.stringNames;
        names.getClass();
        names = BuiltInsNames.nameTable;
        names.getClass();
        this.loader = resourceLoader;
        this.classNames = BuiltInsNames.classNames;
        this.packageNames = BuiltInsNames.packageNames;
        this.typeNames = BuiltInsNames.typeNames;
        this.functionNames = BuiltInsNames.functionNames;
        this.propertyNames = BuiltInsNames.propertyNames;
        this.enumNames = BuiltInsNames.enumNames;
        this.annotationNames = BuiltInsNames.annotationNames;
        this.typeAliasNames = BuiltInsNames.typeAliasNames;
        this.constantNames = BuiltInsNames.constantNames;
        this.stringNames = BuiltInsNames.stringNames;
        this.nameTable = BuiltInsNames.nameTable;
    }

    public static String getBuiltInsFilePath(BuiltInsPackageFragment packageFragment) {
        // Throws NullPointerException for a null fragment.
        packageFragment.getClass();
        StringBuilder sb = new StringBuilder();
        FqName fqName = packageFragment.fqName;
        // The package name's dots become slashes, then the short name is appended as the file
        // stem. For kotlin.collections, whose short name is collections, this gives
        // kotlin/collections/collections.kotlin_builtins. A root package uses default-package as
        // the stem instead.
        sb.append(StringUtils.replace(fqName.value, '.', '/'));
        sb.append('/');
        sb.append(fqName.isRoot() ? "default-package" : fqName.shortName().asString());
        sb.append(".kotlin_builtins");
        return sb.toString();
    }
}
