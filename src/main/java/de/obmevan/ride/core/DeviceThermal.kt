package de.obmevan.ride.core

import android.content.Context
import android.os.PowerManager

/** Abstufung, wie warm das Gerät gemeldet wird:
 *  • 0 = kein Alarm
 *  • 1 = frühe Warnung
 *  • 2 = schwere Warnung
 *  • 3 = kritisch
 *  getCurrentThermalStatus() gibt es erst ab API 29. */
object DeviceThermal {
    @JvmStatic
    fun level(context: Context): Int {
        // Without a PowerManager the level reports 0, the same as no alarm.
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return 0
        // LIGHT and MODERATE share level 1; SEVERE and any status not matched above map to 2 and
        // 3.
        return when (power.currentThermalStatus) {
            PowerManager.THERMAL_STATUS_NONE -> 0
            PowerManager.THERMAL_STATUS_LIGHT, PowerManager.THERMAL_STATUS_MODERATE -> 1
            PowerManager.THERMAL_STATUS_SEVERE -> 2
            else -> 3
        }
    }
}
