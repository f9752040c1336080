package de.obmevan.ride.ble

/** Log-Callback fuer den Kadenz-Link. */
internal fun TrainerLink.cadenceLinkNote(): (String) -> Unit =
    { txt -> note(txt) }
