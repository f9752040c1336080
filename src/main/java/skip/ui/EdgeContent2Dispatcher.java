/*
 * Bundles the eight arguments for a ComposeLayoutsKt layout routine so that Compose can call it
 * later with only a Composer and a changed integer. Construction fixes every value. Each
 * invocation copies the fields to locals and passes them in constructor order, followed by the two
 * call arguments, to the routine kind selects.
 */
package skip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EdgeContent2Dispatcher implements Function2 {
    public final int kind;
    public final Edge.Set edges;
    public final Edge.Set ignoredEdges;
    public final Modifier modifier;
    public final float spacing;
    public final String label;
    /**
     * A four-argument function passed on unchanged; the dispatcher neither calls it nor checks it
     * for null.
     */
    public final Function4 content;
    /**
     * minSize and maxSize are forwarded as given; no ordering between them is checked here.
     */
    public final int minSize;
    public final int maxSize;

    public EdgeContent2Dispatcher(Edge.Set edges, Edge.Set ignoredEdges, Modifier modifier, float spacing, String label, Function4 content, int minSize, int maxSize, int kind) {
        this.kind = kind;
        this.edges = edges;
        this.ignoredEdges = ignoredEdges;
        this.modifier = modifier;
        this.spacing = spacing;
        this.label = label;
        this.content = content;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int changed = (Integer)p1;
        Edge.Set edges = this.edges;
        Edge.Set ignoredEdges = this.ignoredEdges;
        Modifier modifier = this.modifier;
        float spacing = this.spacing;
        String label = this.label;
        Function4 content = this.content;
        int minSize = this.minSize;
        int maxSize = this.maxSize;
        // Kind 0 selects s; any other kind, for example 1 or 5, selects h with an identical
        // argument list.
        switch (this.kind) {
            case 0: return ComposeLayoutsKt.s(edges, ignoredEdges, modifier, spacing, label, content, minSize, maxSize, composer, changed);
            default: return ComposeLayoutsKt.h(edges, ignoredEdges, modifier, spacing, label, content, minSize, maxSize, composer, changed);
        }
    }
}
