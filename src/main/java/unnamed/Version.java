/*
 * Comparable version made of three components, each from 0 to 255, packed into one int
 * versionCode. That code drives ordering, equality and hashing, while toString gives
 * major.minor.patch.
 */
package unnamed;

public final class Version implements Comparable {

    public final int major;
    public final int minor;
    public final int patch;
    public final int versionCode;
    public static final Version VERSION_2_3_21 = new Version(2, 3, 21);

    public Version(int major, int minor, int patch) {
        super();
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The fields are assigned first, but an out-of-range component still stops construction
        // with IllegalArgumentException.
        if ((major < 0 || major >= 256)
            || (minor < 0 || minor >= 256)
            || (patch < 0 || patch >= 256)) {

            String errStr = "Version components are out of range: "+major+"."+minor+"."+patch;
            throw new IllegalArgumentException(errStr.toString());
        }
        // Each component fits in one byte
        this.versionCode = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object obj) {
        Version version = (Version)obj;
        // A null argument throws NullPointerException here.
        version.getClass();
        // The subtraction cannot overflow, because codes lie between 0 and 16777215. For example,
        // 2.3.21 is 131861 and 2.4.0 is 132096, so comparing them gives -235.
        return this.versionCode - version.versionCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        Version other = obj instanceof Version ? (Version)obj : null;
        if (other == null)
            return false;
        // Packing is one-to-one within the valid range, so equal codes mean all three components
        // are equal.
        return this.versionCode == other.versionCode;
    }

    @Override
    public int hashCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

}
