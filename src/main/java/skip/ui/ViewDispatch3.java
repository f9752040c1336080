/*
 * A three-argument function bound to one untyped target object. Kind chooses among twenty-five
 * static helpers on Button, NavigationStack, Picker, TabView, View and other classes. Each helper
 * takes the target cast to its own type, then the three call arguments. All kinds but 7 expect a
 * ComposeContext or EnvironmentValues first, then a Composer and an Integer, so the caller must
 * pass the shape its kind expects.
 */
package skip.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import skip.lib.Array;

public final class ViewDispatch3 implements Function3 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * Its type varies by kind, e.g. a Button for kind 1, an Array for kind 4 and a SafeArea for
     * kind 5.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; nothing is checked here, so a target of the
     * wrong type fails only when invoke runs.
     */
    public ViewDispatch3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // Kinds split by first argument: 3, 5, 8, 11, 14, 15, 16, 18, 19 and 20 take
        // EnvironmentValues; 7 takes a y value; all others take a ComposeContext.
        switch (this.kind) {
            // Button has three entries, 0 to 2, told apart by the target's type: a
            // PrimitiveButtonStyleConfiguration, a Button or a ButtonRole.
            case 0: return Button.composeConfiguration((PrimitiveButtonStyleConfiguration) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 1: return Button.composeButton((Button) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 2: return Button.composeRole((ButtonRole) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // Here the target is a Function4 handed to ColorSchemeKt.applyEnvironment.
            case 3: return ColorSchemeKt.applyEnvironment((Function4) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 4: return ComposeBuilder.composeViews((Array) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 5: return ComposeLayoutsKt.applySafeArea((SafeArea) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // The only case with no cast on the target, so ComposeView.composeContent receives any
            // object.
            case 6: return ComposeView.composeContent(this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // The only case whose first call argument is neither a ComposeContext nor
            // EnvironmentValues.
            case 7: return EllipticalGradient.composeGradient((EllipticalGradient) this.target, (androidx.compose.foundation.layout.y) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 8: return LazyHStack.applyEnvironment((LazyHStack) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 9: return NavigationLink.composeLink((NavigationLink) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 10: return NavigationStack.composeStack((NavigationStack) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 11: return PaddingModifier.applyInsets((EdgeInsets) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 12: return Picker.composePicker((Picker) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 13: return PickerSelectionView.composeView((PickerSelectionView) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 14: return PickerStyleModifier.applyStyle((PickerStyle) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 15: return ScrollView.applyEnvironment((ScrollView) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 16: return SearchableStateModifier.applySearchableState((SearchableState) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // TabView has two entries: kind 17 composes from a TabItemModifier with a
            // ComposeContext, and kind 18 applies a TabEntryArguments to EnvironmentValues.
            case 17: return TabView.composeTabItem((TabItemModifier) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 18: return TabView.applyTabEntry((TabEntryArguments) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 19: return ToolbarItem.applyEnvironment((ToolbarItem) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 20: return ToolbarItemGroup.applyEnvironment((ToolbarItemGroup) this.target, (EnvironmentValues) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // Kinds 21 to 24 all reach View, each with a different target type.
            case 21: return View.composeAccessibilityTraits((AccessibilityTraits) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 22: return View.composeShape((Shape) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            case 23: return View.composeBlendMode((BlendMode) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
            // Code 24 and any code outside 0 to 23 land here and cast the target to m. An unlisted
            // code paired with a non-m target therefore throws ClassCastException.
            default: return View.composeAutofill((androidx.compose.ui.autofill.m) this.target, (ComposeContext) a, (androidx.compose.runtime.Composer) b, (Integer) c);
        }
    }
}
