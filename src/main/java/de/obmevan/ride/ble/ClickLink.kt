package de.obmevan.ride.ble

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

// API SKELETON (base commit for parallel work): issue 4 writes the handlebar controller link.
class ClickLink(val context: Context) {
    val found: StateFlow<List<FoundClick>> = TODO("issue 4")
    val phases: StateFlow<Map<String, String>> = TODO("issue 4")
    fun keepOnly(addresses: Set<String>): Unit = TODO("issue 4")
    fun connect(address: String, kind: Int, name: String): Unit = TODO("issue 4")

    companion object {
        fun connection(phases: Collection<String>): String? = TODO("issue 4")
    }
}
