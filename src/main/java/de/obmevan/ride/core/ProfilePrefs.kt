package de.obmevan.ride.core

import android.content.Context

import org.json.JSONArray
import org.json.JSONObject

/**
 * Persists the profile settings and progress the core needs (missions, duel,
 * power curve, devices, clicks, sound, race and free-ride options) and hands
 * them to the core through [RideCoreNative].
 */
object ProfilePrefs {
    /**
     * Every key in this object lives in the one preferences file named with this profile, so
     * changing the value starts from all defaults.
     */
    private const val PROFILE = "demo"
    data class RaceSettings(
        val withOpponents: Boolean,
        val opponents: Int,
        val flyingStart: Boolean
    )

    private fun prefs(context: Context) =
        context.getSharedPreferences("de.obmevan.ride.profile.$PROFILE", Context.MODE_PRIVATE)

    enum class SavedDevice(val key: String) {
        TRAINER("savedTrainerID"),
        HEART_RATE("savedHeartRateID"),
        CADENCE("savedCadenceSensorID"),
        FAN("savedFanID");
    }

    /** The remembered device address of a role. */
    fun savedDevice(context: Context, role: SavedDevice): String? =
        prefs(context).getString(role.key, null)

    /** Stores the device address of a role, or clears it when null. */
    fun setSavedDevice(context: Context, role: SavedDevice, address: String?) {
        prefs(context).edit().apply {
            // A null address removes the key, so savedDevice returns null and not an empty string.
            if (address == null) remove(role.key) else putString(role.key, address)
        }.apply()
        // The core uses the cadence sensor only while one is saved.
        if (role == SavedDevice.CADENCE)
            RideCoreNative.cscUse(address != null)
    }

    /** The saved click controllers as address/kind pairs. */
    fun savedClicks(context: Context): List<Pair<String, Int>> =
        (prefs(context).getString("savedClickAddresses", null) ?: "")
            .split(";")
            .mapNotNull {
                // Entries without a numeric kind after "/" are dropped, so "AA/2;BB/x" gives
                // [("AA", 2)]; a missing preference splits to [""] and yields an empty list.
                val p = it.split("/")
                val kind = p.getOrNull(1)?.toIntOrNull()
                if (kind == null) null
                else p[0] to kind
            }

    /** Stores the click pairs and drops the learned shift mapping. */
    fun setSavedClicks(context: Context, clicks: List<Pair<String, Int>>) {
        // The old shift mapping is removed in the same edit, because it was learned for the
        // previous set of clicks.
        prefs(context).edit()
            .putString("savedClickAddresses",
                clicks.joinToString(";") { "${it.first}/${it.second}" })
            .remove("shiftMapping")
            .apply()
        // apply() updates the in-memory preferences at once, so the values just written are read
        // here.
        sendClickMapping(context)
    }

    /** Stores (or clears, on null) a learned shift mapping. */
    fun setShiftMapping(context: Context, mappingJson: String?) {
        prefs(context).edit().apply {
            if (mappingJson == null) remove("shiftMapping")
            else putString("shiftMapping", mappingJson)
        }.apply()
        sendClickMapping(context)
    }

    /** Assigns a click button to a role through the core. Stores a returned
     *  mapping and returns the core's hint, or null when there is none. */
    fun assignClickButton(context: Context, role: String, button: String): String? {
        // A null answer is treated as an empty object: nothing is stored and the hint is null.
        val o = JSONObject(RideCoreNative.clickAssign(role, button) ?: "{}")
        if (!o.isNull("mapping")) setShiftMapping(context, o.getString("mapping"))
        // A hint that is absent or JSON null both give null.
        return if (o.isNull("hint")) null else o.optString("hint")
    }

    /** Sound effects enablement and volume. */
    fun soundEffects(context: Context) = prefs(context).getBoolean("soundEffects", true)
    /**
     * Stored as a float and widened to Double for callers.
     */
    fun soundVolume(context: Context) = prefs(context).getFloat("soundVolume", 0.8f).toDouble()

