/*
 * A single zero-argument function class that, according to its kind, calls one of thirty
 * parameterless factory helpers. Nothing is captured besides the kind, so every invocation calls
 * the factory again and returns whatever that factory produces. Kinds 0 to 7 belong to
 * NavigationStack, 8 and 9 to PreferenceValues, and 10 to 13 to presentation. The later kinds go
 * to scroll, share, tab, text editor and toolbar types, and the default goes to View.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatcher implements Function0 {
    /**
     * Values 0 to 28 select named factories. Any other value, including negatives, calls
     * View.makeDefaultState.
     */
    public final int kind;

    public ZeroArgDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 to 7 each call a different NavigationStack factory, so neighbouring kinds
            // cannot be swapped without changing which value is produced.
            case 0: return NavigationStack.makeInitialState();
            case 1: return NavigationStack.makeInitialPath();
            case 2: return NavigationStack.makeInitialTitle();
            case 3: return NavigationStack.makeInitialToolbar();
            case 4: return NavigationStack.makeInitialDestinations();
            case 5: return NavigationStack.makeInitialEntries();
            case 6: return NavigationStack.makeInitialSelection();
            case 7: return NavigationStack.makeInitialVisibility();
            case 8: return PreferenceValues.makeDefaultValue();
            case 9: return PreferenceValues.makeEmptyCollector();
            case 10: return PresentationKt.makeSheetState();
            case 11: return PresentationKt.makeDialogState();
            case 12: return PresentationKt.makeAlertState();
            case 13: return PresentationRootKt.makeRootState();
            case 14: return ScrollToTopPreferenceKey.makeDefaultValue();
            case 15: return ScrollView.makeScrollState();
            case 16: return ScrollViewReader.makeProxyState();
            // Kinds 15 to 23 cover scroll and share helpers, with seven consecutive kinds mapped
            // to ShareLink factories.
            case 17: return ShareLink.makeItemState();
            case 18: return ShareLink.makeSubjectState();
            case 19: return ShareLink.makeMessageState();
            case 20: return ShareLink.makePreviewState();
            case 21: return ShareLink.makeLabelState();
            case 22: return ShareLink.makeIntentState();
            case 23: return ShareLink.makeChooserState();
            case 24: return SkipNavigationStackRootKey.makeDefaultValue();
            case 25: return TabView.makeSelectionState();
            case 26: return TabView.makeTabsState();
            case 27: return TextEditor.makeTextState();
            case 28: return ToolbarTitleMenu.makeMenuState();
            // This fallback hides a wrong kind by returning a value instead of failing.
            default: return View.makeDefaultState();
        }
    }
}
