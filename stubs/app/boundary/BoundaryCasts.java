package app.boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Stands in for androidx.webkit's boundary cast helper under the shrunk name; hands the cast to
 * BoundaryInterfaceReflectionUtil.castToSuppLibClass.
 */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object cast(Class type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
