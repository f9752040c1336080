/*
 * Compose lambda for the statistics chart: it stores two texts, two doubles, a flag and the masks.
 * When called, it passes them with the Composer and changed flags to renderSwiftStatisticsChart
 * for variant 0 or to updateSwiftStatisticsChart for any other variant, and returns that call's
 * result.
 */
package de.obmevan.ride;

import kotlin.jvm.functions.Function2;

public final class StatisticsChartComposable implements Function2 {
    // Selects which composable is invoked
    public final int variant;
    /**
     * Passed to the chart call in fifth position, after the two values.
     */
    public final boolean flag;
    public final int changed;
    public final int defaults;
    public final String firstText;
    public final String secondText;
    public final double firstValue;
    public final double secondValue;

    /**
     * Constructor arguments follow the order in which the chart functions receive them; the
     * variant comes last and is not passed on.
     */
    public StatisticsChartComposable(String firstText, String secondText, double firstValue, double secondValue, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Unboxing throws NullPointerException on a null second argument and
                // ClassCastException on one that is not an Integer.
                int changedFlags = (Integer) changedObject;
                return StatisticsChartKt.renderSwiftStatisticsChart(this.firstText, this.secondText, this.firstValue, this.secondValue, this.flag, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                return StatisticsChartKt.updateSwiftStatisticsChart(this.firstText, this.secondText, this.firstValue, this.secondValue, this.flag, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
