/*
 * Keeps a queue of text results per key that producers add to and a poller drains as one joined
 * string; one lock on the map guards both paths.
 */
package de.obmevan.ride.map

/**
 * Kotlin → Swift result channel: producers [post] values under a key, the Swift side polls them with
 * [take] (SwiftEventsPoll). What is queued under one key comes back in order, joined by [SEPARATOR]
 * (U+001D, group separator); a value never contains it.
 */
object SwiftEvents {
    const val SEPARATOR = "\u001D"

    /**
     * Holds only keys with pending values, because post creates a list on first use and take
     * removes it whole.
     */
    private val queues = HashMap<String, MutableList<String>>()

    fun post(key: String, value: String) {
        // A separator inside a value becomes a space, so joined values stay splittable; a value
        // containing SEPARATOR is queued with a space in its place.
        synchronized(queues) { queues.getOrPut(key) { ArrayList() }.add(value.replace(SEPARATOR, " ")) }
    }

    /** Everything queued under [key], oldest first, and clears it; "" when nothing is queued. */
    fun take(key: String): String = synchronized(queues) { queues.remove(key)?.joinToString(SEPARATOR) ?: "" }
}
