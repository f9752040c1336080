/*
 * Gathers device diagnostics from Android system services: free and total memory, battery charge,
 * power-save mode, this app's PSS and a text report of past process exits. exitReports keeps a
 * timestamp mark in private shared preferences so that each exit is reported at most once, and the
 * first check only stores the mark. watchMemory registers a single component callback on the
 * application context that posts "memoryWarning" events through SwiftEvents. The numeric getters
 * return -1 when their system service is unavailable.
 */
package de.obmevan.ride.core

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.BatteryManager
import android.os.Debug
import android.os.PowerManager
import de.obmevan.ride.map.SwiftEvents
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Diagnosedaten des Geräts:
 *  • ein Eintrag, sobald der System-Speicher knapp wird
 *  • der Systemgrund für einen unerwarteten Abbruch
 *  • frei verfügbarer Speicher · Gesamtspeicher · Akkuladung · Energiesparmodus. */
object DiagnosticsInfo {

    /** Frei verfügbarer Geräte-Speicher in Byte, -1 bei Fehler. */
    @JvmStatic
    fun available(context: Context): Long {
        // Without an ActivityManager the method returns -1 instead of throwing.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return -1L
        val info = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed object in place, so the value is read from info
        // afterwards.
        manager.getMemoryInfo(info)
        return info.availMem
    }

    @JvmStatic
    fun battery(context: Context): Int {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            ?: return -1
        val value = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The charge is a percentage; any value outside 0..100 is reported as -1.
        return if (value in 0..100) value else -1
    }

    /** Gründe vergangener Abbrüche, die seit der letzten Prüfung neu dazugekommen
     *  sind — als fertiger Text, leer, wenn es nichts Neues gibt oder zum ersten
     *  Mal geprüft wird. */
    @JvmStatic
    fun exitReports(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return ""
        val preferences =
            context.getSharedPreferences("de.obmevan.ride.diagnose", Context.MODE_PRIVATE)
        // A stored 0 means no mark yet, which later marks this call as the first check.
        val lastSeen = preferences.getLong("exitSeen", 0L)
        // Asks for at most 20 recent exits of this package across all processes (null package, pid
        // 0); any exception gives an empty list.
        val entries = runCatching { manager.getHistoricalProcessExitReasons(null, 0, 20) }
            .getOrElse { emptyList<ApplicationExitInfo>() }
            .filter { it.timestamp > lastSeen }
        // Nothing newer than the mark leaves the mark unchanged.
        if (entries.isEmpty()) return ""
        // The mark moves to the newest timestamp of all new entries before the reason filter, so
        // exits with uninteresting reasons are never examined again either.
        preferences.edit().putLong("exitSeen", entries.maxOf { it.timestamp }).apply()
        val interesting = setOf(
            ApplicationExitInfo.REASON_CRASH,
            ApplicationExitInfo.REASON_CRASH_NATIVE,
            ApplicationExitInfo.REASON_ANR,
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE,
            ApplicationExitInfo.REASON_SIGNALED,
            ApplicationExitInfo.REASON_FREEZER,
        )
        val relevant = entries.filter { it.reason in interesting }
        // On the first check the mark is stored but nothing is reported, so exits recorded before
        // any earlier check stay silent.
        if (lastSeen == 0L || relevant.isEmpty()) return ""
        // Locale.ROOT keeps the date digits and separators the same on every device locale.
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        return buildString {
            append("# ObmevanRide – Abbruchgründe von Android (ApplicationExitInfo)\n")
            append("${DeviceInfo.version(context)}, ${DeviceInfo.device()}")
            append('\n')
            for (exit in relevant) {
                appendLine()
                appendLine("## ${stamp.format(Date(exit.timestamp))} – ${reasonName(exit.reason)}")
                // pss and rss are given in kilobytes; integer division by 1024 gives whole
                // megabytes, for example 153600 kB becomes 150 MB.
                appendLine(
                    "Status ${exit.status}, Wichtigkeit ${exit.importance}, " +
                        "PSS ${exit.pss / 1024} MB, RSS ${exit.rss / 1024} MB",
                )
                exit.description?.let { appendLine("Beschreibung: $it") }
                if (exit.reason == ApplicationExitInfo.REASON_ANR ||
                    exit.reason == ApplicationExitInfo.REASON_CRASH_NATIVE
                ) {
                    // Only ANR and native crash exits are checked for a trace; a missing stream or
                    // a read error gives null and adds nothing.
                    val text = runCatching {
                        exit.traceInputStream?.bufferedReader()?.use { it.readText() }
                    }.getOrNull()
                    // The trace is cut to its first 60,000 characters so that a single dump cannot
                    // make the report unbounded.
                    if (!text.isNullOrEmpty()) append(text.take(60_000)).append('\n')
                }
            }
        }
    }

    /** Ob der Akku-Sparmodus aktiv ist. */
    @JvmStatic
    fun lowPower(context: Context): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // A missing PowerManager counts as power-save mode being off.
        return power?.isPowerSaveMode == true
    }

    /** PSS – Proportional Set Size dieser App in Byte. */
    @JvmStatic
    fun memory(): Long = Debug.getPss() * 1024

    /**
     * Gives German labels for the reasons in the filter set; any other code falls back to "Grund"
     * plus the number.
     */
    private fun reasonName(reason: Int): String = when (reason) {
        ApplicationExitInfo.REASON_CRASH -> "Absturz (Java/Kotlin)"
        ApplicationExitInfo.REASON_CRASH_NATIVE -> "Absturz (nativ)"
        ApplicationExitInfo.REASON_ANR -> "hängt (ANR)"
        ApplicationExitInfo.REASON_LOW_MEMORY -> "zu wenig Speicher"
        ApplicationExitInfo.REASON_SIGNALED -> "vom System beendet (Signal)"
        ApplicationExitInfo.REASON_FREEZER -> "eingefroren"
        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "Start gescheitert"
        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "zu viel Rechenzeit/Strom"
        else -> "Grund $reason"
    }

    /** Gesamter Geräte-Speicher (MemoryInfo.totalMem) in Byte, -1 bei Fehler. */
    @JvmStatic
    fun total(context: Context): Long {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return -1L
        val info = ActivityManager.MemoryInfo()
        // As in available, the MemoryInfo object is filled in place and then read.
        manager.getMemoryInfo(info)
        return info.totalMem
    }

    // MARK: - Speicher beobachten

    private var callbacksRegistered = false

    /** Meldet Speicherknappheit des Systems als "memoryWarning"-Ereignis.
     *  Wird nur einmal registriert. */
    @JvmStatic
    fun watchMemory(context: Context) {
        if (callbacksRegistered) {
            return
        }
        // The flag is set before registering, so every later call returns early; registering on
        // the application context ties the callback to the process rather than to the caller.
        callbacksRegistered = true
        context.applicationContext.registerComponentCallbacks(object : ComponentCallbacks2 {
            // Levels from RUNNING_LOW up to but not including UI_HIDDEN post an event, as do
            // COMPLETE and above: level 15 posts "Stufe 15", while RUNNING_MODERATE, UI_HIDDEN,
            // BACKGROUND and MODERATE post nothing.
            override fun onTrimMemory(level: Int) {
                // Knappheit im Vordergrund oder kurz vor dem Beenden melden.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW &&
                    level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
                    level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                ) {
                    SwiftEvents.post("memoryWarning", "Stufe $level")
                }
            }

            override fun onLowMemory() {
                SwiftEvents.post("memoryWarning", "wenig Speicher")
            }

            // Required by the interface; configuration changes are ignored here.
            override fun onConfigurationChanged(newConfig: Configuration) {}
        })
    }
}
