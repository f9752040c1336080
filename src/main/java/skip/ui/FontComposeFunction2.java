/*
 * Holds either a size, weight and design or a font, size and text, and on invoke passes them, with
 * the Composer and Integer, to Font.Companion.e or Font.Companion.d. The constructor that runs
 * decides both the kind and the meaning of the two Object fields, which invoke casts back.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

/** Lambda whose body is chosen by {@code kind}. */
public final class FontComposeFunction2 implements Function2 {
    /**
     * The kind is fixed by whichever constructor runs, so weightOrFont and designOrText always
     * hold the types that invoke casts them to.
     */
    public final int kind;
    public final double size;
    public final Object weightOrFont;
    public final Object designOrText;

    /**
     * Sets kind 0 and stores weight and design in the two Object fields; a null weight or design
     * is stored as given and passes the casts in invoke as null.
     */
    public FontComposeFunction2(double size, Font.Weight weight, Font.Design design) {
        this.kind = 0;
        this.size = size;
        this.weightOrFont = weight;
        this.designOrText = design;
    }

    /**
     * This sets kind 1, with weightOrFont holding the Font and designOrText the text.
     */
    public FontComposeFunction2(Font font, double size, String text) {
        this.kind = 1;
        this.weightOrFont = font;
        this.size = size;
        this.designOrText = text;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (kind) {
        case 0: return Font.Companion.e(size, (Font.Weight)weightOrFont, (Font.Design)designOrText, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        // Kind 1 passes the font before the size, whereas kind 0 passes the size before the
        // weight.
        default: return Font.Companion.d((Font)weightOrFont, size, (String)designOrText, (androidx.compose.runtime.Composer)p1, (Integer)p2);
        }
    }
}
