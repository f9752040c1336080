/*
 * A single function object that picks its behaviour from the fixed caseIndex. It casts its one
 * argument to the type the chosen branch expects and returns that branch's result. Indices 0 to 15
 * forward to helpers elsewhere in the ble package. Higher indices are small inline checks and
 * renderers: a null test, character tests, a type-projection printer, a JSON descriptor builder
 * and a map-entry printer. A wrong argument type for the chosen index throws ClassCastException.
 */
package de.obmevan.ride.ble

import androidx.savedstate.serialization.serializers.m
import de.obmevan.ride.PairingTileUi
import kotlin.coroutines.e
import kotlin.jvm.internal.j0
import kotlin.reflect.s
import kotlinx.coroutines.w
import kotlinx.serialization.json.internal.u
import kotlinx.serialization.json.l
import kotlinx.serialization.json.o
import okhttp3.internal.b
import skip.ui.oe

/** Mehrere kleine Funktionen hinter einem Index; caseIndex wählt den Zweig. */
class SwitchFunction1(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The j0 argument is not used; this constructor always selects index 16, the
     * projection-to-text branch.
     */
    constructor(typeReference: j0) : this(16)

    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> summary(input as PairingTileUi)
            1 -> tileOfferSummary(input as PairingTileUi)
            2 -> formatHex4(input as Int)
            3 -> BleTransportPumpRestartScannerCallback.toHex(input as Byte)
            4 -> ClickLink.discard(input as FoundClick)
            5 -> ClickLink.logMessage(input as String)
            6 -> DeviceLink.ignoreText(input as String)
            7 -> PairingFoundSort.match(input as FoundDevice)
            8 -> PairingFoundSort.sortKey(input as FoundDevice)
            9 -> PairingFoundSort.groupKey(input as FoundDevice)
            10 -> PairingFoundSort.rankKey(input as FoundDevice)
            11 -> PairingFoundSort.orderKey(input as FoundDevice)
            12 -> TrainerLink.onFlag(input as Boolean)
            13 -> TrainerLink.onToggle(input as Boolean)
            14 -> TrainerLink.onState(input as Boolean)
            15 -> TrainerLink.onResult(input as Boolean)
            16 -> {
                // Typ-Projektion als Text: "*", "T", "in T" oder "out T"
                val projection = input as s
                val variance = projection.a
                // Without a variance the projection prints as the star. Otherwise the ordinal
                // picks the prefix: 0 gives the plain text, 1 gives "in T" and 2 gives "out T"
                // when the type text is "T".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    val reference = type as? j0
                    // For a j0 type the text comes from d(true); any other type uses toString.
                    val text = if (reference != null) reference.d(true) else type.toString()
                    when (variance.ordinal) {
                        0 -> text
                        1 -> "in $text"
                        2 -> "out $text"
                        else -> {
                            // An ordinal above 2 calls oe.d() and yields null.
                            oe.d()
                            null
                        }
                    }
                }
            }
            17 -> (input as kotlin.sequences.h).iterator()
            // Returns true only for a null argument.
            18 -> input == null
            19 -> (input as Char) == '-'
            20 -> (input as Char) == '-'
            21 -> {
                val c = input as Char
                c == 'T' || c == 't'
            }
            22 -> (input as Char) == ':'
            23 -> (input as Char) == ':'
            // The range '0' up to but excluding ':' holds exactly the ASCII digits 0 to 9, because
            // ':' directly follows '9'.
            24 -> {
                val c = input as Char
                '0' <= c && c < ':'
            }
            25 -> (input as e) as? w
            26 -> {
                val builder = input as kotlinx.serialization.descriptors.a
                // Adds five named elements to the builder in this order, each wrapped in o(...).
                // The branch returns Unit, so invoke yields Unit here.
                kotlinx.serialization.descriptors.a.a(builder, "JsonPrimitive", o(m(17)))
                kotlinx.serialization.descriptors.a.a(builder, "JsonNull", o(m(18)))
                kotlinx.serialization.descriptors.a.a(builder, "JsonLiteral", o(m(19)))
                kotlinx.serialization.descriptors.a.a(builder, "JsonObject", o(m(20)))
                kotlinx.serialization.descriptors.a.a(builder, "JsonArray", o(m(21)))
                Unit
            }
            27 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as l
                val builder = StringBuilder()
                // u.a writes the key into the builder first; ':' and the value's string form
                // follow, so the result is the key text, then ':', then the value.
                u.a(builder, key)
                builder.append(':').append(value).toString()
            }
            28 -> {
                val owner = input as b
                val inner = owner.c
                // Yields c only when it is itself a b; otherwise it yields null.
                inner as? b
            }
            else -> {
                // Every index above 28 lands here. It prints the owner's a and b fields as "a=b".
                val owner = input as b
                "${owner.a}=${owner.b}"
            }
        }
    }
}
