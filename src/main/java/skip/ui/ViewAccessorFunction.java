/*
 * Binds a single View into a no-argument Kotlin function. invoke() passes that view to one of
 * thirty static methods chosen by variant, spread over Picker, ProgressView, ScrollView, Section,
 * ShareLink, Stepper, Tab, TabSection, TabView, TextField, Toggle, the toolbar classes, VStack and
 * View. The chosen method's result is returned unchanged.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ViewAccessorFunction implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    /**
     * Passed as the sole argument to whichever method variant selects. No cast is applied, so any
     * View reaches the target as is.
     */
    public final View view;

    public ViewAccessorFunction(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Classes with several targets occupy consecutive variants: Section 3 to 6, Stepper 8 and
        // 9, Tab 10 and 11, and View 20 to 29 including the default.
        switch (variant) {
        case 0: {
            return Picker.X4(view);
        }
        case 1: {
            return ProgressView.U4(view);
        }
        case 2: {
            return ScrollView.L4(view);
        }
        case 3: {
            return Section.N4(view);
        }
        case 4: {
            return Section.Q4(view);
        }
        case 5: {
            return Section.L4(view);
        }
        case 6: {
            return Section.M4(view);
        }
        case 7: {
            return ShareLink.Z4(view);
        }
        case 8: {
            return Stepper.a5(view);
        }
        case 9: {
            return Stepper.o5(view);
        }
        case 10: {
            return Tab.Q4(view);
        }
        case 11: {
            return Tab.V4(view);
        }
        case 12: {
            return TabSection.M4(view);
        }
        case 13: {
            return TabView.l5(view);
        }
        case 14: {
            return TextField.Y4(view);
        }
        case 15: {
            return Toggle.Z4(view);
        }
        case 16: {
            return ToolbarItem.K4(view);
        }
        case 17: {
            return ToolbarItemGroup.J4(view);
        }
        case 18: {
            return ToolbarTitleMenu.I4(view);
        }
        case 19: {
            return VStack.e5(view);
        }
        case 20: {
            // From here on every case, and the default, targets a static method on View itself.
            return View.J1(view);
        }
        case 21: {
            return View.r4(view);
        }
        case 22: {
            return View.E2(view);
        }
        case 23: {
            return View.n0(view);
        }
        case 24: {
            return View.d0(view);
        }
        case 25: {
            return View.y4(view);
        }
        case 26: {
            return View.c(view);
        }
        case 27: {
            return View.x(view);
        }
        case 28: {
            return View.l1(view);
        }
        default: {
            // Variant 29 and any unmatched value, negative or above 29, call View.x1.
            return View.x1(view);
        }
        }
    }
}
