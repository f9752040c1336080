package de.obmevan.ride.core

import java.io.File

/** Diagnose-Berichte als Dateien: welche auf Abholung warten (FileAcceptFilter) und welche
 *  Dateien eines Namenspräfixes beim Aufräumen wegdürfen (LiveDiagnosticsFilter). */
object LiveDiagnostics {
    /** Ein Bericht (Markdown, wie DiagnosticsInfo.exitReports ihn liefert) wartet, solange seine Datei Inhalt hat. */
    @JvmStatic
    fun isPendingReport(file: File): Boolean = file.isFile && file.name.endsWith(".md") && file.length() > 0

    /** Jede Datei, deren Name mit namePrefix beginnt; welche davon wegkommen, entscheidet der Aufrufer. */
    @JvmStatic
    fun isPrunable(file: File, namePrefix: String): Boolean = file.isFile && file.name.startsWith(namePrefix)
}
