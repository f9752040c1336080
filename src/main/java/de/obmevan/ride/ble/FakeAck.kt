package de.obmevan.ride.ble

/**
 * Simulierte Antwort des Steuerpunkts (0x80, erstes Frame-Byte, Erfolg),
 * direkt per [deliver] zugestellt; das Merkmal wird ignoriert.
 * Gibt `0` zurueck.
 */
internal suspend fun TrainerLink.fakeAck(characteristic: Int, frame: ByteArray): Int {
    // An empty frame throws an index exception when frame[0] is read.
    deliver(BleUuids.FTMS_CONTROL_POINT, byteArrayOf(0x80.toByte(), frame[0], 0x01))
    return 0
}
