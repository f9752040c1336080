/*
 * Routes a three-argument call to one of twenty-nine fixed functions chosen by an integer kind,
 * with no captured state, so a single class can serve many stateless callbacks. Each case casts
 * its three Object arguments to the exact types its target expects. Most targets take a context,
 * environment or Integer value, then a Composer and an Integer. A few instead combine three Floats
 * or take a RowColumnChildInfo with an s0. The caller must pair each kind with arguments of
 * matching types, because a mismatch surfaces as ClassCastException at the cast inside invoke, not
 * when the instance is built.
 */
package skip.ui;

import androidx.compose.foundation.layout.w1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.s0;

import kotlin.jvm.functions.Function3;

public final class ComposableFactory3 implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the target. Values 0 to 27 map to their own cases, and any other value, whether 28
     * or out of range, runs the default branch, View.composedContent5.
     */
    public final int kind;

    public ComposableFactory3(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
        case 0:
            return AsyncImage.Companion.defaultContent((ComposeContext)a, (Composer)b, (Integer)c);
        case 1:
            return ComposableSingletons$ListKt.scopedContent((w1)a, (Composer)b, (Integer)c);
        case 2:
            return GlassEffectContainer.containerContent((ComposeContext)a, (Composer)b, (Integer)c);
        case 3:
            // Kinds 3, 4, 21 and 22 take three Float arguments rather than a Composer. Passing a
            // Composer to one of them fails the Float cast.
            return HStack.combineFloats0((Float)a, (Float)b, (Float)c);
        case 4:
            return HStack.combineFloats1((Float)a, (Float)b, (Float)c);
        case 5:
            return LazyHGrid.updateEnvironment0((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 6:
            return LazyHGrid.updateEnvironment1((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 7:
            return LazyHStack.updateEnvironment((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 8:
            return LazyVGrid.updateEnvironment0((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 9:
            return LazyVGrid.updateEnvironment1((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 10:
            return LazyVStack.updateEnvironment0((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 11:
            return LazyVStack.updateEnvironment1((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 12:
            // Kind 12 takes an Integer as its first argument, where the neighbouring cases take a
            // context or environment value.
            return Material3NavigationBarOptions.itemContent((Integer)a, (Composer)b, (Integer)c);
        case 13:
            return PresentationModifier.updateEnvironment((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 14:
            return ShareLink.labelContent0((ComposeContext)a, (Composer)b, (Integer)c);
        case 15:
            return ShareLink.labelContent1((ComposeContext)a, (Composer)b, (Integer)c);
        case 16:
            return ShareLink.labelContent2((ComposeContext)a, (Composer)b, (Integer)c);
        case 17:
            return ShareLink.labelContent3((ComposeContext)a, (Composer)b, (Integer)c);
        case 18:
            // Kinds 18 and 19 take a RowColumnChildInfo first and an s0 second, unlike the
            // Composer-based cases around them.
            return StackLayoutsKt.measureChild0((RowColumnChildInfo)a, (s0)b, (Integer)c);
        case 19:
            return StackLayoutsKt.measureChild1((RowColumnChildInfo)a, (s0)b, (Integer)c);
        case 20:
            return Tab.updateEnvironment((EnvironmentValues)a, (Composer)b, (Integer)c);
        case 21:
            return VStack.combineFloats0((Float)a, (Float)b, (Float)c);
        case 22:
            return VStack.combineFloats1((Float)a, (Float)b, (Float)c);
        case 23:
            return View.composedContent0((ComposeContext)a, (Composer)b, (Integer)c);
        case 24:
            return View.composedContent1((ComposeContext)a, (Composer)b, (Integer)c);
        case 25:
            return View.composedContent2((ComposeContext)a, (Composer)b, (Integer)c);
        case 26:
            return View.composedContent3((ComposeContext)a, (Composer)b, (Integer)c);
        case 27:
            return View.composedContent4((ComposeContext)a, (Composer)b, (Integer)c);
        default:
            return View.composedContent5((ComposeContext)a, (Composer)b, (Integer)c);
        }
    }
}
