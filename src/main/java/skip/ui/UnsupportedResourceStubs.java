/*
 * Gathers static helpers that only throw, together with an activity result callback that forwards
 * a Boolean result to UIApplication.Companion.handlePermissionResult.
 */
package skip.ui;

public final class UnsupportedResourceStubs implements androidx.activity.result.ActivityResultCallback {
    /**
     * Has no normal return, and throws a Compose resource exception on every call.
     */
    public static void throwResourceError() {
        throw new androidx.compose.ui.res.e();
    }

    /**
     * The message passed in becomes the UnsupportedOperationException message, so the caller
     * decides what the failure text says.
     */
    public static void throwUnsupported(final String stub) {
        throw new UnsupportedOperationException(stub);
    }

    public static void throwResourceErrorFallback() {
        throw new androidx.compose.ui.res.e();
    }

    /**
     * The result is cast to Boolean before forwarding, so a non-Boolean result throws
     * ClassCastException.
     */
    @Override
    public void onActivityResult(Object it) {
        // The companion method is reached without a companion instance
        ((UIApplication.Companion)(null)).handlePermissionResult((Boolean)(it));
    }
}
