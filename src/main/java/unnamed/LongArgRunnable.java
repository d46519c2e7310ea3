/*
 * Runs one deferred call that passes the stored target and timestamp to a static method picked by
 * the opcode: opcodes 0 to 3 cast the target to V0, and any other opcode casts it to Ya.
 */
package unnamed;

import com.ironsource.V0;
import com.ironsource.W2$a;
import com.ironsource.Ya;

public final class LongArgRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final long timestamp;

    /**
     * The parameter order differs from the field order, with the opcode coming last.
     */
    public LongArgRunnable(Object target, long timestamp, int opcode) {
        this.opcode = opcode; this.target = target; this.timestamp = timestamp;
    }
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                W2$a.g((V0) target, timestamp);
                break;
            case 1:
                W2$a.h((V0) target, timestamp);
                break;
            case 2:
                W2$a.e((V0) target, timestamp);
                break;
            case 3:
                W2$a.f((V0) target, timestamp);
                break;
            default:
                Ya.k((Ya) target,  timestamp);
                break;
        }
    }
}
