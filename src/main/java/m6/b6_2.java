package m6;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's merged null-check helpers, each doing what the Kotlin Intrinsics member it was built
 * from does: e checks an expression value, f a parameter, c any value, and M reports a lateinit
 * property read before it was set.
 */
public final class b6_2 {
  private b6_2() {
  }

  public static void e(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void f(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void c(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void M(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
