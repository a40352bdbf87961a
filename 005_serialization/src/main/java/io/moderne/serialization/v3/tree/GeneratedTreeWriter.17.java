package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.csharp.tree.CsDocComment;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Writes each C# doc comment and LINQ tree type as a sequence of numbered fields, reading each
 * field through the VarHandle array of the matching GeneratedTreeProxies entry. In every method
 * the field number passed first is the HANDLES index plus one, and fields go out in ascending
 * number, so handle 0 is always field 1.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UndefDirective}.
     */
    private void write_csharp_tree_cs_undefdirective(Cs.UndefDirective t) {
        // The casts on VarHandle.get are not just annotation. get is signature-polymorphic, so the
        // cast sets the return type of the call. A handle whose value can't be converted to that
        // type fails at runtime with a ClassCastException or WrongMethodTypeException instead of
        // at compile time.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[0].get(t));
        // There is no cast here, so get returns Object and writeSpace takes the value as Object.
        // Adding a cast would change the call's return type and make the handle convert to it.
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UnsafeStatement}.
     */
    private void write_csharp_tree_cs_unsafestatement(Cs.UnsafeStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UsingDirective}.
     */
    private void write_csharp_tree_cs_usingdirective(Cs.UsingDirective t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[2].get(t));
        // UsingDirective mixes right-padded, left-padded and plain child values in fields 4 to 7.
        // Each writer call has to match the kind held by the handle at the same index. Swapping
        // two calls of different kinds changes both the number and the encoding used for each
        // value.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[3].get(t));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[4].get(t));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[5].get(t));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[6].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UsingStatement}.
     */
    private void write_csharp_tree_cs_usingstatement(Cs.UsingStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[2].get(t));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.WarningDirective}.
     */
    private void write_csharp_tree_cs_warningdirective(Cs.WarningDirective t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.WhenClause}.
     */
    private void write_csharp_tree_cs_whenclause(Cs.WhenClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.WithExpression}.
     */
    private void write_csharp_tree_cs_withexpression(Cs.WithExpression t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[3].get(t));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[4].get(t));
        // Among these types only WithExpression writes a type reference, and it comes last as
        // field 6.
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[5].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.Yield}.
     */
    private void write_csharp_tree_cs_yield(Cs.Yield t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.DocComment}.
     */
    private void write_csharp_tree_csdoccomment_doccomment(CsDocComment.DocComment t) {
        // Doc comment nodes write no Space, so here field 2 is Markers, not Space as in the Cs and
        // Linq writers. Field numbers are laid out per type, not shared across types.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[1].get(t));
        // The cast checks only that the value is a List. The element types are not checked here,
        // and the raw list goes to writeTreeList as is.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.LineBreak}.
     */
    private void write_csharp_tree_csdoccomment_linebreak(CsDocComment.LineBreak t) {
        // LineBreak writes its string as field 2 and Markers as field 3, the reverse of the other
        // doc comment writers. Code that expects Markers at field 2 for every doc node would
        // misread this type.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK.HANDLES[0].get(t));
        writeString(2, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK.HANDLES[2].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlAttribute}.
     */
    private void write_csharp_tree_csdoccomment_xmlattribute(CsDocComment.XmlAttribute t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[2].get(t));
        // XmlAttribute writes two tree lists back to back. They are told apart only by their
        // numbers 4 and 5, so exchanging these two calls still compiles and swaps the lists.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlCrefAttribute}.
     */
    private void write_csharp_tree_csdoccomment_xmlcrefattribute(CsDocComment.XmlCrefAttribute t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[1].get(t));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlElement}.
     */
    private void write_csharp_tree_csdoccomment_xmlelement(CsDocComment.XmlElement t) {
        // XmlElement writes four tree lists in a row as fields 4 to 7. Reordering these calls or
        // their handle indexes raises no type error, but it puts each list under another list's
        // number.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[4].get(t));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[5].get(t));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[6].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlEmptyElement}.
     */
    private void write_csharp_tree_csdoccomment_xmlemptyelement(CsDocComment.XmlEmptyElement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlNameAttribute}.
     */
    private void write_csharp_tree_csdoccomment_xmlnameattribute(CsDocComment.XmlNameAttribute t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[1].get(t));
        // XmlNameAttribute, like XmlCrefAttribute, has two lists at 4 and 5 followed by a single
        // child at 5's successor, 6? No: the child is field 5. The lists are fields 3 and 4,
        // directly after Markers.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlText}.
     */
    private void write_csharp_tree_csdoccomment_xmltext(CsDocComment.XmlText t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT.HANDLES[2].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.FromClause}.
     */
    private void write_csharp_tree_linq_fromclause(Linq.FromClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[3].get(t));
        // In FromClause the right-padded value sits between two plain children, at field 5. Field
        // 6 is a second child, so moving the right-padded call shifts which child lands under
        // which number.
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[4].get(t));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[5].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.GroupClause}.
     */
    private void write_csharp_tree_linq_groupclause(Linq.GroupClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.JoinClause}.
     */
    private void write_csharp_tree_linq_joinclause(Linq.JoinClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[3].get(t));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[4].get(t));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[5].get(t));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[6].get(t));
        // The left-padded value is written after the child, as field 8 from handle 7. The order
        // follows HANDLES, not the kind of wrapper.
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[7].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.JoinIntoClause}.
     */
    private void write_csharp_tree_linq_joinintoclause(Linq.JoinIntoClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.LetClause}.
     */
    private void write_csharp_tree_linq_letclause(Linq.LetClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.OrderByClause}.
     */
    private void write_csharp_tree_linq_orderbyclause(Linq.OrderByClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[2].get(t));
        // The whole right-padded list of orderings goes out under the single field number 4. It is
        // not one field per element.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.Ordering}.
     */
    private void write_csharp_tree_linq_ordering(Linq.Ordering t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[3].get(t));
        // The raw Enum cast accepts a constant of any enum type, and a null field value also
        // passes the cast. What is written for either case is left to writeEnum.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[4].get(t));
    }

}
