/*
 * Holds captured measurement results for one of two placement passes. When invoked with the
 * placement scope, it forwards them to the matching static place call. first, ref and offsets
 * change type with kind, while spacing and alignment are plain Ints in both.
 */
package skip.ui

import androidx.compose.ui.layout.i1
import androidx.compose.ui.layout.j1
import java.io.Serializable
import kotlin.jvm.internal.c0

// Placement lambdas for the alert dialog flow row (kind 0) and RowMeasurePolicy (kind 1).
class MeasureLambda : (Any?) -> Any?
{
    val kind: Int
    /**
     * A c0 for kind 0 and an Array of j1 for kind 1.
     */
    val first: Serializable
    val ref: Any?
    val spacing: Int
    /**
     * An m for kind 0 and an IntArray for kind 1.
     */
    val offsets: Serializable
    val alignment: Int

    constructor(first: c0<*>, spacing: Int, alignment: Int, offsets: androidx.compose.ui.unit.m, ref: c0<IntArray>) {
        this.kind = 0
        this.first = first
        this.spacing = spacing
        this.alignment = alignment
        this.offsets = offsets
        this.ref = ref

    }
    /**
     * kind 1 stores the RowMeasurePolicy in ref, so branch 1 reads the policy from there.
     */
    constructor(placeables: Array<j1>, policy: RowMeasurePolicy, spacing: Int, alignment: Int, offsets: IntArray) {
        this.kind = 1
        this.first = placeables
        this.ref = policy
        this.spacing = spacing
        this.alignment = alignment
        this.offsets = offsets
    }

    override fun invoke(arg1: Any?) = when (kind) {
        0 -> PresentationAlertDialogFlowRow.place((first as c0<*>), spacing, alignment, (offsets as androidx.compose.ui.unit.m), (ref as c0<IntArray>), (arg1 as `i1`))
        else -> RowMeasurePolicy.place((first as Array<j1>), (ref as RowMeasurePolicy), spacing, alignment, (offsets as IntArray), (arg1 as `i1`))
    }
}
