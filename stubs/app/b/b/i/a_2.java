// Name adapter: the short name the first commit calls for RxJava's io scheduler.
package b.b.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
  private a_2() {}

  public static Scheduler a() {
    return Schedulers.io();
  }
}
