/*
 * Puts thirty static or companion helpers behind one single-argument Kotlin function that stores
 * only a selector. The helpers come from classes such as AttributedString, JSONFuture, Bundle,
 * Calendar, FileManager and JSONDecoder. The selector, set at construction, picks the helper and
 * the type the argument is cast to on every invoke.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;

public final class StaticFunctionDispatcher implements Function1 {
    // Captured parameters
    public final int selector;

    public StaticFunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0: {
                // Selectors 0 and 4 both reach AttributedString but take different argument types,
                // a segment and a String.
                return AttributedString.segmentLambda((AttributedStringSegment)p0);
            }
            case 1: {
                // Selectors 1 and 2 both take a JSONFuture and differ only in the nested class
                // whose helper runs.
                return JSONFuture.RefArray.resolveLambda((JSONFuture)p0);
            }
            case 2: {
                return JSONFuture.RefObject.resolveLambda((JSONFuture)p0);
            }
            case 3: {
                // Many branches cast to String (3 to 8 except none, 10 to 13, 23, 25), so a wrong
                // selector among these fails no cast and calls the wrong helper.
                return JSONKeyedDecodingContainer.keyLambda((String)p0);
            }
            case 4: {
                return AttributedString.stringLambda((String)p0);
            }
            case 5: {
                return Bundle.resourceNameLambda((String)p0);
            }
            case 6: {
                return Bundle.localeIdentifierLambda((String)p0);
            }
            case 7: {
                return Bundle.pathLambda((String)p0);
            }
            case 8: {
                return Bundle.extensionLambda((String)p0);
            }
            case 9: {
                return Bundle.urlLambda((URL)p0);
            }
            case 10: {
                return Calendar.monthSymbolLambda((String)p0);
            }
            case 11: {
                return Calendar.shortMonthSymbolLambda((String)p0);
            }
            case 12: {
                return Calendar.weekdaySymbolLambda((String)p0);
            }
            case 13: {
                return Calendar.shortWeekdaySymbolLambda((String)p0);
            }
            case 14: {
                return CharacterSet.Companion.characterSetLambda((CharacterSet)p0);
            }
            case 15: {
                // Cast to the boxed Byte; a primitive byte passed through the generic invoke
                // arrives already boxed.
                return DigestKt.byteLambda((Byte)p0);
            }
            case 16: {
                // Selectors 16 to 20 take FileManager.DirectoryEnumerationOptions, and 21 and 22
                // take FileManager.ItemReplacementOptions.
                return FileManager.DirectoryEnumerationOptions.Companion.includesDirectoriesPostOrderLambda((FileManager.DirectoryEnumerationOptions)p0);
            }
            case 17: {
                return FileManager.DirectoryEnumerationOptions.Companion.producesRelativePathURLsLambda((FileManager.DirectoryEnumerationOptions)p0);
            }
            case 18: {
                return FileManager.DirectoryEnumerationOptions.Companion.skipsHiddenFilesLambda((FileManager.DirectoryEnumerationOptions)p0);
            }
            case 19: {
                return FileManager.DirectoryEnumerationOptions.Companion.skipsPackageDescendantsLambda((FileManager.DirectoryEnumerationOptions)p0);
            }
            case 20: {
                return FileManager.DirectoryEnumerationOptions.Companion.skipsSubdirectoryDescendantsLambda((FileManager.DirectoryEnumerationOptions)p0);
            }
            case 21: {
                return FileManager.ItemReplacementOptions.Companion.usingNewMetadataOnlyLambda((FileManager.ItemReplacementOptions)p0);
            }
            case 22: {
                return FileManager.ItemReplacementOptions.Companion.withoutDeletingBackupItemLambda((FileManager.ItemReplacementOptions)p0);
            }
            case 23: {
                return HTTPURLResponse.headerFieldLambda((String)p0);
            }
            case 24: {
                // Selectors 24 and 25 call two JSONDecoder.KeyDecodingStrategy companion helpers,
                // one taking a character and one a String.
                return JSONDecoder.KeyDecodingStrategy.Companion.characterLambda((java.lang.Character)p0);
            }
            case 25: {
                return JSONDecoder.KeyDecodingStrategy.Companion.stringLambda((String)p0);
            }
            case 26: {
                return MarkdownNode.Companion.characterLambda((java.lang.Character)p0);
            }
            case 27: {
                return NSError.Companion.userInfoLambda((Dictionary)p0);
            }
            case 28: {
                // The argument here is itself a no-argument Kotlin function, which is why
                // Function0 is imported.
                return OperationQueue.operationLambda((Function0)p0);
            }
            default: {
                // Selector 29 and every unmatched value, negative or too large, reach this
                // ActivityOptions helper.
                return ProcessInfo.ActivityOptions.Companion.suddenTerminationDisabledLambda((ProcessInfo.ActivityOptions)p0);
            }
        }
    }
}