    fun setSound(context: Context, enabled: Boolean, volume: Double) {
        prefs(context).edit()
            .putBoolean("soundEffects", enabled)
            .putFloat("soundVolume", volume.toFloat())
            .apply()
        // Applies the change to playback right away, not only on the next load.
        SoundEffects.shared(context).apply(enabled, volume)
    }

    /** Sends the shift mapping and the distinct kinds of the saved clicks to
     *  the core and returns its answer. */
    fun sendClickMapping(context: Context): String = RideCoreNative.clickConfigure(
        JSONObject()
            .put("mapping", prefs(context).getString("shiftMapping", null) ?: JSONObject.NULL)
            .put("kinds", JSONArray(savedClicks(context).map { it.second }.toSet().toList()))
            .toString()
    )

    /** Pushes the current settings (weights, difficulty, controller options)
     *  into the core. Called on load and whenever a setting changes. */
    fun sendSettings(context: Context) {
        val p = prefs(context)
        // The whole settings object is sent each time, so one changed setting also resends all the
        // others.
        RideCoreNative.prefsSettings(
            JSONObject()
                .put("riderWeight", riderWeight(context))
                .put("bikeWeight", p.getFloat("bikeWeight", 10f).toDouble())
                .put("difficulty", p.getFloat("difficulty", 1f).toDouble())
                .put("difficultyUphillOnly",
                    p.getBoolean("difficultyUphillOnly", false))
                .put("savedTrainerIsBike",
                    p.getBoolean("savedTrainerIsBike", false))
                .put("controllerSteersOnly",
                    p.getBoolean("controllerSteersOnly", false))
                .put("useZwiftClick", p.getBoolean("useZwiftClick", false))
                .put("handlebarRemote", handlebarRemote(context))
                .toString()
        )
    }

    /** Restricts the controller to steering only. */
    fun setControllerSteersOnly(context: Context, on: Boolean) {
        prefs(context).edit().putBoolean("controllerSteersOnly", on).apply()
        sendSettings(context)
    }

    /** Rider weight in kg (default 75). */
    fun riderWeight(context: Context) =
        prefs(context).getFloat("riderWeight", 75f).toDouble()

    fun setRiderWeight(context: Context, kilograms: Double) {
        // Clamped to 30–250 kg, so 20 is stored as 30 and 300 as 250.
        prefs(context).edit().putFloat("riderWeight", kilograms.coerceIn(30.0, 250.0).toFloat()).apply()
        sendSettings(context)
    }

    fun race(context: Context): RaceSettings {
        val p = prefs(context)
        // Clamped again on read, so an out-of-range stored count still gives 1–15; the default is
        // 7.
        return RaceSettings(
            p.getBoolean("raceWithOpponents", true),
            p.getInt("raceOpponents", 7).coerceIn(1, 15),
            p.getBoolean("raceFlyingStart", false)
        )
    }

    fun setRace(context: Context, value: RaceSettings) {
        prefs(context).edit()
            .putBoolean("raceWithOpponents", value.withOpponents)
            .putInt("raceOpponents", value.opponents.coerceIn(1, 15))
            .putBoolean("raceFlyingStart", value.flyingStart)
            .apply()
    }

    /** Free ride start as latitude/longitude, or null when none is stored. */
    fun freeRideStart(context: Context): Pair<Double, Double>? =
        prefs(context).getString("freeRideStart", null)?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
            ?.takeIf { it.size == 2 }
            ?.let { it[0] to it[1] }

    /**
     * Read back by freeRideStart, which yields null unless both parts parse as numbers.
     */
    fun setFreeRideStart(context: Context, latitude: Double, longitude: Double) {
        prefs(context).edit().putString("freeRideStart", "$latitude,$longitude").apply()
    }

    /** Free ride way type: one of road/gravel/mtb, gravel by default. */
    fun freeRideStyle(context: Context): String =
        prefs(context).getString("freeRideWays", null)
            ?.takeIf { it in listOf("road", "gravel", "mtb") }
            ?: "gravel"

