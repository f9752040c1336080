/*
 * Adapts a dictionary and key into a one-argument function that hands both, plus its argument, to
 * Dictionary.d when kind is 0 or to Dictionary.g otherwise.
 */
package skip.lib;

import kotlin.jvm.functions.Function1;

public final class DictionaryDispatch implements Function1 {
    // Selects which call invoke forwards to.
    public final int kind;
    public final Dictionary dictionary;
    public final Object key;

    public DictionaryDispatch(Dictionary dictionary, Object key, int kind) {
        this.kind = kind;
        this.dictionary = dictionary;
        this.key = key;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
            case 0:
                return Dictionary.d(dictionary, key, param);
            // Kind 1 and every other non-zero value, negatives included, take this branch.
            default:
                return Dictionary.g(dictionary, key, param);
        }
    }
}
