/*
 * Composable content for stack and picker layouts, stored as a three-argument Kotlin function.
 * Each constructor fixes kind and fills the shared fields. invoke reads those fields back with the
 * casts that match that kind and appends the scope, Composer and change flags the runtime
 * supplies.
 */
package skip.ui;

import androidx.compose.material3.c8;
import androidx.compose.material3.k7;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.r;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class StackLayoutLambda implements Function3 {
    // Chooses which lambda body invoke runs.
    public final int kind;
    public final int arg0;
    /**
     * These slots hold different types per kind. For HStack, arg3 is the stack and arg4 the
     * ArrayList. For VStack, the two are reversed. For Picker, arg3 is the Function3 and arg4 a
     * k7.
     */
    public final Object arg1, arg2, arg3, arg4;
    public final boolean arg5;
    public final ComposeContext arg6;

    public StackLayoutLambda(int a0, androidx.compose.foundation.layout.h a1, androidx.compose.ui.d a2, HStack a3, ArrayList a4, boolean a5, ComposeContext a6) {
        this.kind = 0;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.arg5 = a5;
        this.arg6 = a6;
    }

    /**
     * Builds kind 2 even though it is the second constructor, and the kind numbers do not follow
     * constructor order. Because of the differing parameter types, the overloads never clash with
     * each other.
     */
    public StackLayoutLambda(int a0, androidx.compose.foundation.layout.h a1, androidx.compose.ui.c a2, ArrayList a3, VStack a4, boolean a5, ComposeContext a6) {
        this.kind = 2;
        this.arg0 = a0;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.arg5 = a5;
        this.arg6 = a6;
    }

    /**
     * Builds kind 1. It stores a1 in arg0 and a0 in arg1 so that the int and the Object slots keep
     * their declared types. invoke swaps them back when it calls dropdownMenuContent.
     */
    public StackLayoutLambda(java.util.List a0, int a1, Picker a2, boolean a3, k7 a4, Function3 a5, ComposeContext a6) {
        this.kind = 1;
        this.arg0 = a1;
        this.arg1 = a0;
        this.arg2 = a2;
        this.arg5 = a3;
        this.arg4 = a4;
        this.arg3 = a5;
        this.arg6 = a6;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                return HStack.layoutContent(arg0, (androidx.compose.foundation.layout.h)arg1, (androidx.compose.ui.d)arg2, (HStack)arg3, (ArrayList)arg4, arg5, arg6, (r)p1, (Composer)p2, (Integer)p3);
            // The picker branch casts p1 to a c8 scope, while both stack branches cast it to r.
            case 1:
                return Picker.dropdownMenuContent((java.util.List)arg1, arg0, (Picker)arg2, arg5, (k7)arg4, (Function3)arg3, arg6, (c8)p1, (Composer)p2, (Integer)p3);
            default:
                return VStack.layoutContent(arg0, (androidx.compose.foundation.layout.h)arg1, (androidx.compose.ui.c)arg2, (ArrayList)arg3, (VStack)arg4, arg5, arg6, (r)p1, (Composer)p2, (Integer)p3);
        }
    }
}
