/*
 * Holds one snapshot of ride values for the mini window. parse builds it from ten pipe-separated
 * fields. texts turns it into a title line and a detail line in German number format, and clock
 * renders the moving time.
 */
package de.obmevan.ride.core

import java.util.Locale

// Kompakte Anzeigewerte für das Mini-Fenster.
data class PipValues(
    val state: String,
    val power: Double,
    val speed: Double,
    val grade: Double,
    val gearIndex: Int,
    val gearCount: Int,
    val heartRate: Int?,
    val remainingDistance: Double,
    val movingTime: Double,
    val distance: Double,
) {
    /**
     * Only these three states count as active; any other state string is inactive.
     */
    val isActive: Boolean
        get() = state == "riding" || state == "paused" || state == "connectionLost"

    fun texts(): Pair<String, String> {
        val time = clock(movingTime)
        // Every state other than paused or connectionLost, riding included, shows as a running
        // ride.
        val status = when (state) {
            "paused" -> "Pausiert"
            "connectionLost" -> "Trainer getrennt"
            else -> "Fahrt läuft"
        }
        val title = "$status · $time"
        val details = buildList {
            add("${power.toInt()} W")
            // speed is in metres per second: 5.0 times 3.6 prints as "18,0 km/h" with a German
            // comma.
            add(String.format(Locale.GERMANY, "%.1f km/h", speed * 3.6))
            // grade is a fraction, so 0.045 prints as "4,5 %".
            add(String.format(Locale.GERMANY, "%.1f %%", grade * 100.0))
            // gearIndex is zero-based: index 2 of 11 shows "Gang 3/11".
            add("Gang ${gearIndex + 1}/$gearCount")
            add("Puls ${heartRate?.toString() ?: "–"}")
            // Metres, shown only above zero: 12345 gives "noch 12,3 km".
            if (remainingDistance > 0) {
                add(String.format(Locale.GERMANY, "noch %.1f km", remainingDistance / 1000.0))
            }
        }
        return title to details.joinToString(" · ")
    }

    companion object {
        fun parse(text: String): PipValues? {
            val parts = text.split('|')
            // Fewer than ten fields give null, and extra fields are ignored. Unreadable numbers
            // become 0, except heart rate, which becomes null and shows as a dash.
            if (parts.size < 10) return null
            fun double(index: Int): Double = parts[index].toDoubleOrNull() ?: 0.0
            return PipValues(
                state = parts[0],
                power = double(1),
                speed = double(2),
                grade = double(3),
                gearIndex = parts[4].toIntOrNull() ?: 0,
                gearCount = parts[5].toIntOrNull() ?: 0,
                heartRate = parts[6].toIntOrNull(),
                remainingDistance = double(7),
                movingTime = double(8),
                distance = double(9),
            )
        }

        fun clock(seconds: Double): String {
            // The fraction is cut off: 3725.9 gives hours 1, minutes 2 and seconds 5, so
            // "1:02:05"; under an hour, 125 gives "02:05".
            val total = seconds.toInt()
            val hours = total / 3_600
            val minutes = (total % 3_600) / 60
            val whole = total % 60
            return if (hours > 0) {
                String.format(Locale.GERMANY, "%d:%02d:%02d", hours, minutes, whole)
            } else {
                String.format(Locale.GERMANY, "%02d:%02d", minutes, whole)
            }
        }
    }
}
