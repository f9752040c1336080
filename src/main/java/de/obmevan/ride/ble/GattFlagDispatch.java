/*
 * Wraps a stored characteristic so that a callback receiving a BluetoothGatt can run one of two
 * GattConnection reads on it and return that read's result unchanged.
 */
package de.obmevan.ride.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.functions.Function1;

/** Runs the characteristic operation chosen by {@code selector} on the given GATT. */
public final class GattFlagDispatch implements Function1 {
    public final int selector;
    public final BluetoothGattCharacteristic characteristic;

    public GattFlagDispatch(BluetoothGattCharacteristic characteristic, int selector) {
        this.selector = selector;
        this.characteristic = characteristic;
    }

    @Override
    public final Object invoke(Object gatt) {
        // Selector 0 picks readCharacteristicValue, and every other value, not just 1, falls
        // through to readCharacteristic.
        return switch (selector) {
            case 0 -> GattConnection.readCharacteristicValue(characteristic, (BluetoothGatt) gatt);
            default -> GattConnection.readCharacteristic(characteristic, (BluetoothGatt) gatt);
        };
    }
}
