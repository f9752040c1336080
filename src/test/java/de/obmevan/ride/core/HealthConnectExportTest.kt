/*
 * Turns a ride's workout JSON into Health Connect records and checks their client ids, their
 * order, the zone offset, the session segments and how the samples are split into chunks. The JSON
 * has the same shape as the core's health workout: start, end, distance, kilocalories, pauses, and
 * samples with from/to and optional power, speed, heart rate and cadence.
 */
package de.obmevan.ride.core

import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.SpeedRecord
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class HealthConnectExportTest {
    private val t0 = Instant.parse("2024-05-01T10:00:00Z")

    @Test fun recordsOfARide() {
        val samples = JSONArray()
        // There are 121 samples, one second apart. Sample 0 runs to 300 s, so its "to" outlasts
        // those of the later samples. Heart rate is set only on even i below 120, which gives 60
        // values, and i == 2 gets 350 bpm.
        for (i in 0..120) {
            val s = JSONObject().put("from", t0.plusSeconds(i.toLong()).toString())
                .put("to", t0.plusSeconds(if (i == 0) 300L else i + 1L).toString())
                .put("power", 200).put("speed", 8.0)
            if (i % 2 == 0 && i < 120) s.put("heartRate", if (i == 2) 350 else 140)
            // A sample without cadence, and zero cadence, are left out of the cadence record.
            if (i in 1..119) s.put("cadence", if (i < 10) 0 else 90)
            samples.put(s)
        }
        val json = JSONObject().put("start", "2024-05-01T10:00:00Z").put("end", "2024-05-01T11:00:00Z")
            .put("distance", 25000).put("kilocalories", 0)
            .put("pauses", JSONArray().put(JSONObject().put("from", "2024-05-01T09:50:00Z").put("to", "2024-05-01T10:10:00Z"))
                .put(JSONObject().put("from", "2024-05-01T10:30:00Z").put("to", "2024-05-01T10:30:00Z")))
            .put("samples", samples)

        // "r7" goes into every clientRecordId. Europe/Berlin in May is UTC+2, which is the start
        // offset checked below.
        val records = HealthConnectExport.records(json.toString(), "r7", ZoneId.of("Europe/Berlin"))

        // Each chunk holds at most 120 samples. The 121 power and speed samples fill chunk 0 and
        // leave one sample each for power-1 and speed-1. Heart rate (60) and cadence (110) fit in
        // chunk 0. No calories record is expected with 0 kilocalories.
        assertEquals(
            listOf("session", "distance", "hr-0", "power-0", "cadence-0", "speed-0", "power-1", "speed-1").map { "sportwaldride-r7-$it" },
            records.map { it.metadata.clientRecordId },
        )
        val session = records[0] as ExerciseSessionRecord
        assertEquals(ZoneOffset.ofHours(2), session.startZoneOffset)
        assertEquals(ExerciseSessionRecord.EXERCISE_TYPE_BIKING, session.exerciseType)
        assertEquals(listOf(t0 to t0.plusSeconds(600)), session.segments.map { it.startTime to it.endTime })
        assertEquals(25000.0, (records[1] as DistanceRecord).distance.inMeters, 0.0)
        val hr = records[2] as HeartRateRecord
        assertEquals(60, hr.samples.size)
        // Index 1 is sample i == 2, sent as 350 bpm; the record carries 300.
        assertEquals(300L, hr.samples[1].beatsPerMinute)
        // The first chunk ends at its latest "to" (sample 0's), not at its last sample's.
        assertEquals(t0 to t0.plusSeconds(300), hr.startTime to hr.endTime)
        // Cadence is set on i 1..119, which is 119 samples. The nine zeros at i 1..9 are dropped,
        // which leaves 110.
        assertEquals(110, (records[4] as CyclingPedalingCadenceRecord).samples.size)
        assertEquals(120, (records[3] as PowerRecord).samples.size)
        assertEquals(8.0, (records[7] as SpeedRecord).samples.single().speed.inMetersPerSecond, 0.0)
    }
}
