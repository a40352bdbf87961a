/*
 * Maps an integer tag to a new Tree object of a fixed class through a single static switch. Each
 * listed tag builds one class and passes the block source, offset, subtree size, type table,
 * marker table and string dictionary to it unchanged. The factory holds no state and validates
 * nothing: the nullable tables go through as given, and the offset and size are not range-checked
 * here. Any tag without a case yields null, so callers must handle a null result.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;

import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;

/**
 * Central tag-to-factory dispatcher. Maps tree tag IDs to tree instances.
 */
public final class TreeFactory {

    /** All-zero UUID. */
    static final UUID NIL_ID = new UUID(0, 0);

    /**
     * Create a lazy tree instance for the given tag.
     *
     * @param tag         the tree tag identifying the type
     * @param blockDecomp the block source for parsing
     * @param offset      byte position of the tree
     * @param subtreeSize subtree byte size
     * @param typeTable   type table
     * @param markerTable marker table
     * @param stringDict  string dictionary
     * @return the lazy tree, or null for unrecognized tags
     */
    public static @Nullable Tree create(int tag, BlockSource blockDecomp, int offset, int subtreeSize,
                                         JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                                         @Nullable StringDictionary stringDict) {
        // The tag values are sparse and not contiguous, so a value between two listed cases still
        // reaches default. Because Java rejects duplicate case labels, each tag maps to at most
        // one class. A new tree class becomes reachable only when a case is added here.
        switch (tag) {
            case 1045:
                return new LazyNullableType(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // Tags 1046 and 1047 have no case and return null.
            case 1048:
                return new LazyParentheses(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // Everything from 1049 through 1064 falls to default.
            case 1065:
                return new LazyUnknownSource(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // This is the only case between the 1000s and the 4000s.
            case 3013:
                return new LazyTree3013(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // The 4000-range cases are 4043, 4044, 4052, 4053, 4062, 4078, 4080, 4082 and 4085.
            // Values between them, such as 4045 or 4081, return null.
            case 4043:
                return new LazyInterpolatedString(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4044:
                return new LazyInterpolation(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4052:
                return new LazyNamespaceDeclaration(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4053:
                return new LazyNullSafeExpression(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4062:
                return new LazyPropertyDeclaration(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4078:
                return new LazyTupleElement(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4080:
                return new LazyTupleType(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4082:
                return new LazyUnary(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 4085:
                return new LazyUsingDirective(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // Tags 8000 through 8025 form an unbroken run, and every value in it has a case, so
            // any tag in that range returns a non-null tree.
            case 8000:
                return new LazyAttribute(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8001:
                return new LazyAttributeAccess(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8002:
                return new LazyBinary(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8003:
                return new LazyTree8003(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8004:
                return new LazyTree8004(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8005:
                return new LazyTree8005(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8006:
                return new LazyTree8006(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8007:
                return new LazyTree8007(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8008:
                return new LazyTree8008(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8009:
                return new LazyTree8009(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8010:
                return new LazyTree8010(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8011:
                // The 8000 run mixes classes with descriptive names and classes named after their
                // tag. Both kinds take the same six constructor arguments.
                return new LazyHeredocTemplate(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8012:
                return new LazyIdentifier(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8013:
                return new LazyIndexPosition(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8014:
                return new LazyIndex(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8015:
                return new LazyTree8015(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8016:
                return new LazyTree8016(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8017:
                return new LazyTree8017(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8018:
                return new LazyTree8018(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8019:
                return new LazyTree8019(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8020:
                return new LazyTree8020(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8021:
                return new LazyTree8021(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8022:
                return new LazyTree8022(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8023:
                return new LazyTree8023(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8024:
                return new LazyTree8024(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 8025:
                // This is the last case of the 8000 run; 8026 upward falls to default.
                return new LazyHclVariableExpression(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // In the 9000 range, only 9020, 9021, 9022, 9025, 9027, 9037 and 9044 have cases. For
            // example, 9023, 9024 and 9026 return null.
            case 9020:
                return new LazyFunctionCall(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 9021:
                return new LazyFunctionType(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 9022:
                return new LazyImport(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 9025:
                return new LazyImportClause(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 9027:
                return new LazyJsImportType(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 9037:
                return new LazyJsMappedType(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 9044:
                return new LazyJsScopedVariableDeclarations(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // Only 11000, 11001, 11004 and 11006 are listed; 11002, 11003 and 11005 return null.
            case 11000:
                return new LazyJsonArray(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 11001:
                return new LazyTree11001(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 11004:
                return new LazyTree11004(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 11006:
                return new LazyTree11006(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // The 15000-range cases are 15000, 15002, 15005, 15007, 15008, 15009, 15011, 15013,
            // 15016, 15017, 15020, 15021, 15023 and 15026. Values in the gaps, such as 15001 or
            // 15010, return null.
            case 15000:
                return new LazyTree15000(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15002:
                return new LazyTree15002(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15005:
                return new LazyTree15005(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15007:
                return new LazyTree15007(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15008:
                return new LazyTree15008(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15009:
                return new LazyTree15009(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15011:
                return new LazyTree15011(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15013:
                return new LazyTree15013(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15016:
                return new LazyTree15016(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15017:
                return new LazyTree15017(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15020:
                return new LazyProtoRange(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15021:
                return new LazyProtoReserved(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15023:
                return new LazyProtoRpcInOut(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 15026:
                return new LazyProtoSyntax(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // This is the only case in the 19000s.
            case 19006:
                return new LazyTree19006(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // In the 20000s, only 20007 and 20010 have cases.
            case 20007:
                return new LazyTree20007(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            case 20010:
                return new LazyTree20010(blockDecomp, offset, subtreeSize, typeTable, markerTable, stringDict);
            // Any tag not matched above lands here, including zero and negative values. Null is
            // returned rather than an exception thrown, so the caller decides what an unmatched
            // tag means.
            default:
                return null;
        }
    }

}
