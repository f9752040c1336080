/*
 * Drives the native ride core through RideCoreNative under Robolectric. There SystemClock.sleep
 * moves the shadow clock forward instead of blocking, so power windows, pauses and cadence
 * timeouts can be stepped exactly. Tests feed raw BLE characteristic payloads, keyed by their
 * 16-bit UUIDs, and transport events in JSON. They read back display texts, snapshots, queued
 * writes, fan levels, sounds, pairing tiles and preference JSON. The core is one shared object
 * whose outputs are mostly queues emptied on take, so clean resets it and drains every queue
 * before each test.
 */
package de.obmevan.ride.core

import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RideCoreNativeTest {
    private val core = RideCoreNative

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
    /**
     * Drains the core's queued BLE writes as "characteristic:hex" strings. Each call empties the
     * queue, so later calls see only newer writes.
     */
    private fun writes() = core.bleWrites().map { it.c + ":" + it.hex }

    /** The core is one object: each test starts without ride, links or queued output. */
    @Before
    fun clean() {
        core.btInstall()
        core.stop()
        // Unlink every device and turn off CSC use. The take calls that follow empty any writes,
        // sounds and preference output left from earlier tests.
        listOf(core::bleLink, core::hrLink, core::cscLink, core::fanLink, core::cscUse).forEach { it(false) }
        core.bleWrites()
        core.soundsTake()
        core.prefsTake()
    }

    /** One Indoor Bike Data reading a second, [watts] per second; the heart rate rides along from the trainer. */
    private fun ride(vararg watts: Int) = watts.forEach {
        SystemClock.sleep(1000)
        // Flags 0x0244 give speed 0, cadence 180 half-rpm (90/min), the power as a little-endian
        // int16, and heart rate 125 in the last byte.
        core.bleReceive(0x2AD2, bytes(0x44, 0x02, 0, 0, 180, 0, it and 0xff, it shr 8, 125))
    }

    @Test
    fun indoorBikeDataFlagsFeedTextAndSnapshot() {
        core.bleRideStart(52.5, 13.4)
        // FakeLoop's frame: flags 0x0044, 30 km/h, 90 rpm (as 180 half-rpm), 200 W.
        assertEquals("Trainer: 200 W · 90/min · 30,0 km/h", core.bleReceive(0x2AD2, bytes(0x44, 0, 0xB8, 0x0B, 180, 0, 200, 0)))
        assertEquals(200.0, core.snapshotOrNull()!!.power, 0.0)
        assertEquals(90.0, core.snapshotOrNull()!!.cadence, 0.1)
        // More data (no speed), average cadence, distance, resistance, energy and heart rate skipped or read in turn.
        val frame = bytes(0x7D, 0x03, 160, 0, 1, 1, 1, 2, 3, 5, 0, 250, 0, 9, 9, 9, 9, 9, 140)
        assertEquals("Trainer: 250 W · 80/min · Puls 140", core.bleReceive(0x2AD2, frame))
        assertEquals(140, core.snapshotOrNull()!!.heartRate)
        // The first ten bytes end inside the fields that the flags announce, so the frame gives no
        // text.
        assertNull(core.bleReceive(0x2AD2, frame.copyOf(10)))
    }

    @Test
    fun cyclingPowerSkipsOptionalFieldsAndReadsCrankCadence() {
        core.bleRideStart(0.0, 0.0)
        // Flags: balance, torque, wheel and crank data present.
        fun frame(revs: Int, time: Int) = bytes(0x35, 0, 180, 0, 50, 1, 2, 1, 2, 3, 4, 5, 6, revs, 0, time and 0xff, time shr 8)
        // The first crank event has nothing before it, so there is no cadence yet. The second adds
        // one revolution in 683/1024 s: 60 × 1024 / 683 ≈ 90/min.
        assertEquals("Leistung: 180 W", core.bleReceive(0x2A63, frame(10, 1000)))
        assertEquals("Leistung: 180 W · 90/min", core.bleReceive(0x2A63, frame(11, 1683)))
        assertEquals(180.0, core.snapshotOrNull()!!.power, 0.0)
    }

    @Test
    fun heartRateIs8Or16BitAndStrapWinsWhileLinked() {
        core.bleRideStart(0.0, 0.0)
        // Flag bit 0 clear means an 8-bit value; in the next frame it is set, and 0x012C is read
        // as 300.
        assertEquals("Puls: 120/min", core.bleReceive(0x2A37, bytes(0x00, 120)))
        core.hrLink(true)
        assertEquals("Puls: 300/min", core.hrReceive(bytes(0x01, 0x2C, 0x01)))
        assertEquals("Puls: 118/min", core.hrReceive(bytes(0x06, 118)))
        // While the strap is linked, its value wins. Unlinking it falls back to the trainer's 120,
        // and losing the trainer link as well leaves no heart rate.
        assertEquals(118, core.snapshotOrNull()!!.heartRate)
        core.hrLink(false)
        assertEquals(120, core.snapshotOrNull()!!.heartRate)
        core.bleLink(false)
        assertNull(core.snapshotOrNull()!!.heartRate)
    }

    @Test
    fun cscCadenceWrapsAroundAndFallsToZeroWithoutCrankEvents() {
        core.bleRideStart(0.0, 0.0)
        // Trainer frame with cadence 120 half-rpm (60/min) and 150 W. This is the cadence the core
        // falls back to once CSC is unlinked.
        core.bleReceive(0x2AD2, bytes(0x44, 0, 0, 0, 120, 0, 150, 0))
        core.cscUse(true)
        core.cscLink(true)
        // The first crank event has nothing before it, so there is no cadence to show.
        assertEquals("Trittfrequenz: –", core.cscReceive(bytes(0x02, 0xFF, 0xFF, 0x18, 0xFE)))
        // 65535 -> 0 revolutions and 65048 -> 195 ticks: one turn in 683/1024 s.
        assertEquals("Trittfrequenz: 90/min", core.cscReceive(bytes(0x02, 0, 0, 195, 0)))
        assertEquals(90.0, core.snapshotOrNull()!!.cadence, 0.1)
        // Wheel data first (flag bit 0), then the same crank data: no new event, value stays.
        val still = bytes(0x03, 1, 2, 3, 4, 5, 6, 0, 0, 195, 0)
        assertEquals("Trittfrequenz: 90/min", core.cscReceive(still))
        SystemClock.sleep(3500)
        // After 3.5 s without a new crank event, cadence drops to 0. A frame with no crank flag
        // reports that the crank data is missing.
        assertEquals("Trittfrequenz: 0/min", core.cscReceive(still))
        assertEquals("Trittfrequenz: keine Kurbeldaten", core.cscReceive(bytes(0x00)))
        core.cscLink(false)
        assertEquals(60.0, core.snapshotOrNull()!!.cadence, 0.0)
    }

    @Test
    fun power3sAveragesThreeSecondsAndRideMoves() {
        core.bleRideStart(0.0, 0.0)
        for (watts in listOf(100, 200, 300, 600)) {
            if (watts > 100) SystemClock.sleep(1000)
            core.bleReceive(0x2AD2, bytes(0x44, 0, 0, 0, 180, 0, watts and 0xff, watts shr 8))
        }
        val s = core.snapshotOrNull()!!
        // At the last reading the 3 s window holds 200, 300 and 600 W; 100 W is 3 s old.
        assertEquals(366.7, s.power3s, 0.1)
        assertEquals("riding", s.state)
        assertTrue(s.speed > 10 && s.distance > 20 && s.movingTime >= 3.0)
        // Five seconds without a reading turns the ride to "paused". After stop there is no
        // snapshot at all.
        SystemClock.sleep(5000)
        assertEquals("paused", core.snapshotOrNull()!!.state)
        core.stop()
        assertNull(core.snapshotOrNull())
    }

    @Test
    fun shiftStaysInGearsAndRequestsControlFirst() {
        // Without a ride, shifting queues no writes. Twelve downshifts also leave the gear at its
        // lowest.
        repeat(12) { core.shift(false) }
        assertEquals(emptyList<String>(), writes())
        core.bleRideStart(0.0, 0.0)
        core.bleLink(true)
        // Request control, then the simulation of gear 1: grade -5 % (0xFE0C), crr 0.004, cw 0.20.
        assertEquals(listOf("2AD9:00", "2AD9:1100000cfe2814"), writes())
        core.shift(false)
        core.shift(true)
        // Downshifting in the lowest gear writes nothing. The upshift to gear 2 writes grade
        // 0xFE70, which is −4.00 %.
        assertEquals(listOf("2AD9:11000070fe2814"), writes())
        // A refused control point asks for control again before the next command.
        assertEquals("Steuerpunkt: Simulation abgelehnt (5)", core.bleReceive(0x2AD9, bytes(0x80, 0x11, 0x05)))
        // After the refusal, the first write is the request for control (00). Twelve upshifts stop
        // at the top gear: zero-based index 10 of 11 gears.
        repeat(12) { core.shift(true) }
        assertEquals("2AD9:00", writes().first())
        assertEquals(10, core.snapshotOrNull()!!.gearIndex)
        assertEquals(11, core.snapshotOrNull()!!.gearCount)
        core.bleLink(false)
        // Losing the trainer link during a ride marks it "connectionLost".
        assertEquals("connectionLost", core.snapshotOrNull()!!.state)
    }

    @Test
    fun otherTrainerValuesGiveTexts() {
        // Response code 0x80 to opcode 0x00 (request control), result 1 (success).
        assertEquals("Steuerpunkt: Steuerung anfordern erfolgreich", core.bleReceive(0x2AD9, bytes(0x80, 0x00, 0x01)))
        assertEquals("Trainerstatus: Zielleistung 250 W", core.bleReceive(0x2ADA, bytes(0x08, 250, 0)))
        assertEquals("Merkmale: keine Angabe", core.bleReceive(0x2ACC, bytes()))
        assertEquals("Merkmale: Trittfrequenz, Leistung · Vorgaben: Widerstand, Simulation",
            core.bleReceive(0x2ACC, bytes(0x02, 0x40, 0, 0, 0x04, 0x20, 0, 0)))
        // Resistance from 0 to 1000 and a step of 10, in tenths, read as 0,0 to 100,0 in steps of
        // 1,0.
        assertEquals("Widerstand: 0,0 bis 100,0, Schritt 1,0", core.bleReceive(0x2AD6, bytes(0, 0, 0xE8, 0x03, 10, 0)))
        // A characteristic the core does not handle gives no text.
        assertNull(core.bleReceive(0xE037, bytes(1)))
    }

    @Test
    fun fanTakesTestLevelOnceAndFollowsSpeedWhileLinked() {
        core.fanTest(40)
        // The test level is handed out once, as "02" followed by 40 in hex (0x28). The next take
        // is empty.
        assertEquals("0228", core.fanTake())
        assertNull(core.fanTake())
        core.fanLink(true)
        core.bleRideStart(0.0, 0.0)
        core.bleReceive(0x2AD2, bytes(0x44, 0, 0, 0, 180, 0, 200, 0))
        val level = core.fanTake()!!
        // While linked during a ride, the fan level follows the ride. With 200 W it lands in
        // 50..90. After unlinking, nothing is queued.
        assertTrue(level.startsWith("02") && level.substring(2).toInt(16) in 50..90)
        core.fanLink(false)
        assertNull(core.fanTake())
    }

    @Test
    fun pairingTilesReduceConnectionSavedFoundAndLiveValues() {
        // pairingReset forgets that the power kind was ever connected, which decides below between
        // "lost" and "saved, not connected".
        core.pairingReset("power")
        fun found(vararg ids: String) = JSONArray(ids.map { JSONObject().put("id", it).put("name", "Gerät $it").put("saved", it == "S") })
        fun tile(kind: String, saved: Boolean, connection: String?, vararg ids: String) =
            JSONObject().put("kind", kind).put("saved", saved).put("mock", false).put("connection", connection).put("found", found(*ids))
        val input = JSONObject().put("power", 201.4).put("cadence", 88.6).put("heartRate", 130).put("tiles", JSONArray(listOf(
            tile("power", true, "ready", "S", "A", "B", "C", "D"),
            tile("cadence", false, null, "E"),
            tile("heartRate", true, "reconnecting"),
            tile("fan", true, "failed"),
            tile("controls", false, null),
        )))
        val out = JSONArray(core.pairingTiles(input.toString()))
        val power = out.getJSONObject(0)
        // The saved device S is left out of the offer. A, B and C are shown, and D is counted as
        // "und 1 weitere". 201.4 W is shown rounded to "201 W".
        assertEquals(listOf("connected", "Verbunden", "201 W", "Andere Geräte", "und 1 weitere"),
            listOf("state", "statusText", "value", "offerHeading", "moreText").map(power::getString))
        assertEquals(listOf("A", "B", "C"), (0 until 3).map { power.getJSONArray("offer").getJSONObject(it).getString("id") })
        assertTrue(power.getBoolean("offersOthers") && !power.getBoolean("fromTrainer"))
        val cadence = out.getJSONObject(1)
        // An unsaved kind with no connection is idle and lists what was "Gefunden". 88.6 is shown
        // as 89/min, and this value counts as coming from the trainer.
        assertEquals(listOf("idle", "Nicht gekoppelt", "89/min", "Gefunden"), listOf("state", "statusText", "value", "offerHeading").map(cadence::getString))
        assertTrue(cadence.getBoolean("fromTrainer"))
        assertEquals(listOf("connecting", "Verbinde neu …", "130/min"), listOf("state", "statusText", "value").map(out.getJSONObject(2)::getString))
        assertEquals("Verbindung fehlgeschlagen", out.getJSONObject(3).getString("statusText"))
        // The controls tile has no value and no offer heading.
        assertTrue(out.getJSONObject(4).isNull("value") && !out.getJSONObject(4).has("offerHeading"))
        // Once ready, a missing connection reads as lost until the kind is paired anew.
        val again = JSONObject().put("tiles", JSONArray(listOf(tile("power", true, null)))).toString()
        assertEquals("Verbindung verloren", JSONArray(core.pairingTiles(again)).getJSONObject(0).getString("statusText"))
        core.pairingReset("power")
        assertEquals("Gemerkt, nicht verbunden", JSONArray(core.pairingTiles(again)).getJSONObject(0).getString("statusText"))
        // Input that is not JSON gives null.
        assertNull(core.pairingTiles("kaputt"))
    }

    @Test
    fun clickPickKeepsOneHalfPerKindAndAssignMovesButtons() {
        val saved = """[{"address":"A","kind":1},{"address":"B","kind":2}]"""
        // C replaces the saved half of the same kind 2. A, of kind 1, stays.
        assertEquals("""[{"address":"A","kind":1},{"address":"C","kind":2}]""", core.clickPick(saved, "C", 2))
        assertNull(core.clickPick("kaputt", "C", 2))
        // A null mapping is configured as an empty one.
        assertEquals("{}", core.clickConfigure("""{"mapping":null,"kinds":[1,2]}"""))
        val up = JSONObject(core.clickAssign("shiftUp", "plus"))
        assertEquals("""{"shiftUp":"plus"}""", up.getString("mapping"))
        assertTrue(up.isNull("hint"))
        val down = JSONObject(core.clickAssign("shiftDown", "plus"))
        assertEquals("""{"shiftDown":"plus"}""", down.getString("mapping"))
        // Assigning "plus" to shiftDown takes it away from shiftUp. The hint names the action it
        // had before.
        assertEquals("Taste plus war vorher „shiftUp“.", down.getString("hint"))
        val stored = JSONObject().put("mapping", """{"shiftUp":"a","shiftDown":"b"}""").put("kinds", JSONArray(listOf(1)))
        // A stored mapping is taken as it stands.
        assertEquals("""{"shiftUp":"a","shiftDown":"b"}""", core.clickConfigure(stored.toString()))
    }

    @Test
    fun shiftQueuesItsSoundOnce() {
        repeat(12) { core.shift(false) }
        core.soundsTake()
        core.shift(false)
        // Twelve downshifts reach the lowest gear, so one more downshift changes nothing and
        // queues no sound. The upshift queues exactly one shift sound.
        assertNull(core.soundsTake())
        core.shift(true)
        assertEquals("""[{"name":"shift","volume":1.0,"gap":0.1}]""", core.soundsTake())
        assertNull(core.soundsTake())
    }

    @Test
    fun prefsKeepProgressAndHandBackTheNewPowerCurveOnce() {
        core.prefsSettings("""{"riderWeight":60.0,"bikeWeight":5.0,"difficulty":1.0,"useZwiftClick":false}""")
        core.prefsLoad("""{"dailyMissions":"m","powerCurve":"{\"5\":150.0,\"60\":400.0}","duelStrength":0.9,"duelDeclines":2}""")
        // Loading progress alone gives nothing to take back before a ride has ended.
        assertNull(core.prefsTake())
        core.bleRideStart(0.0, 0.0)
        ride(0, 200, 200, 200, 200, 200, 200)
        // The trainer reports speed 0, yet the core's speed drops at the same 200 W once the
        // weights rise. So the speed checked here comes from power and the weight settings.
        val light = core.snapshotOrNull()!!.speed
        core.prefsSettings("""{"riderWeight":120.0,"bikeWeight":15.0}""")
        ride(200)
        assertTrue(core.snapshotOrNull()!!.speed < light)
        core.stop()
        val taken = JSONObject(core.prefsTake())
        assertEquals("m", taken.getString("dailyMissions"))
        assertEquals(0.9, taken.getDouble("duelStrength"), 0.0)
        assertEquals(2, taken.getInt("duelDeclines"))
        // Six 200 W seconds raise the 5 s best from 150 to 200 W. The 400 W best at 60 s stays.
        // The other loaded values come back unchanged, and only once.
        assertEquals(JSONObject("""{"5":200.0,"60":400.0}""").toString(), JSONObject(taken.getString("powerCurve")).toString())
        assertNull(core.prefsTake())
        // The core keeps its settings between tests, so lighter weights are set again here.
        core.prefsSettings("""{"riderWeight":75.0,"bikeWeight":10.0}""")
    }

    @Test
    fun healthWorkoutHasTheRecordedRide() {
        core.bleRideStart(0.0, 0.0)
        // ride waits one second before each of its eight readings, so the ride's end lies 8000 ms
        // after its start.
        ride(200, 200, 200, 0, 0, 0, 200, 200)
        core.stop()
        val w = JSONObject(core.healthWorkout(null))
        val start = java.time.Instant.parse(w.getString("start"))
        assertEquals(8000, java.time.Instant.parse(w.getString("end")).toEpochMilli() - start.toEpochMilli())
        // Paused before the first reading and once the 3 s average fell to 0 W.
        val pauses = w.getJSONArray("pauses")
        assertEquals(2, pauses.length())
        assertTrue(w.getDouble("distance") > 30 && w.getDouble("kilocalories") > 0.5)
        val samples = w.getJSONArray("samples")
        assertEquals(7, samples.length())
        val first = samples.getJSONObject(0)
        // The trainer frames carry 90/min cadence and heart rate 125.
        assertEquals(listOf(200.0, 90.0, 125.0), listOf("power", "cadence", "heartRate").map(first::getDouble))
        assertTrue(first.getDouble("speed") > 5)
        // Asking with the workout's own start gives the same workout. Any other start gives null.
        assertEquals(w.getString("start"), core.healthWorkout(w.getString("start"))?.let { JSONObject(it).getString("start") })
        assertNull(core.healthWorkout("2000-01-01T00:00:00Z"))
    }

    @Test
    fun transportScansConnectsSubscribesDecodesAndReconnects() {
        fun uuid(id: Int) = "0000%04x-0000-1000-8000-00805f9b34fb".format(id)
        fun take() = JSONArray(core.btTake(0) ?: "[]").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        fun ops() = take().map { listOf(it.optString("op"), it.optString("address"), it.optString("characteristic").take(8), it.optString("hex")).joinToString(" ").trim() }
        // Before any adapter event, there is nothing to take.
        assertNull(core.btTake(10))
        assertTrue(core.btEvent("""{"kind":"adapter","state":"on"}"""))
        // Switching the adapter on queues one operation whose services include heart rate
        // (0x180D).
        assertTrue(take().single().getJSONArray("services").toString().contains(uuid(0x180D)))
        core.bleRideStart(0.0, 0.0)
        // BleTransportPump's fake strap: found, connected with heart rate and battery, one value.
        assertTrue(core.btEvent("""{"kind":"found","address":"FA:CE:00:00:00:01","name":"Testgurt","rssi":-48,"services":["${uuid(0x180D)}"]}"""))
        assertEquals(listOf("connect FA:CE:00:00:00:01"), ops())
        val gatt = JSONObject().put(uuid(0x180D), JSONArray(listOf(uuid(0x2A37)))).put(uuid(0x180F), JSONArray(listOf(uuid(0x2A19))))
        assertTrue(core.btEvent(JSONObject().put("kind", "connected").put("address", "FA:CE:00:00:00:01").put("gatt", gatt).toString()))
        // Of the strap's characteristics, only heart rate (0x2A37) is subscribed. Battery (0x2A19)
        // is not.
        assertEquals(listOf("notify FA:CE:00:00:00:01 00002a37"), ops())
        assertTrue(core.btEvent("""{"kind":"value","address":"FA:CE:00:00:00:01","characteristic":"${uuid(0x2A37)}","hex":"0676"}"""))
        assertEquals(118, core.snapshotOrNull()!!.heartRate)
        // A trainer: values subscribed, then control requested and the gear's simulation written to it.
        core.btEvent("""{"kind":"found","address":"T","rssi":-60,"services":["${uuid(0x1826)}"]}""")
        core.btEvent("""{"kind":"found","address":"T2","rssi":-60,"services":["${uuid(0x1818)}"]}""")
        // Only the fitness machine at T gets a connect. The cycling power device T2 gets none.
        assertEquals(listOf("connect T"), ops())
        core.btEvent(JSONObject().put("kind", "connected").put("address", "T").put("gatt", JSONObject().put(uuid(0x1826), JSONArray(listOf(uuid(0x2AD2), uuid(0x2AD9))))).toString())
        val setup = ops()
        // Values are subscribed first. Then control is requested (00), and only after that is the
        // gear's simulation (opcode 11) written.
        assertEquals(listOf("notify T 00002ad2", "notify T 00002ad9", "write T 00002ad9 00"), setup.take(3))
        assertTrue(setup[3].startsWith("write T 00002ad9 11"))
        core.btEvent("""{"kind":"value","address":"T","characteristic":"${uuid(0x2AD2)}","hex":"44000000b400c800"}""")
        assertEquals(200.0, core.snapshotOrNull()!!.power, 0.0)
        assertTrue(core.btEvent("""{"kind":"written","address":"T","characteristic":"${uuid(0x2AD9)}","ok":false}"""))
        core.shift(true)
        // A failed control-point write makes the next shift ask for control first.
        assertEquals("write T 00002ad9 00", ops().first())
        assertTrue(core.btEvent("""{"kind":"disconnected","address":"T"}"""))
        assertEquals("connectionLost", core.snapshotOrNull()!!.state)
        // A disconnected trainer marks the ride "connectionLost" and queues a new connect to T.
        assertEquals(listOf("connect T"), ops())
        assertTrue(core.btEvent("""{"kind":"adapter","state":"off"}"""))
        // With the adapter off, the strap's heart rate is gone.
        assertNull(core.snapshotOrNull()!!.heartRate)
        assertEquals(false, core.btEvent("""{"kind":"bogus","address":"T"}"""))
        // An unknown event kind and text that is not JSON are both rejected.
        assertEquals(false, core.btEvent("kaputt"))
    }

    @Test
    fun whatNoCallerFixesGetsThePlainAnswer() {
        // Each call is made with no route, group or link behind it, and each gives null.
        assertNull(core.appLink("https://example.invalid/route/1"))
        assertNull(core.groupState())
        assertNull(core.routeJson())
        assertNull(core.sightsPreview("route", "1", ByteArray(0), "/tmp", true, true, true, true, false))
    }
}
