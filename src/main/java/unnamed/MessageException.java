/*
 * LoadException subtype that carries only a message and passes it straight to the superclass.
 */
package unnamed;

public final class MessageException extends LoadException {
    public MessageException(String list) {
        super(list);
    }
}
