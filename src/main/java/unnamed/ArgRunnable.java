package unnamed;

import android.app.Activity;
import android.view.View;

// Shared runnable for several call sites; the opcode picks the action that runs.
public final class ArgRunnable implements Runnable {
    public final int opcode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ArgRunnable(int opcode, Object arg1, Object arg2, Object arg3) {
        this.opcode = opcode; this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3;
    }
    @Override
    public final void run() {
        // Each opcode casts arg1 to arg3 to fixed types. If a caller pairs an opcode with the
        // wrong arguments, the ClassCastException surfaces on the thread that runs this, not at
        // construction.
        switch (opcode) {
            case 2: {
                BatteryInfoFragment f = (BatteryInfoFragment) arg1;
                View rootView = (View) arg2;
                Activity host = (Activity) arg3;
                final BatteryLevelListener listener = new BatteryLevelListener(rootView);
                f.cache.newTask(host, listener).start();
                break;
            }
            default:
                // The other opcodes ran library code; they moved unchanged to ArgRunnable.library.java.
                throw new IllegalArgumentException("No action of kind " + opcode);
        }
    }
}
