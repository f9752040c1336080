/*
 * One two-argument function class stands in for thirty unrelated helpers, selected by the kind
 * fixed at construction. Neither argument is captured: both come from the call and are cast to
 * whatever the selected helper expects. A single instance can therefore be shared freely, but its
 * kind must match the shape of the arguments the caller will supply.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

import skip.lib.InOut;
import skip.lib.Tuple2;

public final class IndexedDispatcher implements Function2 {
    /**
     * Values 0 to 28 select named cases. Every other value, including negatives, behaves as the
     * default alignment case.
     */
    public final int kind;

    public IndexedDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (kind) {
            // The first argument must be an InOut and the second a Tuple2, or the cast throws
            // ClassCastException.
            case 0: return UIApplication$bridgedOpen$2.appendResult((InOut) first, (Tuple2) second);
            // Kinds 1 and 2 forward both arguments untyped to equality helpers, so they accept any
            // objects, including null.
            case 1: return AndroidEquatableContent.areEqual(first, second);
            case 2: return AndroidEquatableView.areEqual(first, second);
            // Kinds 3 through 20 and kind 25 all take a Composer and Integer change flags, which
            // is the two-argument composable shape.
            case 3: return ComposableSingletons$MenuKt.renderLabel((androidx.compose.runtime.Composer) first, (Integer) second);
            case 4: return ComposableSingletons$MenuKt.renderIcon((androidx.compose.runtime.Composer) first, (Integer) second);
            case 5: return ComposableSingletons$NavigationKt.renderBackIcon((androidx.compose.runtime.Composer) first, (Integer) second);
            case 6: return ComposableSingletons$NavigationKt.renderTitle((androidx.compose.runtime.Composer) first, (Integer) second);
            case 7: return ComposableSingletons$NavigationKt.renderToolbar((androidx.compose.runtime.Composer) first, (Integer) second);
            case 8: return ComposableSingletons$TabViewKt.renderTabIcon((androidx.compose.runtime.Composer) first, (Integer) second);
            case 9: return Font.resolveLargeTitle((androidx.compose.runtime.Composer) first, (Integer) second);
            case 10: return Font.resolveTitle((androidx.compose.runtime.Composer) first, (Integer) second);
            case 11: return Font.resolveTitle2((androidx.compose.runtime.Composer) first, (Integer) second);
            case 12: return Font.resolveTitle3((androidx.compose.runtime.Composer) first, (Integer) second);
            case 13: return Font.resolveHeadline((androidx.compose.runtime.Composer) first, (Integer) second);
            case 14: return Font.resolveSubheadline((androidx.compose.runtime.Composer) first, (Integer) second);
            case 15: return Font.resolveBody((androidx.compose.runtime.Composer) first, (Integer) second);
            case 16: return Font.resolveCallout((androidx.compose.runtime.Composer) first, (Integer) second);
            case 17: return Font.resolveFootnote((androidx.compose.runtime.Composer) first, (Integer) second);
            case 18: return Font.resolveCaption((androidx.compose.runtime.Composer) first, (Integer) second);
            case 19: return Font.resolveCaption2((androidx.compose.runtime.Composer) first, (Integer) second);
            case 20: return Font.resolveExtraLargeTitle((androidx.compose.runtime.Composer) first, (Integer) second);
            // Both arguments are cast to the same one-letter unit type before the sizes are
            // combined.
            case 21: return HStack.combineSizes((androidx.compose.ui.unit.l) first, (androidx.compose.ui.unit.l) second);
            // Kinds 22 to 24 are the LazyItemCollector entries. Kind 22 expects a Renderable with
            // an Integer, while 23 and 24 expect a java.util.List with an untyped second argument.
            case 22: return LazyItemCollector.keyForRenderable((Renderable) first, (Integer) second);
            case 23: return LazyItemCollector.collectIndexedItems((java.util.List) first, second);
            case 24: return LazyItemCollector.collectIndexedRenderables((java.util.List) first, second);
            case 25: return List.renderSeparator((androidx.compose.runtime.Composer) first, (Integer) second);
            // Kinds 26 to 28 and the default cast both arguments to Integer, so a null or
            // non-Integer argument fails at the cast.
            case 26: return ListRowSeparatorAlignment.alignLeading((Integer) first, (Integer) second);
            case 27: return ListRowSeparatorAlignment.alignTrailing((Integer) first, (Integer) second);
            case 28: return ListRowSeparatorAlignment.alignCenter((Integer) first, (Integer) second);
            // The fallback here means that a kind mistyped as 29 or higher still returns a default
            // alignment instead of throwing.
            default: return ListRowSeparatorAlignment.alignDefault((Integer) first, (Integer) second);
        }
    }
}
