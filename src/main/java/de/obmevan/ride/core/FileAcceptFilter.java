/*
 * A FileFilter that keeps just the files LiveDiagnostics.isPendingReport accepts.
 */
package de.obmevan.ride.core;

import java.io.File;
import java.io.FileFilter;

public final class FileAcceptFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return LiveDiagnostics.isPendingReport(file);
    }
}
