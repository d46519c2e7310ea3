/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package net.garvotec.android.commons.colors.views;

public final class ColorViewsPlaceholder {
}
