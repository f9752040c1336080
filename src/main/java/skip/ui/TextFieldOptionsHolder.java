/*
 * Holds one Material3TextFieldOptions reference in a final field set only by the constructor.
 */
package skip.ui;

public final class TextFieldOptionsHolder {
    public final Material3TextFieldOptions options;

    public TextFieldOptionsHolder(final Material3TextFieldOptions options) {
        this.options = options;
    }
}
