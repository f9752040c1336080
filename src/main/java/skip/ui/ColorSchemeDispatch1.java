/*
 * Wraps one ColorScheme and a fixed kind code as a one-argument function. Each call casts its
 * argument to AssetAppearance, passes it with the scheme to one of four AssetsKt matching helpers,
 * and returns that helper's result unchanged.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class ColorSchemeDispatch1 implements Function1 {
    // Selects which call invoke makes
    public final int kind;
    public final ColorScheme scheme;

    public ColorSchemeDispatch1(ColorScheme scheme, int kind) {
        this.kind = kind;
        this.scheme = scheme;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 2 each pick a named helper; 3 and any other value, negative ones included,
        // fall to matchesDark.
        switch (this.kind) {
            case 0: return AssetsKt.matchesColorScheme(this.scheme, (AssetAppearance) value);
            case 1: return AssetsKt.matchesAppearance(this.scheme, (AssetAppearance) value);
            case 2: return AssetsKt.matchesLight(this.scheme, (AssetAppearance) value);
            default: return AssetsKt.matchesDark(this.scheme, (AssetAppearance) value);
        }
    }
}
