/*
 * Mutable holder of an int type code plus float width and height.
 */
package unnamed;

public final class Dimensions
{
    public int type;
    public float width;
    public float height;
    
    public Dimensions() {
    }
}
