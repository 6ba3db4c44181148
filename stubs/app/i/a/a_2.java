// Name adapter: the short name the first commit calls to log an error, handed on to android.util.Log.
package i.a;

import android.util.Log;

public final class a_2 {
  private a_2() {}

  public static void a(Throwable throwable) {
    Log.e("cyriro", throwable.getMessage() == null ? throwable.toString() : throwable.getMessage(), throwable);
  }
}
