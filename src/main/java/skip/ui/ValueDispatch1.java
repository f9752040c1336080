/*
 * A one-argument function holding two untyped captured values. Kind picks one of fourteen targets
 * on classes such as AsyncImage, Binding, Color, List, TextField and View. Invoke casts the
 * captured pair and the argument to the types that target takes. Nothing checks at construction
 * that first and second fit the kind, so a mismatch shows up as ClassCastException on the first
 * call.
 */
package skip.ui;

import androidx.compose.runtime.s2;
import androidx.compose.ui.geometry.a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skip.foundation.Bundle;
import skip.lib.TaskPriority;

public final class ValueDispatch1 implements Function1 {
    // Selects which call invoke makes
    public final int kind;
    /**
     * Type depends on kind, e.g. a String for kind 4 and an Image for kind 5.
     */
    public final Object first;
    /**
     * Second captured value; for kind 3 it is passed first, ahead of the argument, and is not
     * cast.
     */
    public final Object second;

    /**
     * Takes the kind first and stores both values unchecked.
     */
    public ValueDispatch1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: return GestureModifier$addGestures$4$1.handleGesture((androidx.compose.ui.unit.c) this.first, (s2) this.second, (a) value);
            case 1: return AndroidCompositionBoundary.boundaryEffect((androidx.compose.runtime.d1) this.first, (String) this.second, (androidx.compose.runtime.b0) value);
            case 2: return AsyncImage.handlePhase((Function0) this.first, (Function1) this.second, (AsyncImagePhase) value);
            // Argument order differs here: second, then the call argument, then first cast to
            // Function2. Neither second nor the argument is cast, so values of any type pass
            // through to invokeSetter.
            case 3: return Binding.Companion.invokeSetter(this.second, value, (Function2) this.first);
            case 4: return Color.assetForKey((String) this.first, (Bundle) this.second, (AssetKey) value);
            case 5: return Image.assetForKey((Image) this.first, (String) this.second, (AssetKey) value);
            // Kinds 6 and 7 share a coroutines a0 value as first; they differ in the second value
            // and the argument type.
            case 6: return List.handleState((kotlinx.coroutines.a0) this.first, (androidx.compose.runtime.d1) this.second, (androidx.compose.material3.e9) value);
            case 7: return Picker.handleMenu((kotlinx.coroutines.a0) this.first, (Picker) this.second, (Menu) value);
            case 8: return SearchKt.handleInput((androidx.compose.runtime.d1) this.first, (SearchableState) this.second, (androidx.compose.ui.text.input.x) value);
            case 9: return TextField.handleInput((TextField) this.first, (androidx.compose.runtime.d1) this.second, (androidx.compose.ui.text.input.x) value);
            case 10: return TextField.Companion.handleTextResult((Material3TextOptions) this.first, (Function1) this.second, (androidx.compose.ui.text.k0) value);
            case 11: return View.newIntentEffect((androidx.activity.q) this.first, (OnNewIntentListener) this.second, (androidx.compose.runtime.b0) value);
            case 12: return View.taskEffect((TaskPriority) this.first, (androidx.compose.runtime.d1) this.second, (androidx.compose.runtime.b0) value);
            // Code 13 and any other unlisted code reach this branch, which needs a Float argument.
            default: return View.handleFloatValue((androidx.compose.ui.unit.c) this.first, (androidx.compose.runtime.d1) this.second, (Float) value);
        }
    }
}
