package com.google.android.gms.common.wrappers

import android.content.Context
import androidx.camera.camera2.internal.c0
import androidx.camera.camera2.internal.l0
import androidx.camera.core.impl.k
import androidx.camera.core.impl.l
import coil3.network.g
import java.util.ArrayList
import kotlin.text.t

abstract class a {
    companion object {
        @JvmField
        var a: Context? = null

        @JvmField
        var b: Boolean? = null

        @JvmStatic
        fun a(channel: k, buffers: ArrayList<Any>) {
            when (channel) {
                is l -> {
                    throw NullPointerException()
                }

                is l0 -> buffers.add(channel.a)
                else -> buffers.add(c0(channel))
            }
        }

        @JvmStatic
        fun b(string: String): UByte {
            val parsed = c(string)
            // Values above 255 and unparseable text both go to t.l(string).
            val value = if (parsed != null && parsed <= 255u) parsed.toUByte() else null
            return value ?: t.l(string)
        }

        @JvmStatic
        fun e(string: String): UShort {
            val parsed = c(string)
            // Values above 65535 and unparseable text both go to t.l(string).
            val value = if (parsed != null && parsed <= 65535u) parsed.toUShort() else null
            return value ?: t.l(string)
        }

        @JvmStatic
        fun c(string: String): UInt? {
            g.a(10)
            val length = string.length
            if (length == 0) {
                return null
            }
            val start: Int
            val firstChar = string[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            } else {
                start = 0
            }
            // A cheap bound is checked first and replaced by the exact radix-10 bound once exceeded.
            var limitMul = 119304647u
            var result = 0u
            for (i in start..<length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits.
                val digit = Character.digit(string[i].code, 10)
                if (digit < 0) {
                    return null
                }
                // 119304647 is below UInt.MAX_VALUE / 10 = 429496729, so the first time result
                // exceeds it the limit is raised. Exceeding the raised limit means result * 10
                // would overflow.
                if (result > limitMul) {
                    if (limitMul != 119304647u) {
                        return null
                    }
                    limitMul = UInt.MAX_VALUE / 10u
                    if (result > limitMul) {
                        return null
                    }
                }
                val newResult = result * 10u
                result = newResult + digit.toUInt()
                // Catches wraparound from the added digit: 429496729 * 10 + 6 exceeds 4294967295,
                // so "4294967296" returns null.
                if (result < newResult) {
                    return null
                }
            }
            return result
        }


        @JvmStatic
        fun d(string: String): ULong? {
            g.a(10)
            val length = string.length
            if (length == 0) {
                return null
            }
            var start = 0
            val firstChar = string[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            }
            // A cheap bound is checked first and replaced by the exact radix-10 bound once exceeded.
            var limitMul = 512409557603043100uL
            var result = 0uL
            for (i in start..<length) {
                val digit = Character.digit(string[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result > limitMul) {
                    if (limitMul != 512409557603043100uL) {
                        return null
                    }
                    limitMul = ULong.MAX_VALUE / 10uL
                    if (result > limitMul) {
                        return null
                    }
                }
                val newResult = result * 10uL
                result = newResult + digit.toUInt()
                if (result < newResult) {
                    return null
                }
            }
            return result
        }
    }
}
