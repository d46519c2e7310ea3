/*
 * Abstract BaseList marked RandomAccess that passes false to the BaseList constructor for every
 * subclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessCollection extends BaseList implements RandomAccess {

    /**
     * Constructor for subclasses.
     */
    protected RandomAccessCollection() {
        super(false);
    }
}
