/*
 * Captures everything a characteristic write needs, namely the characteristic, payload bytes, mode
 * and owning GattConnection, so the write can wait until a BluetoothGatt is handed in. The
 * selector chooses among three static write helpers, and invoke returns whatever the chosen helper
 * returns.
 */
package de.obmevan.ride.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function1;

/** Runs the characteristic write variant chosen by {@code selector} on the given GATT. */
public final class GattWriteDispatch implements Function1 {
    public final int selector;
    public final BluetoothGattCharacteristic characteristic;
    /**
     * The array reference is stored as given, so any change the caller makes to it before invoke
     * runs reaches the write.
     */
    public final byte[] payload;
    public final int mode;
    public final GattConnection connection;

    public GattWriteDispatch(
            BluetoothGattCharacteristic characteristic,
            byte[] payload,
            int mode,
            GattConnection connection,
            int selector
    ) {
        this.selector = selector;
        this.characteristic = characteristic;
        this.payload = payload;
        this.mode = mode;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object gatt) {
        // All three helpers get the same arguments in the same order, and any selector other than
        // 0 or 1 uses writeCharacteristicWithWriteType.
        return switch (selector) {
            case 0 -> GattConnection.writeCharacteristicWithType(
                    characteristic, payload, mode, connection, (BluetoothGatt) gatt);
            case 1 -> GattConnection.writeCharacteristicWithMode(
                    characteristic, payload, mode, connection, (BluetoothGatt) gatt);
            default -> GattConnection.writeCharacteristicWithWriteType(
                    characteristic, payload, mode, connection, (BluetoothGatt) gatt);
        };
    }
}
