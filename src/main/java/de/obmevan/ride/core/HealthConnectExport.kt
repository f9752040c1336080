/*
 * Converts a finished ride, given as JSON, into Health Connect records and inserts them, gated by
 * an opt-in preference flag, SDK availability and the full set of write permissions. deliver
 * checks the flag and fetches the JSON from RideCoreNative, then hands it to write. write checks
 * availability and permissions before calling records and insertRecords, and turns every outcome
 * into a German status string. records builds one biking session with pause segments, optional
 * distance and calorie totals, and per-chunk heart rate, power, cadence and speed streams.
 * writeFromSwift runs write on an IO coroutine and posts its result through SwiftEvents.
 */
package de.obmevan.ride.core

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSegment
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Power
import androidx.health.connect.client.units.Velocity
import de.obmevan.ride.map.SwiftEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Schreibt die beendete Fahrt als Exercise-Session + Streams in den
 * Health-Connect-Speicher des Geräts. Opt-in (Standard aus).
 */
object HealthConnectExport {

    // Anzahl Messwerte pro Stream-Record
    private const val CHUNK = 120

    // Schreibrechte für alle exportierten Record-Typen.
    val permissions: Set<String> = setOf(
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(PowerRecord::class),
        HealthPermission.getWritePermission(CyclingPedalingCadenceRecord::class),
        HealthPermission.getWritePermission(SpeedRecord::class),
    )

    // Ab Android 14 (API 34) laufen die Berechtigungen über die Plattform.
    val usesPlatformPermissions: Boolean get() = Build.VERSION.SDK_INT >= 34

    /**
     * Reads the same preferences file and key that setEnabled writes; the default false keeps
     * export off until setEnabled(true) has been called.
     */
    fun enabled(context: Context): Boolean =
        context.getSharedPreferences("de.obmevan.ride.profile.demo", Context.MODE_PRIVATE)
            .getBoolean("saveToHealth", false)

    fun isAvailable(context: Context): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    fun setEnabled(context: Context, on: Boolean) {
        context.getSharedPreferences("de.obmevan.ride.profile.demo", Context.MODE_PRIVATE)
            .edit().putBoolean("saveToHealth", on).apply()
    }

    /**
     * A partial grant counts as not allowed, because every entry of permissions must be granted;
     * an unavailable SDK returns false before any client is created.
     */
    suspend fun isAllowed(context: Context): Boolean {
        if (!isAvailable(context)) return false
        val client = HealthConnectClient.getOrCreate(context)
        return client.permissionController.getGrantedPermissions().containsAll(permissions)
    }

    /** Holt die Fahrt aus RideCoreNative und schreibt sie nach Health Connect.
     *  Liefert eine kurze Statusmeldung zurück (Erfolg/Grund), oder null wenn das
     *  Speichern aus ist bzw. keine Fahrt vorliegt. */
    suspend fun deliver(
        context: Context,
        rideID: String? = null,
        id: String = rideID ?: Instant.now().toString(),
    ): String? {
        // Null means nothing to do (saving off or no ride from native code), which callers can
        // tell apart from a status message; the id defaults to rideID, or to the current instant's
        // text when that is null.
        if (!enabled(context)) return null
        val workoutJson = RideCoreNative.healthWorkout(rideID) ?: return null
        return write(context, workoutJson, id)
    }

