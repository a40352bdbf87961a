package io.moderne.serialization.v3.tree;

import org.dorlerio.docker.tree.Docker;
import org.dorlerio.golang.tree.Go;

/**
 * Writes each node's fields in ascending field-number order, reading them through
 * GeneratedTreeProxies handles. HANDLES[i] always feeds field i + 1, so HANDLES[0] is field 1.
 * Every writer here starts with the same three fields: 1 is the UUID, 2 the space and 3 the
 * markers. Changing a handle index or a field number changes the encoding, so anything reading
 * this output must use the same numbers.
 */
public class GeneratedTreeWriter extends TreeWriter {

    private void write_docker_tree_docker_label(Docker.Label node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[3].get(node));
        // The list element class is passed explicitly, and these pairs go through
        // writeCompositeList rather than writeTreeList.
        writeCompositeList(5, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[4].get(node), Docker.Label.LabelPair.class);
    }

    private void write_docker_tree_docker_literal(Docker.Literal node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[3].get(node));
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_maintainer(Docker.Maintainer node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_onbuild(Docker.Onbuild node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_port(Docker.Port node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[3].get(node));
        // Fields 5 and 6 are optional. A null Integer writes nothing, not even the field key, so a
        // reader sees an absent field rather than a default value. The key is written just before
        // its varint value, so each key and value pair must stay together and in this order.
        Integer _db5Val = (Integer) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[4].get(node);
        if (_db5Val != null) {
            writeFieldKey(5, 0);
            out.writeUnsignedVarint(_db5Val);
        }
        // Numbering is independent of field 5: field 6 is written or skipped on its own null
        // check.
        Integer _db6Val = (Integer) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[5].get(node);
        if (_db6Val != null) {
            writeFieldKey(6, 0);
            out.writeUnsignedVarint(_db6Val);
        }
        // Field 7 keeps its number even when 5 or 6 was skipped, and it reads HANDLES[6], one
        // below the field number like every other field here.
        writeEnum(7, (Enum) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[6].get(node));
    }

    private void write_docker_tree_docker_run(Docker.Run node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[3].get(node));
        writeTreeList(5, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[5].get(node));
    }

    private void write_docker_tree_docker_shell(Docker.Shell node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[3].get(node));
        // Two spaces sit around the list: field 5 is written before the list at 6, and field 7
        // after it. Volume uses the same layout with fields 6, 7 and 8.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[4].get(node));
        writeTreeList(6, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[6].get(node));
    }

    private void write_docker_tree_docker_shellform(Docker.ShellForm node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[3].get(node));
    }

    private void write_docker_tree_docker_stage(Docker.Stage node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[3].get(node));
        writeTreeList(5, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_stopsignal(Docker.Stopsignal node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_user(Docker.User node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[5].get(node));
    }

    private void write_docker_tree_docker_volume(Docker.Volume node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[3].get(node));
        // The boolean at field 5 comes before the space at field 6, so the list and its
        // surrounding spaces start one number later than in Shell.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[4].get(node));
        writeSpace(6, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[5].get(node));
        writeTreeList(7, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[7].get(node));
    }

    private void write_docker_tree_docker_workdir(Docker.Workdir node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[4].get(node));
    }

    /**
     * This has the same shape as the Binary writer: a tree child at 4, a left-padded value at 5
     * and a tree child at 6.
     */
    private void write_golang_tree_go_assignmentoperation(Go.AssignmentOperation node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[3].get(node));
        writeLeftPadded(5, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_binary(Go.Binary node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_channel(Go.Channel node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[2].get(node));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_commclause(Go.CommClause node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[4].get(node));
        writeRightPaddedList(6, (java.util.List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[5].get(node));
    }

    /**
     * This is the widest layout in this class, with fields 1 to 12. File attributes (5) and the
     * checksum (8) go through their own writers rather than the generic ones.
     */
    private void write_golang_tree_go_compilationunit(Go.CompilationUnit node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[2].get(node));
        // Field 4 is read as a plain Object and written as its toString() form. When it is null,
        // the field is left out entirely rather than written as an empty string.
        Object _db4Val = (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[3].get(node);
        if (_db4Val != null) {
            writeString(4, _db4Val.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[5].get(node));
        // The handle result is cast to a primitive boolean, so field 7 is always written for this
        // node.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[7].get(node));
        writeRightPadded(9, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[8].get(node));
        writeContainer(10, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[9].get(node));
        writeRightPaddedList(11, (java.util.List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[10].get(node));
        writeSpace(12, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[11].get(node));
    }

    private void write_golang_tree_go_composite(Go.Composite node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_defer(Go.Defer node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[3].get(node));
    }

    /**
     * Only the three common fields are written, so a Fallthrough record ends after field 3.
     */
    private void write_golang_tree_go_fallthrough(Go.Fallthrough node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FALLTHROUGH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FALLTHROUGH.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FALLTHROUGH.HANDLES[2].get(node));
    }

    /**
     * A container is written at field 4 before the tree child at field 5. This is the reverse of
     * Composite, where the tree child comes first at 4 and the container at 5.
     */
    private void write_golang_tree_go_functype(Go.FuncType node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[2].get(node));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[4].get(node));
    }

}
