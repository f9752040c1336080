/*
 * Binds a JSONEncoder to one of two single-argument helpers; selector 0 casts the argument to
 * Dictionary, and any other value casts it to JSONEncoder.OutputFormatting.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class JSONEncoderDispatcher implements Function1 {
    // Injected dependencies
    public final JSONEncoder encoder;

    // Captured parameters
    public final int selector;

    public JSONEncoderDispatcher(JSONEncoder encoder, int selector) {
        this.selector = selector;
        this.encoder = encoder;
    }

    @Override
    public final Object invoke(Object p0) {
        // A selector and argument that don't agree fail with ClassCastException at the cast,
        // before the helper runs.
        switch (selector) {
            case 0: {
                return JSONEncoder.dictionaryLambda(encoder, (Dictionary)p0);
            }
            default: {
                return JSONEncoder.outputFormattingLambda(encoder, (JSONEncoder.OutputFormatting)p0);
            }
        }
    }
}
