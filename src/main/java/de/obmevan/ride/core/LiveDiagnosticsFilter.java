/*
 * A FileFilter that passes each file, together with the stored name prefix, to
 * LiveDiagnostics.isPrunable and keeps those it approves.
 */
package de.obmevan.ride.core;

import java.io.File;
import java.io.FileFilter;

public final class LiveDiagnosticsFilter implements FileFilter {
    public final String namePrefix;

    public LiveDiagnosticsFilter(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public final boolean accept(File file) {
        return LiveDiagnostics.isPrunable(file, namePrefix);
    }
}
