/*
 * Holds a target object, a ComposeContext and an int index, and exposes them as a two-argument
 * Kotlin function. invoke() calls one of twenty-five static methods, each on a different class
 * such as NavigationStack, ScrollView, Text or ZStack. Because target is stored as Object,
 * invoke() casts it to the class matching variant. The object given to the constructor must
 * therefore be of that class, or the call throws ClassCastException. The caller's Composer and
 * unboxed Integer are appended after the captured index.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class NavigationNodeComposer implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Typed Object so one class can carry any of the twenty-five receivers. Its runtime type must
     * agree with variant, for example a Slider for 7 or a Table for 11.
     */
    public final Object target;
    public final ComposeContext context;
    /**
     * Passed unchanged as the third argument of every target method, ahead of the Composer and the
     * call's own Integer.
     */
    public final int index;

    public NavigationNodeComposer(Object target, ComposeContext context, int index, int variant) {
        this.variant = variant;
        this.target = target;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every case the cast class also owns the called method, except variant 4, where a
        // SearchableState is passed to SearchKt.b.
        switch (variant) {
        case 0: {
            // p2 is unboxed with intValue(), so a null second argument throws
            // NullPointerException. A target of the wrong class throws ClassCastException at the
            // cast.
            return NavigationStack.N5((NavigationStack) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 1: {
            return RadialGradient.I4((RadialGradient) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 2: {
            return ScrollView.N4((ScrollView) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 3: {
            return ScrollViewReader.I4((ScrollViewReader) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 4: {
            // The only branch whose cast type and method owner differ: target must be a
            // SearchableState even though the call goes to SearchKt.
            return SearchKt.b((SearchableState) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 5: {
            return SecureField.K4((SecureField) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 6: {
            return ShareLink.b5((ShareLink) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 7: {
            return Slider.I4((Slider) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 8: {
            return Spacer.I4((Spacer) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 9: {
            return Stepper.J5((Stepper) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 10: {
            return TabSection.O4((TabSection) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 11: {
            return Table.a5((Table) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 12: {
            return TableColumn.I4((TableColumn) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 13: {
            return Text.S4((Text) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 14: {
            return TextEditor.K4((TextEditor) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 15: {
            return TextField.O4((TextField) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 16: {
            return Toggle.Y4((Toggle) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 17: {
            return ToolbarItem.I4((ToolbarItem) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 18: {
            // Same argument list as every other case; only the receiver class and the method name
            // p0 change.
            return ToolbarItemGroup.p0((ToolbarItemGroup) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 19: {
            return ToolbarSpacer.I4((ToolbarSpacer) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 20: {
            return ToolbarTitleMenu.K4((ToolbarTitleMenu) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 21: {
            return VStack.R4((VStack) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 22: {
            return ViewRenderable.a((ViewRenderable) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        case 23: {
            return ZStack.P4((ZStack) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        default: {
            // Variant 24 and every unmatched value cast target to _Text. A non-null target of
            // another class paired with an out-of-range variant, such as 30, throws
            // ClassCastException here.
            return _Text.L4((_Text) target, context, index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
        }
    }
}
