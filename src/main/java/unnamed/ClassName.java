/*
 * Value wrapper around a non-null name string whose equality, hash code and text form depend only
 * on that name.
 */
package unnamed;

public final class ClassName extends BatteryInfoFormatter {
	public final String name;

	public ClassName(final String name) {
		super();
		// Calling getClass on a null name throws NullPointerException, so a null name is rejected
		// before it is stored.
		name.getClass();
		this.name = name;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof ClassName)) return false;
		final ClassName other = (ClassName) o;
		if (!Intrinsics.c(name, other.name)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return name.hashCode();
	}

	@Override
	public final String toString() {
		return KeyBuilder.finish(new StringBuilder("Class(name="), name, ')');
	}
}
