/*
 * Lets one Runnable type stand for eight different calls: run uses kind to pick a static method of
 * a third-party SDK class and passes it target, cast to the type that method takes.
 */
package unnamed;

import com.ironsource.S8;
import com.ironsource.dg$b;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public DispatchRunnable(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: com.ironsource.dc.P((com.ironsource.dc) target); break;
      case 1: com.ironsource.dg.f((com.ironsource.dg) target); break;
      case 2: com.ironsource.dg.g(((S8) target)); break;
      case 3: dg$b.b(((dg$b) target)); break;
      case 4: com.inmobi.media.ko.c((com.inmobi.media.ko) target); break;
      case 5: com.inmobi.media.pi.a((com.inmobi.media.pi) target); break;
      case 6: com.inmobi.media.ui.a((com.inmobi.media.ui) target); break;
      // Any kind outside 0 to 6 comes here; a target of the wrong class fails with
      // ClassCastException when run.
      default: com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) target); break;
    }
  }
}
