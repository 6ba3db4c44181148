// Name adapter: the short name the first commit calls for RxAndroid's main-thread scheduler.
package b.b.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
  private a_2() {}

  public static Scheduler a() {
    return AndroidSchedulers.mainThread();
  }
}
