/*
 * Steps a damped spring toward target each time getInterpolation is called, integrating from
 * startTime to the given time in slices and snapping to target once the motion is small enough.
 */
package unnamed;

public final class SpringInterpolator implements StopEngine {
  public double stiffness;
  public double damping;
  public int iterations;

  public double target;
  public float position;
  public float velocity;
  public float threshold;
  public float mass;
  public float startTime;

  @Override
  public final boolean isStopped() {
    final double x = this.position - this.target;
    final double v = this.velocity;
    final double total = stiffness * x * x + v * v * mass;
    // With v = 0 this is just |x|, so x = 0.02 against threshold 0.01 is not stopped.
    return Math.sqrt(total / stiffness) <= threshold;
  }

  @Override
  public final float getInterpolation(final float time) {
    final double dt = time - startTime;
    if (dt <= 0.0D) {
      startTime = time;
      if (isStopped()) {
        position = (float) target;
      }
      return position;
    }

    final double k = stiffness;
    final double b = damping;
    // Example: k = 100, mass 1, dt = 0.05 gives 9 / (10 * 0.05 * 4) + 1 = 5.5, truncated to 5
    // slices of 0.01.
    final int slices = (int) (9D / (Math.sqrt(k / mass) * dt * 4D) + 1D);
    final double sliceTime = dt / slices;

    for (int i = 0; i < slices; i++) {
      final float currentPos = position;
      final float vel = velocity;

      // Velocity at the half step
      final double v1Half = (-k * (currentPos - target) - b * vel) / mass * sliceTime / 2.0 + vel;

      // Velocity change over the full step, using the half-step state
      final double dv = (-(sliceTime * v1Half / 2.0 + currentPos - target) * k - v1Half * b) / mass * sliceTime;
      velocity = vel + (float) dv;

      // Update position with the averaged velocity
      position = currentPos + (float) ((dv / 2.0 + vel) * sliceTime);

      // Bounds and reflection
      if (this.iterations > 0) {
        // Bit 1 of iterations reflects the position back above 0 and bit 2 reflects it back below
        // 1, flipping velocity each time; with iterations 3, a position of 1.1 becomes 0.9.
        if (position < 0.0f && (iterations & 1) == 1) {
          position = -position;
          velocity = -velocity;
        }
        if (position > 1.0f && (iterations & 2) == 2) {
          position = 2.0f - position;
          velocity = -velocity;
        }
      }
    }
    startTime = time;
    if (isStopped()) {
      position = (float) target;
    }
    return position;
  }

  @Override
  public final float getVelocity() {
    return 0.0F;
  }
}
