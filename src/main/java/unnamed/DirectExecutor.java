/*
 * Executor that runs each command at once on the calling thread and rejects a null command.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    command.getClass();
    command.run();
  }

  @Override
  public String toString() {
    return "DirectExecutor";
  }
}
