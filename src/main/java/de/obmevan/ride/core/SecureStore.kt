/*
 * Keeps one string per account name in a private SharedPreferences file; read returns null for an
 * account that has no value.
 */
package de.obmevan.ride.core

import android.content.Context

/** Schlüsselbund der App: ein Wert je Konto, im privaten Speicher der App. */
object SecureStore {
    private fun prefs(context: Context) =
        context.getSharedPreferences("de.obmevan.ride.keychain", Context.MODE_PRIVATE)

    /** Der Wert des Kontos, null, wenn keiner gespeichert ist. */
    fun read(context: Context, account: String): String? = prefs(context).getString(account, null)

    fun write(context: Context, account: String, value: String) {
        // apply writes asynchronously, but later reads in this process already see the new value;
        // delete behaves the same way.
        prefs(context).edit().putString(account, value).apply()
    }

    fun delete(context: Context, account: String) {
        prefs(context).edit().remove(account).apply()
    }
}
