/*
 * Wraps a single target object as a no-argument action and dispatches to one of twenty-seven
 * static helpers chosen by kind. The helpers cover gesture handlers, the PDF descriptor, renderer
 * and page objects, and button, environment, keyboard, navigation, tab and focus actions. The
 * target is held as Object and cast to the type the chosen helper expects, so the caller must pair
 * each kind with a matching target. Any kind outside 0 through 25 falls to the default and is
 * treated as a SensoryFeedback.
 */
package skip.ui;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class ResourceReleaseFunction implements Function0 {
    public final int kind;
    /**
     * Stored untyped so one class can serve every case. If the target's runtime type does not fit
     * the kind, invoke throws ClassCastException.
     */
    public final Object target;

    public ResourceReleaseFunction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return GestureModifier$addGestures$5$1.invokeHandler((GestureHandler) target);
            case 1:
                return GestureModifier$addGestures$6$1.invokeAlternateHandler((GestureHandler) target);
            // Cases 2 to 4 each take a single object, a ParcelFileDescriptor, a PdfRenderer or a
            // PdfRenderer.Page, so handling all three takes three separate instances.
            case 2:
                return PdfDecoder$decode$2.closeDescriptor((ParcelFileDescriptor) target);
            case 3:
                return PdfDecoder$decode$2.closeRenderer((PdfRenderer) target);
            case 4:
                return PdfDecoder$decode$2.closePage((PdfRenderer.Page) target);
            case 5:
                return TextField$Companion$RenderSingleLineField$3$1.readTextState((androidx.compose.foundation.text.input.g) target);
            case 6:
                return AndroidEquatableView.equatableViewAction((AndroidEquatableView) target);
            case 7:
                return AppStorage.storageAction((AppStorage) target);
            case 8:
                return Button.buttonAction((Button) target);
            case 9:
                return Button.roleAction((ButtonRole) target);
            case 10:
                return Environment.environmentAction((Environment) target);
            case 11:
                return EnvironmentValues.valueForClass((kotlin.reflect.d) target);
            case 12:
                return FocusState.focusAction((FocusState) target);
            case 13:
                return GridItem.Companion.itemsAction((Array) target);
            case 14:
                return KeyboardKt.viewKeyboardAction((android.view.View) target);
            case 15:
                return KeyboardKt.controllerKeyboardAction((androidx.compose.ui.platform.x2) target);
            case 16:
                return NavigationDestinationItemWrapper.wrapperAction((NavigationDestinationItemWrapper) target);
            case 17:
                return NavigationStack.titleMenuAction((ToolbarTitleMenu) target);
            case 18:
                return Path.pathAction((Path) target);
            case 19:
                return PickerSelectionView.selectionAction((PickerSelectionView) target);
            case 20:
                return SearchableModifier.searchAction((SearchableModifier) target);
            case 21:
                return State.stateAction((State) target);
            case 22:
                return TabView.entryAction((androidx.navigation3.runtime.f) target);
            case 23:
                return TabView.tabViewAction((TabView) target);
            case 24:
                return TabView.tabItemAction((TabItemModifier) target);
            case 25:
                return View.focusRequesterAction((androidx.compose.ui.focus.k) target);
            // Every unmatched kind, including negative values, lands here. A wrong kind therefore
            // shows up as ClassCastException unless the target happens to be a SensoryFeedback.
            default:
                return View.feedbackAction((SensoryFeedback) target);
        }
    }
}
