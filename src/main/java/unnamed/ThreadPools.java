package unnamed;

public abstract class ThreadPools {

  /**
   * Static initializers run in textual order, so the pool is created before the PoolConfig read
   * below.
   */
  public static final TaskPool DEFAULT_POOL =
      new TaskPool(22);

  static {
    // Makes sure PoolConfig is initialized.
    int ignored = PoolConfig.defaultValue;
  }
}
