package de.obmevan.ride.ble

/** Log-Callback fuer den Steuerungs-Link. */
internal fun TrainerLink.linkNote(): (String) -> Unit =
    { txt -> note(txt) }
