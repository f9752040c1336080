/*
 * Replays a captured composable call when the Compose runtime recomposes. The constructor fixes a
 * receiver, one extra argument, an int and a kind. The runtime later calls invoke with a Composer
 * and boxed change flags. Kind then picks which recomposeContent method gets the receiver, the
 * extra argument and the int, followed by those two runtime values. Receiver and arg0 are stored
 * as Object, so the pairing of kind and argument types is checked only by the casts inside invoke,
 * not when the object is built.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    /**
     * The receiver's runtime class must match the type that kind casts it to. For example, kind 8
     * needs a Color and kind 26 needs a List. A mismatch only shows up as a ClassCastException on
     * the first recomposition. arg0 is a ComposeContext for every kind except 0, where it is a
     * Function2.
     */
    public final Object receiver, arg0;
    /**
     * Passed through unchanged as the int third argument of the chosen method. The wrapper never
     * reads it itself.
     */
    public final int arg1;

    public ComposeContentLambda(Object receiver, Object arg0, int arg1, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Composer and the boxed change flags are supplied by the Compose runtime on each
        // call.
        switch (kind) {
            // Kind 0 is the only branch whose receiver is a TextField single-line-field object and
            // whose extra argument is content rather than a ComposeContext.
            case 0:
                return TextField$Companion$RenderSingleLineField$4.recompose((TextField$Companion$RenderSingleLineField$4) receiver, (Function2) arg0, arg1, (Composer) composer, (Integer) changed);
            // Kinds 1 to 28 and the default all share one shape, (receiver, ComposeContext, int,
            // Composer, Integer), and differ only in the receiver's class. To add a view type, add
            // a case with its own number. It must go above default, because default already claims
            // every number not listed.
            case 1:
                return AndroidCompositionBoundary.recomposeContent((AndroidCompositionBoundary) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 2:
                return AndroidEquatableContent.recomposeContent((AndroidEquatableContent) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 3:
                return AndroidEquatableView.recomposeContent((AndroidEquatableView) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 4:
                return AngularGradient.recomposeContent((AngularGradient) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 5:
                return AnyGradient.recomposeContent((AnyGradient) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 6:
                return AnyShape.recomposeContent((AnyShape) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 7:
                return Button.recomposeContent((Button) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 8:
                return Color.recomposeContent((Color) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 9:
                return ComposeBuilder.recomposeContent((ComposeBuilder) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 10:
                return ComposeView.recomposeContent((ComposeView) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 11:
                return DisclosureGroup.recomposeContent((DisclosureGroup) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 12:
                return Divider.recomposeContent((Divider) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 13:
                return EllipticalGradient.recomposeContent((EllipticalGradient) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 14:
                return EmptyView.recomposeContent((EmptyView) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 15:
                return ForEach.recomposeContent((ForEach) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 16:
                return GeometryReader.recomposeContent((GeometryReader) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 17:
                return GroupBox.recomposeContent((GroupBox) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 18:
                return HStack.recomposeContent((HStack) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 19:
                return Image.recomposeContent((Image) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 20:
                return Label.recomposeContent((Label) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 21:
                return LazyLevelRenderable.recomposeContent((LazyLevelRenderable) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 22:
                return LazySectionFooter.recomposeContent((LazySectionFooter) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 23:
                return LazySectionHeader.recomposeContent((LazySectionHeader) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 24:
                return LinearGradient.recomposeContent((LinearGradient) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 25:
                return Link.recomposeContent((Link) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 26:
                return List.recomposeContent((List) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 27:
                return Menu.recomposeContent((Menu) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            case 28:
                return ModifiedShape.recomposeContent((ModifiedShape) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
            // Reached for kind 29 and also for any negative or out-of-range kind. Those values
            // therefore need a NavigationLink receiver rather than failing with a clear error.
            default:
                return NavigationLink.recomposeContent((NavigationLink) receiver, (ComposeContext) arg0, arg1, (Composer) composer, (Integer) changed);
        }
    }
}
