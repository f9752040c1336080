/*
 * Collects GATT identifiers for scanning and linking: standard 16-bit assigned numbers as Int
 * constants, vendor 128-bit UUIDs, and the lists of services to scan for. of16 and shortId convert
 * between a 16-bit id and a full UUID on the Bluetooth base UUID. advertisedId extends this with
 * HEADWIND_ID for the one 128-bit headwind service. The get… functions expose the internal values.
 */
package de.obmevan.ride.ble

import java.util.UUID

object BleUuids {

    const val HEART_RATE = 0x180D
    const val HEART_RATE_MEASUREMENT = 0x2A37
    const val CYCLING_POWER = 0x1818
    const val CYCLING_POWER_MEASUREMENT = 0x2A63
    const val CYCLING_SPEED_CADENCE = 0x1816
    const val CSC_MEASUREMENT = 0x2A5B

    const val FTMS = 0x1826
    const val FTMS_FEATURE = 0x2ACC
    const val FTMS_CONTROL_POINT = 0x2AD9
    const val FTMS_STATUS = 0x2ADA
    const val INDOOR_BIKE_DATA = 0x2AD2
    const val FTMS_RESISTANCE_RANGE = 0x2AD6

    /**
     * E.g. 0000180d-0000-1000-8000-00805f9b34fb gives 0x180D, HEADWIND_SERVICE gives HEADWIND_ID,
     * and WAHOO_CLIMB_SERVICE gives null.
     */
    fun advertisedId(uuid: UUID): Int? = when {
        shortId(uuid) != null -> shortId(uuid)
        uuid == HEADWIND_SERVICE -> HEADWIND_ID
        else -> null
    }

    fun getScanServices(): List<Int> = scanServices

    fun getScanServices128(): List<UUID> = scanServices128

    fun getWAHOO_CLIMB_SERVICE(): UUID = WAHOO_CLIMB_SERVICE

    fun getWAHOO_CLIMB(): UUID =  WAHOO_CLIMB

    fun getHEADWIND_SERVICE(): UUID = HEADWIND_SERVICE

    fun getHEADWIND_CONTROL(): UUID = HEADWIND_CONTROL

    fun getCCCD(): UUID = CCCD

    /**
     * %04x pads to four lowercase hex digits, e.g. 0x2A37 becomes
     * 00002a37-0000-1000-8000-00805f9b34fb.
     */
    fun of16(id: Int): UUID =
        UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(id))

    // 16-bit id of a UUID built on the Bluetooth base UUID, else null
    fun shortId(uuid: UUID): Int? {
        val text = uuid.toString()
        // UUID.toString is lowercase, so the lowercase tail matches; 32-bit base ids, which do not
        // start with 0000, give null.
        if (!text.endsWith(SIG_BASE_TAIL) || !text.startsWith("0000")) {
            return null
        }
        // Characters 4–8 hold the 16-bit id, e.g. 00002a63 gives 0x2A63.
        return text.substring(4, 8).toInt(16)
    }

    private const val SIG_BASE_TAIL = "-0000-1000-8000-00805f9b34fb"

    internal val WAHOO_CLIMB_SERVICE: UUID = UUID.fromString("a026ee0b-0a7d-4ab3-97fa-f1500f9feb8b")
    internal val WAHOO_CLIMB:   UUID = UUID.fromString("a026e037-0a7d-4ab3-97fa-f1500f9feb8b")

    const val WAHOO_CLIMB_ID = 0xE037

    internal val HEADWIND_SERVICE: UUID = UUID.fromString("a026ee0c-0a7d-4ab3-97fa-f1500f9feb8b")
    const val HEADWIND_ID    = 0xEE0C

    internal val HEADWIND_CONTROL:    UUID = UUID.fromString("a026e038-0a7d-4ab3-97fa-f1500f9feb8b")

    /**
     * Standard Client Characteristic Configuration descriptor.
     */
    internal val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    internal val scanServices = listOf(
        FTMS,
        CYCLING_POWER,
        HEART_RATE,
        CYCLING_SPEED_CADENCE
    )

    /**
     * Services that have no 16-bit form are scanned for by full UUID.
     */
    internal val scanServices128 = listOf(
        HEADWIND_SERVICE
    )

}
