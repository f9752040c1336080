package de.obmevan.ride.ble

/** Log-Callback fuer den Luefter-Link. */
internal fun TrainerLink.fanLinkNote(): (String) -> Unit =
    { txt -> note(txt) }
