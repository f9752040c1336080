/*
 * Shows a live ride dashboard that reads the native ride core four times a second and lays the
 * figures out in a fixed grid sized to its window. RidePipDashboard keeps the latest RideSnapshot
 * in Compose state. pipValues converts that snapshot to PipValues, and RidePipContent renders it
 * as six tiles in two rows, a status line with the moving-time clock, and a progress bar. A null
 * PipValues renders zeros, a dash for pulse and an empty status, so the screen never waits for
 * data.
 */
package de.obmevan.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.obmevan.ride.core.PipValues
import de.obmevan.ride.core.RideCoreNative
import de.obmevan.ride.core.RideSnapshot

import java.util.Locale

import kotlin.math.min

import kotlinx.coroutines.delay

@Composable
fun RidePipDashboard() {
    // Stays null until the first poll returns a snapshot, so the first frame shows the default
    // zeros.
    val latest = remember { mutableStateOf<RideSnapshot?>(null) }
    // Poll the native core for a fresh snapshot every 250 ms.
    LaunchedEffect(Unit) {
        // The loop ends only when the composable leaves composition: LaunchedEffect cancels its
        // coroutine, and delay is where the cancellation takes effect.
        while (true) {
            // runCatching turns any exception from the native call into null, which blanks the
            // tiles to defaults until a later poll succeeds.
            latest.value = runCatching { RideCoreNative.snapshotOrNull() }.getOrNull()
            delay(250)
        }
    }
    RidePipContent(latest.value?.pipValues())
}

/**
 * Arguments are positional, so their order must match the PipValues constructor parameter order
 * exactly.
 */
fun RideSnapshot.pipValues(): PipValues = PipValues(
    state,
    power,
    speed,
    grade,
    gearIndex,
    gearCount,
    heartRate,
    remainingDistance,
    movingTime,
    distance,
)

@Composable
fun RidePipContent(values: PipValues?) {
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF141414))) {
        // Scale relative to a 480x270 reference window.
        val scale = min(maxWidth / 480.dp, maxHeight / 270.dp).coerceIn(0.3f, 2.0f)
        Column(
            Modifier.fillMaxSize().padding(14.dp * scale),
            verticalArrangement = Arrangement.spacedBy(10.dp * scale),
        ) {
            Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(10.dp * scale)) {
                PipValue(value = (values?.power ?: 0.0).toInt().toString(), unit = "W", label = "Leistung", scale = scale)
                // Speed is multiplied by 3.6, treating it as m/s. A value of 10.0 prints "36,0"
                // because the German locale uses a decimal comma.
                PipValue(value = "%.1f".format(Locale.GERMANY, (values?.speed ?: 0.0) * 3.6), unit = "km/h", label = "Tempo", scale = scale)
                // Grade is a fraction shown as a percent. A grade of 0.07 prints "7,0" in orange,
                // while exactly 0.06 stays white because the test is strictly greater.
                PipValue(value = "%.1f".format(Locale.GERMANY, (values?.grade ?: 0.0) * 100), unit = "%", label = "Steigung", scale = scale, color = if ((values?.grade ?: 0.0) > 0.06) Color(0xFFFF9500) else Color.White)
            }
            Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(10.dp * scale)) {
                // gearIndex is shown one higher, so with no values the tile reads "1 / 0".
                PipValue(value = "${(values?.gearIndex ?: 0) + 1}", unit = "/ ${values?.gearCount ?: 0}", label = "Gang", scale = scale)
                // A missing pulse shows a dash in white, and a present pulse is tinted red.
                PipValue(value = values?.heartRate?.toString() ?: "–", unit = "bpm", label = "Puls", scale = scale, color = if (values?.heartRate == null) Color.White else Color(1f, 0.4f, 0.4f))
                // Metres become kilometres, so 2350.0 prints "2,4".
                PipValue(value = "%.1f".format(Locale.GERMANY, (values?.remainingDistance ?: 0.0) / 1000.0), unit = "km", label = "noch", scale = scale)
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Any state beginning with "finished" reads the same as "ended", and unrecognised
                // or null states leave the text empty.
                Text(
                    when (values?.state) {
                        "paused" -> "Pausiert"
                        "connectionLost" -> "Trainer getrennt"
                        "ended" -> "Fahrt beendet"
                        else -> if (values?.state?.startsWith("finished") == true) "Fahrt beendet" else ""
                    },
                    fontSize = 15.sp * scale,
                    color = Color(0xFFFFCC00),
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 15.sp * scale * 1.15f,
                )
                // Takes all leftover width, which pushes the clock to the right edge.
                Spacer(Modifier.weight(1f))
                Text(PipValues.clock(values?.movingTime ?: 0.0), fontSize = 15.sp * scale, color = Color.White.copy(0.7f), fontWeight = FontWeight.ExtraBold, lineHeight = 15.sp * scale * 1.15f)
            }
            // For example, 3000 ridden plus 1000 remaining gives progress 0.75. A total of zero
            // skips the division and shows an empty bar.
            val total = (values?.distance ?: 0.0) + (values?.remainingDistance ?: 0.0)
            LinearProgressIndicator(
                progress = { if (total > 0.0) ((values?.distance ?: 0.0) / total).toFloat() else 0f },
                modifier = Modifier.fillMaxWidth().height(4.dp * scale),
                color = Color(0xFF51AF46),
                trackColor = Color(0xFF333333),
            )
        }
    }
}

/**
 * Each tile takes weight 1f, so the three tiles in a row share its width equally and fill its
 * height.
 */
@Composable
private fun RowScope.PipValue(value: String, unit: String, label: String, scale: Float, color: Color = Color.White) {
    Column(Modifier.weight(1f).fillMaxHeight().background(Color(0xFF292929), RoundedCornerShape(10.dp * scale)).padding(horizontal = 10.dp * scale), verticalArrangement = Arrangement.Center) {
        Text(label, fontSize = 13.sp * scale, color = Color.White.copy(0.6f), fontWeight = FontWeight.Bold, lineHeight = 13.sp * scale * 1.15f, maxLines = 1)
        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.spacedBy(3.dp * scale)) {
            // fill = false lets a long value shrink below its share instead of pushing the unit
            // out, and anything still too wide is clipped on one line.
            Text(value, modifier = Modifier.weight(1f, fill = false), fontSize = 34.sp * scale, color = color, fontWeight = FontWeight.ExtraBold, lineHeight = 34.sp * scale * 1.15f, overflow = TextOverflow.Clip, maxLines = 1)
            Text(unit, fontSize = 13.sp * scale, color = Color.White.copy(0.6f), modifier = Modifier.padding(bottom = 5.dp * scale), lineHeight = 13.sp * scale * 1.15f, maxLines = 1)
        }
    }
}