    /** Baut aus dem Fahrt-JSON die Health-Connect-Records. */
    fun records(workoutJson: String, id: String, zone: ZoneId = ZoneId.systemDefault()): List<Record> {
        val workout = JSONObject(workoutJson)
        val start = Instant.parse(workout.getString("start"))
        var end = Instant.parse(workout.getString("end"))
        // A zero or negative duration becomes one second, e.g. start = end = 10:00:00 gives end
        // 10:00:01, so the session interval is never empty.
        if (!end.isAfter(start)) end = start.plusSeconds(1)
        // The offset is looked up per instant, so a ride spanning a daylight-saving change gets
        // different start and end offsets.
        val offset: (Instant) -> ZoneOffset = { zone.rules.getOffset(it) }
        val device = Device(type = Device.TYPE_PHONE)

        // Client record ids combine the ride id with a per-type suffix and chunk index, e.g.
        // "sportwaldride-abc-hr-0", so each record of one ride has a distinct, repeatable id.
        fun meta(suffix: String) =
            Metadata.unknownRecordingMethod(clientRecordId = "sportwaldride-$id-$suffix", device = device)

        val records = mutableListOf<Record>()

        // Pausen relativ zur Session (clampen + nur gültige Intervalle)
        val pauses = workout.optJSONArray("pauses") ?: JSONArray()
        val segments = List(pauses.length()) { i ->
            val p = pauses.getJSONObject(i)
            // Pauses are clamped into the session, e.g. a pause from 9:59 to 10:05 with start
            // 10:00 becomes 10:00–10:05; a pause lying wholly outside ends with to not after from
            // and is dropped as null.
            val from = Instant.parse(p.getString("from")).let { if (it < start) start else it }
            val to = Instant.parse(p.getString("to")).let { if (it > end) end else it }
            if (to.isAfter(from)) ExerciseSegment(from, to, ExerciseSegment.EXERCISE_SEGMENT_TYPE_PAUSE) else null
        }.filterNotNull()

        records += ExerciseSessionRecord(
            metadata = meta("session"), startTime = start, startZoneOffset = offset(start),
            endTime = end, endZoneOffset = offset(end),
            exerciseType = ExerciseSessionRecord.EXERCISE_TYPE_BIKING,
            segments = segments,
        )

        // A missing key yields 0.0, so distance and calories are only written when positive.
        workout.optDouble("distance", 0.0).takeIf { it > 0 }?.let { d ->
            records += DistanceRecord(start, offset(start), end, offset(end), Length.meters(d), meta("distance"))
        }
        workout.optDouble("kilocalories", 0.0).takeIf { it > 0 }?.let { k ->
            records += ActiveCaloriesBurnedRecord(start, offset(start), end, offset(end), Energy.kilocalories(k), meta("energy"))
        }

        // Sequenzen in Stücken; pro Stück ein Intervall vom Stückanfang bis zur
        // spätesten Probe (to) des Stücks.
        val samples = workout.optJSONArray("samples") ?: JSONArray()
        val all = List(samples.length()) { samples.getJSONObject(it) }
        // Samples are split into groups of CHUNK, e.g. 250 samples give chunks of 120, 120 and 10
        // with idx 0, 1 and 2, which feed the id suffixes.
        all.chunked(CHUNK).forEachIndexed { idx, chunk ->
            val cstart = Instant.parse(chunk[0].getString("from"))
            // The chunk ends at the latest "to" of any sample, not of the last one; the start
            // comes from the first sample's "from", and an end not after it becomes start plus one
            // second.
            val cend = chunk.fold(Instant.parse(chunk[0].getString("to"))) { acc, s ->
                val t = Instant.parse(s.getString("to")); if (acc < t) t else acc
            }.let { if (it.isAfter(cstart)) it else cstart.plusSeconds(1) }

            // Only samples with a non-null heartRate count; values are rounded and clamped to
            // 1..300, e.g. 72.6 becomes 73; a chunk without any produces no heart-rate record.
            chunk.filter { it.has("heartRate") && !it.isNull("heartRate") }
                .map { s -> HeartRateRecord.Sample(Instant.parse(s.getString("from")), Math.round(s.getDouble("heartRate")).coerceIn(1L, 300L)) }
                .takeIf { it.isNotEmpty() }?.let {
                    records += HeartRateRecord(cstart, offset(cstart), cend, offset(cend), it, meta("hr-$idx"))
                }
            // Power and speed take every sample of the chunk, so a sample lacking "power" or
            // "speed" makes getDouble throw; write's catch turns that into a status message.
            records += PowerRecord(cstart, offset(cstart), cend, offset(cend), chunk.map {
                PowerRecord.Sample(Instant.parse(it.getString("from")), Power.watts(it.getDouble("power").coerceIn(0.0, 100000.0)))
            }, meta("power-$idx"))
            // Cadence samples at or below zero, or missing, are skipped, and a chunk left empty
            // writes no cadence record.
            chunk.filter { it.optDouble("cadence", 0.0) > 0 }
                .map { s -> CyclingPedalingCadenceRecord.Sample(Instant.parse(s.getString("from")), s.getDouble("cadence").coerceIn(0.0, 10000.0)) }
                .takeIf { it.isNotEmpty() }?.let {
                    records += CyclingPedalingCadenceRecord(cstart, offset(cstart), cend, offset(cend), it, meta("cadence-$idx"))
                }
            records += SpeedRecord(cstart, offset(cstart), cend, offset(cend), chunk.map {
                SpeedRecord.Sample(Instant.parse(it.getString("from")), Velocity.metersPerSecond(it.getDouble("speed").coerceIn(0.0, 1000000.0)))
            }, meta("speed-$idx"))
        }

        return records
    }

    suspend fun write(context: Context, workoutJson: String, id: String): String {
        // Availability is reported before permissions so the user sees the more basic reason
        // first.
        if (!isAvailable(context)) return "Health Connect ist auf diesem Gerät nicht verfügbar."
        if (!isAllowed(context)) return "Health Connect: Health Connect hat das Speichern nicht erlaubt. Ändern in der App Health Connect › App-Berechtigungen › VeloTrack."
        // Parsing happens inside the try, so malformed JSON and insert failures both end as a
        // message string instead of an exception.
        return try {
            val records = records(workoutJson, id)
            val client = HealthConnectClient.getOrCreate(context)
            client.insertRecords(records)
            "In Health Connect gespeichert."
        } catch (e: Exception) {
            "Health Connect: ${e.message ?: "Speichern fehlgeschlagen"}"
        }
    }

    /** Ergebnis über SwiftEvents. */
    @Suppress("unused")
    fun writeFromSwift(context: Context, workoutJson: String, id: String, event: String) {
        // The application context is captured so the background work holds no reference to the
        // caller's context.
        val app = context.applicationContext
        // Fire-and-forget: the call returns at once, and the status string arrives later as the
        // given event via SwiftEvents.
        CoroutineScope(Dispatchers.IO).launch {
            SwiftEvents.post(event, write(app, workoutJson, id))
        }
    }
}
