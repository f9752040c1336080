/*
 * Gives Swift static access to device diagnostics: battery, thermal level, low-power state, exit
 * reports, available and total figures, process memory, and a memory watcher. Each call forwards
 * in one line to DiagnosticsInfo or DeviceThermal, passing the Android context from ProcessInfo
 * wherever the callee takes one. Results and failures come straight from those helpers.
 */
package obmevan.ride

import de.obmevan.ride.core.DeviceThermal
import de.obmevan.ride.core.DiagnosticsInfo
import skip.foundation.ProcessInfo
import skip.lib.SwiftProjecting

/* SKIP @bridge */
class DiagnosticsBridge: SwiftProjecting {
    companion object {
        /* SKIP @bridge */
        fun battery(): Int {
            return DiagnosticsInfo.battery(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun thermal(): Int {
            return DeviceThermal.level(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun lowPower(): Boolean {
            return DiagnosticsInfo.lowPower(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun exitReports(): String {
            return DiagnosticsInfo.exitReports(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun available(): Long {
            return DiagnosticsInfo.available(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun total(): Long {
            return DiagnosticsInfo.total(ProcessInfo.processInfo.androidContext)
        }

        /* SKIP @bridge */
        fun memory(): Long {
            // Unlike its neighbours, this call forwards without a context.
            return DiagnosticsInfo.memory()
        }

        /* SKIP @bridge */
        fun watchMemory() {
            DiagnosticsInfo.watchMemory(ProcessInfo.processInfo.androidContext)
        }
    }

    /**
     * Projection into Swift is delegated to the native method below.
     */
    override fun Swift_projection(options: Int): () -> Any = Swift_projectionImpl(options)
    private external fun Swift_projectionImpl(options: Int): () -> Any
}
