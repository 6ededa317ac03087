package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks of Kotlin's Intrinsics under the names the DIY and decoration screens call them
 * by; each throws what Intrinsics throws.
 */
public final class NullChecks {
  private NullChecks() {
  }

  public static void checkNotNull(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void checkNotNullValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullParam(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void checkExpressionValueIsNotNull(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
