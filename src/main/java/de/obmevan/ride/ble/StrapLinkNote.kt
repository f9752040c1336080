package de.obmevan.ride.ble

/** Log-Callback fuer den Brustgurt-Link. */
internal fun TrainerLink.strapLinkNote(): (String) -> Unit =
    { txt -> note(txt) }
