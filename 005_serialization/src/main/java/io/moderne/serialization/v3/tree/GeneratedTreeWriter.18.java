package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.marker.Markers;

// Per-node write methods for the C# LINQ and Docker tree types.
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * In every method the field key is the HANDLES index plus one, and fields are written in
     * ascending key order starting with the UUID at key 1. Each handle position must match the
     * type it is cast to. A reordered proxy array would place a value under another key or fail
     * with ClassCastException.
     */
    private void write_csharp_tree_linq_querybody(Linq.QueryBody n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[5].get(n));
    }

    private void write_csharp_tree_linq_querycontinuation(Linq.QueryContinuation n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[4].get(n));
    }

    private void write_csharp_tree_linq_queryexpression(Linq.QueryExpression n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[4].get(n));
    }

    private void write_csharp_tree_linq_selectclause(Linq.SelectClause n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[3].get(n));
    }

    private void write_csharp_tree_linq_whereclause(Linq.WhereClause n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[3].get(n));
    }

    private void write_docker_tree_docker_add(Docker.Add n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_arg(Docker.Arg n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_argument(Docker.Argument n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[3].get(n));
    }

    private void write_docker_tree_docker_cmd(Docker.Cmd n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_copy(Docker.Copy n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_copyshellform(Docker.CopyShellForm n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_entrypoint(Docker.Entrypoint n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_env(Docker.Env n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[3].get(n));
        // The element class is passed in explicitly because the raw List carries no element type
        // at runtime.
        writeCompositeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[4].get(n), Docker.Env.EnvPair.class);
    }

    private void write_docker_tree_docker_environmentvariable(Docker.EnvironmentVariable n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[3].get(n));
        // As with every boolean field, a null from the handle fails at unboxing with
        // NullPointerException, so key 5 needs a set value.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_execform(Docker.ExecForm n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[3].get(n));
        // ExecForm writes two separate Space fields from different handles: key 2 comes before the
        // markers and key 5 comes after the element list.
        writeSpace(5, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_expose(Docker.Expose n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_file(Docker.File n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[0].get(n));
        // This handle is read as a plain Object and written through toString(), so any non-null
        // value type is accepted, and its text form is what key 2 holds.
        Object _tmp = GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[1].get(n);
        // When the value is null, key 2 is skipped entirely rather than written as an empty
        // string. The fields after it still use their own keys, 3 through 11.
        if (_tmp != null) {
            writeString(2, _tmp.toString());
        }
        // In this node the Space field sits at key 3 and the markers at key 4, one later than in
        // the other nodes, because key 2 is taken by the field above.
        writeSpace(3, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[2].get(n));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[3].get(n));
        writeString(5, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[4].get(n));
        // The cast unboxes the handle's result, so a null value throws NullPointerException here
        // before key 6 is written.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[5].get(n));
        writeChecksum(7, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[6].get(n));
        writeFileAttributes(8, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[7].get(n));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[8].get(n));
        writeTreeList(10, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[9].get(n));
        writeSpace(11, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[10].get(n));
    }

    private void write_docker_tree_docker_flag(Docker.Flag n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_from(Docker.From n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[7].get(n));
        Object _tmp = GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[8].get(n);
        // A null value writes nothing for key 9, not even the field key. Absence is shown by the
        // missing key rather than by a zero length.
        if (_tmp != null) {
            // length-delimited composite: reserve a length slot, write, then back-fill the length
            writeFieldKey(9, 2);
            // The length slot is reserved before the composite is written because its byte length
            // is only known afterwards; writeInt32At later overwrites this placeholder in place.
            int _lenPos = out.reserveInt32();
            // The start is taken after the reservation, so the stored length counts only the
            // composite's own bytes and not the 32-bit slot. For example, if writeComposite emits
            // 12 bytes, the slot ends up holding 12.
            int _start = out.position();
            writeComposite(_tmp);
            // This must run right after writeComposite returns and before anything else is
            // appended, or position() minus _start would also count the later bytes.
            out.writeInt32At(_lenPos, out.position() - _start);
        }
    }

    private void write_docker_tree_docker_healthcheck(Docker.Healthcheck n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[4].get(n));
        // This Space field at key 6 sits between the tree list and the tree child, so it is not
        // the node's leading Space at key 2.
        writeSpace(6, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[6].get(n));
    }

    private void write_docker_tree_docker_heredocbody(Docker.HeredocBody n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[3].get(n));
        // Unlike the other list fields in this class, key 5 holds plain strings and is written
        // with writeStringList rather than as tree nodes.
        writeStringList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[4].get(n));
        writeString(6, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_heredocform(Docker.HeredocForm n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[5].get(n));
    }
}
