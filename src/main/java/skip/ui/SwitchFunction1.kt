/*
 * Pairs one captured c0 value with a case number to make a one-argument function that hands the
 * value and its argument to one of seven routines. The argument is cast where the routine needs a
 * typed value, but it passes uncast in cases 1 and 6. Any caseIndex other than 0 through 5 reaches
 * View.updateRefValue.
 */
package skip.ui

import kotlin.jvm.internal.c0
import skip.lib.Hasher

class SwitchFunction1(
    val capturedValue: c0<Any?>,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> Menu.collectModifier(capturedValue, p1 as ModifierProtocol)
        1 -> Preference.updateValue(capturedValue, p1)
        2 -> PresentationDetent.hashInto(capturedValue, p1 as Hasher)
        3 -> Stepper.updateValue(capturedValue, p1 as Double)
        4 -> Text.applyRunStyle(capturedValue, p1 as TextRunStyle)
        5 -> TextKt.applyTextEnvironment(capturedValue, p1 as TextEnvironment)
        else -> View.updateRefValue(capturedValue, p1)
    }
}
