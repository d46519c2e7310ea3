/*
 * Carries a listener and an ad error so a Runnable can later hand both to one of four static
 * methods of the listener's class, selected by kind.
 */
package unnamed;

import com.ironsource.Ya;
import com.unity3d.mediation.LevelPlayAdError;

public final class LevelPlayErrorRunnable implements Runnable {
	public final int kind;
	public final LevelPlayAdError error;
	public final Ya listener;

	public LevelPlayErrorRunnable(final Ya listener, final LevelPlayAdError error) {
  	// The two-argument form fixes kind at 2.
  	this.kind = 2;
		this.error = error;
		this.listener = listener;
	}

  public LevelPlayErrorRunnable(final Ya listener, final LevelPlayAdError error, final int kind) {
  	this.kind = kind;
    this.listener = listener;
    this.error = error;
  }

  @Override
  public final void run() {
  	switch (this.kind) {
  		case 0:
  			Ya.f(this.listener, this.error);
  			break;

  		case 1:
  			Ya.o(this.listener, this.error);
  			break;

  		case 2:
  			Ya.p(this.listener, this.error);
  			break;

  		// Any kind other than 0, 1 or 2 comes here.
  		default:
  			Ya.h(this.listener, this.error);
  			break;
  	}
  }
}
