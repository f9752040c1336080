/*
 * Pairs one captured c0 value with a case number to make a no-argument function; invoke reads the
 * value through one of six routines, and any caseIndex other than 0 through 4 reaches
 * View.readRefValue.
 */
package skip.ui

import kotlin.jvm.internal.c0

class SwitchFunction0(
    val capturedValue: c0<Any?>,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> Preference.readValue(capturedValue)
        1 -> PresentationDetent.readValue(capturedValue)
        2 -> Stepper.readValue(capturedValue)
        3 -> Text.readValue(capturedValue)
        4 -> TextKt.readTextEnvironment(capturedValue)
        else -> View.readRefValue(capturedValue)
    }
}