    /**
     * Any string is stored; freeRideStyle falls back to gravel for values other than road, gravel
     * or mtb.
     */
    fun setFreeRideStyle(context: Context, style: String) {
        prefs(context).edit().putString("freeRideWays", style).apply()
    }

    fun remindsWeeklyGoal(context: Context) =
        prefs(context).getBoolean("remindsWeeklyGoal", false)

    fun setRemindsWeeklyGoal(context: Context, on: Boolean) {
        prefs(context).edit().putBoolean("remindsWeeklyGoal", on).apply()
    }

    /**
     * Progress keys that save reports; their order sets the order of the returned list.
     */
    private val KEYS = listOf("dailyMissions", "duelStrength", "duelDeclines", "powerCurve")

    fun pendingRouteRemovals(context: Context): Set<String> =
        prefs(context).getStringSet("pendingRouteRemovals", emptySet()) ?: emptySet()

    fun addPendingRouteRemovals(context: Context, fingerprints: Collection<String>) {
        // An empty collection writes nothing.
        if (fingerprints.isEmpty()) return
        // The union builds a new set, because the set returned by getStringSet must not be
        // modified.
        prefs(context).edit()
            .putStringSet("pendingRouteRemovals", pendingRouteRemovals(context) + fingerprints)
            .apply()
    }

    /** Loads the saved progress and settings into the core. */
    fun load(context: Context) {
        val p = prefs(context)
        JSONObject().apply {
            p.getString("dailyMissions", null)?.let { put("dailyMissions", it) }
            p.getString("powerCurve", null)?.let { put("powerCurve", it) }
            // Only keys that were saved are sent, so the core keeps its own default for the rest;
            // the fallback value here is never used.
            if (p.contains("duelStrength")) put("duelStrength", p.getFloat("duelStrength", 0.97f).toDouble())
            if (p.contains("duelDeclines")) put("duelDeclines", p.getInt("duelDeclines", 0))
        }.let { RideCoreNative.prefsLoad(it.toString()) }
        RideCoreNative.cscUse(savedDevice(context, SavedDevice.CADENCE) != null)
        // Apply the sound settings and warm up the sounds.
        val effects = SoundEffects.shared(context)
        effects.apply(soundEffects(context), soundVolume(context))
        effects.preload()
        sendSettings(context)
        sendClickMapping(context)
    }

    /** Takes the core's pending progress, stores it and returns the keys
     *  that were present. */
    fun save(context: Context): List<String> {
        // Null means the core has nothing pending, and nothing is written.
        val raw = RideCoreNative.prefsTake() ?: return emptyList()
        val o = JSONObject(raw)
        val e = prefs(context).edit()
        val changed = KEYS.filter { o.has(it) }
        if (o.has("dailyMissions")) e.putString("dailyMissions", o.getString("dailyMissions"))
        if (o.has("powerCurve")) e.putString("powerCurve", o.getString("powerCurve"))
        // Stored as a float, so the value loses double precision.
        if (o.has("duelStrength")) e.putFloat("duelStrength", o.getDouble("duelStrength").toFloat())
        if (o.has("duelDeclines")) e.putInt("duelDeclines", o.getInt("duelDeclines"))
        e.apply()
        return changed
    }

    fun useZwiftClick(context: Context) =
        prefs(context).getBoolean("useZwiftClick", false)

    fun setUseZwiftClick(context: Context, on: Boolean) {
        // mutually exclusive with the handlebar remote
        prefs(context).edit().putBoolean("useZwiftClick", on).apply {
            // Turning one remote on turns the other off in the same edit; turning it off leaves
            // the other as it is.
            if (on) putBoolean("handlebarRemote", false)
        }.apply()
        sendSettings(context)
    }

    fun handlebarRemote(context: Context) =
        prefs(context).getBoolean("handlebarRemote", false)

    fun setHandlebarRemote(context: Context, on: Boolean) {
        // mutually exclusive with Zwift Click
        prefs(context).edit().putBoolean("handlebarRemote", on).apply {
            if (on) putBoolean("useZwiftClick", false)
        }.apply()
        sendSettings(context)
    }
}
