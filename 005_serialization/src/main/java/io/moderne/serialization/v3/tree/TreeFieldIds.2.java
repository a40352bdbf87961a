package io.moderne.serialization.v3.tree;

/**
 * Integer field ID constants for the serialized tree node types.
 */
public final class TreeFieldIds {

    /**
     * Each name is language, tree, node type, then the field after the double underscore. Numbers
     * are scoped to one node type and restart at 1 for each type. The same value therefore appears
     * many times, and it identifies a field only together with its node type. These are
     * compile-time constants, so Java copies the value into every class that reads one. A changed
     * value takes effect there only once those classes are recompiled.
     */
    public final static int CSHARP_TREE_LINQ_FROMCLAUSE__EXPRESSION = 6;
    /**
     * Group Clause shows the layout most types share: ID 1, PREFIX 2, MARKERS 3, then the type's
     * own fields from 4 upward. Group Clause runs 1 to 5.
     */
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__GROUPEXPRESSION = 4;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__KEY = 5;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__INEXPRESSION = 5;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__LEFTEXPRESSION = 6;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__RIGHTEXPRESSION = 7;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__INTO = 8;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__EXPRESSION = 5;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__ORDERINGS = 4;
    public final static int CSHARP_TREE_LINQ_ORDERING__ID = 1;
    public final static int CSHARP_TREE_LINQ_ORDERING__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_ORDERING__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_ORDERING__EXPRESSION = 4;
    public final static int CSHARP_TREE_LINQ_ORDERING__DIRECTION = 5;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__ID = 1;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__CLAUSES = 4;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__SELECTORGROUP = 5;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__CONTINUATION = 6;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__ID = 1;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__BODY = 5;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__ID = 1;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__FROMCLAUSE = 4;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__BODY = 5;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__EXPRESSION = 4;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__CONDITION = 4;
    /**
     * Docker numbering restarts at 1. DOCKER_TREE_DOCKER_ADD__ID and
     * CSHARP_TREE_LINQ_GROUPCLAUSE__ID both hold 1 without conflict, because each is read only in
     * the context of its own node type.
     */
    public final static int DOCKER_TREE_DOCKER_ADD__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ADD__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ADD__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ADD__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_ADD__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_ADD__FORM = 6;
    public final static int DOCKER_TREE_DOCKER_ARG__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ARG__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ARG__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ARG__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_ARG__NAME = 5;
    public final static int DOCKER_TREE_DOCKER_ARG__VALUE = 6;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__CONTENTS = 4;
    public final static int DOCKER_TREE_DOCKER_CMD__ID = 1;
    public final static int DOCKER_TREE_DOCKER_CMD__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_CMD__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_CMD__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_CMD__COMMAND = 5;
    public final static int DOCKER_TREE_DOCKER_COPY__ID = 1;
    public final static int DOCKER_TREE_DOCKER_COPY__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_COPY__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_COPY__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_COPY__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_COPY__FORM = 6;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__SOURCES = 4;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__DESTINATION = 5;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__COMMAND = 5;
    public final static int DOCKER_TREE_DOCKER_ENV__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ENV__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ENV__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ENV__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_ENV__PAIRS = 5;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__NAME = 4;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__BRACED = 5;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__ARGUMENTS = 4;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__CLOSINGBRACKETPREFIX = 5;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__PORTS = 5;
    /**
     * Docker File is the one type here where ID, PREFIX and MARKERS are not 1, 2 and 3. SOURCEPATH
     * takes 2, which moves PREFIX to 3 and MARKERS to 4. Code must use each type's own constant
     * rather than assume a shared slot for prefix or markers across types.
     */
    public final static int DOCKER_TREE_DOCKER_FILE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_FILE__SOURCEPATH = 2;
    public final static int DOCKER_TREE_DOCKER_FILE__PREFIX = 3;
    public final static int DOCKER_TREE_DOCKER_FILE__MARKERS = 4;
    public final static int DOCKER_TREE_DOCKER_FILE__CHARSETNAME = 5;
    public final static int DOCKER_TREE_DOCKER_FILE__CHARSETBOMMARKED = 6;
    public final static int DOCKER_TREE_DOCKER_FILE__CHECKSUM = 7;
    public final static int DOCKER_TREE_DOCKER_FILE__FILEATTRIBUTES = 8;
    public final static int DOCKER_TREE_DOCKER_FILE__GLOBALARGS = 9;
    public final static int DOCKER_TREE_DOCKER_FILE__STAGES = 10;
    public final static int DOCKER_TREE_DOCKER_FILE__EOF = 11;
    public final static int DOCKER_TREE_DOCKER_FLAG__ID = 1;
    public final static int DOCKER_TREE_DOCKER_FLAG__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_FLAG__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_FLAG__NAME = 4;
    public final static int DOCKER_TREE_DOCKER_FLAG__VALUE = 5;
    public final static int DOCKER_TREE_DOCKER_FROM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_FROM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_FROM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_FROM__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_FROM__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_FROM__IMAGENAME = 6;
    public final static int DOCKER_TREE_DOCKER_FROM__TAG = 7;
    public final static int DOCKER_TREE_DOCKER_FROM__DIGEST = 8;
    public final static int DOCKER_TREE_DOCKER_FROM__AS = 9;
    /**
     * Healthcheck places NONEPREFIX at 6, before CMD at 7. Within a type, the numbers give each
     * field its identity, and no two fields of one type share a value.
     */
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__ID = 1;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__NONEPREFIX = 6;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__CMD = 7;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__ID = 1;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__OPENING = 4;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__CONTENTLINES = 5;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__CLOSING = 6;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__PREAMBLE = 4;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__DESTINATION = 5;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__BODIES = 6;
    public final static int DOCKER_TREE_DOCKER_LABEL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_LABEL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_LABEL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_LABEL__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_LABEL__PAIRS = 5;
    public final static int DOCKER_TREE_DOCKER_LITERAL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_LITERAL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_LITERAL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_LITERAL__TEXT = 4;
    public final static int DOCKER_TREE_DOCKER_LITERAL__QUOTESTYLE = 5;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__ID = 1;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__TEXT = 5;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__INSTRUCTION = 5;
    /**
     * Port keeps TEXT at 4, ahead of START, END and PROTOCOL at 5 to 7. Each field keeps its own
     * number, so reordering these lines in the file changes nothing. Changing a value does.
     */
    public final static int DOCKER_TREE_DOCKER_PORT__ID = 1;
    public final static int DOCKER_TREE_DOCKER_PORT__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_PORT__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_PORT__TEXT = 4;
    public final static int DOCKER_TREE_DOCKER_PORT__START = 5;
    public final static int DOCKER_TREE_DOCKER_PORT__END = 6;
    public final static int DOCKER_TREE_DOCKER_PORT__PROTOCOL = 7;
    public final static int DOCKER_TREE_DOCKER_RUN__ID = 1;
    public final static int DOCKER_TREE_DOCKER_RUN__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_RUN__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_RUN__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_RUN__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_RUN__COMMAND = 6;
    public final static int DOCKER_TREE_DOCKER_SHELL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_SHELL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_SHELL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_SHELL__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_SHELL__OPENINGBRACKETPREFIX = 5;
    public final static int DOCKER_TREE_DOCKER_SHELL__ARGUMENTS = 6;
    public final static int DOCKER_TREE_DOCKER_SHELL__CLOSINGBRACKETPREFIX = 7;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__ARGUMENT = 4;
    public final static int DOCKER_TREE_DOCKER_STAGE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_STAGE__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_STAGE__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_STAGE__FROM = 4;
    public final static int DOCKER_TREE_DOCKER_STAGE__INSTRUCTIONS = 5;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__SIGNAL = 5;
    public final static int DOCKER_TREE_DOCKER_USER__ID = 1;
    public final static int DOCKER_TREE_DOCKER_USER__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_USER__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_USER__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_USER__USER = 5;
    /**
     * Any new field for User should take the next free number, 7. Inserting it between USER and
     * GROUP would push GROUP off 6. That changes what 6 means to anything that already relies on
     * it.
     */
    public final static int DOCKER_TREE_DOCKER_USER__GROUP = 6;
    /**
     * Volume runs from 1 to 8 with no gaps, as does every other Docker type listed here. For these
     * types the highest number equals the field count. That holds only while new fields are
     * appended rather than given spare or reused numbers.
     */
    public final static int DOCKER_TREE_DOCKER_VOLUME__ID = 1;
    public final static int DOCKER_TREE_DOCKER_VOLUME__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_VOLUME__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_VOLUME__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_VOLUME__JSONFORM = 5;
    public final static int DOCKER_TREE_DOCKER_VOLUME__OPENINGBRACKETPREFIX = 6;
    public final static int DOCKER_TREE_DOCKER_VOLUME__VALUES = 7;
    public final static int DOCKER_TREE_DOCKER_VOLUME__CLOSINGBRACKETPREFIX = 8;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__ID = 1;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__PATH = 5;
    /**
     * Go numbering restarts at 1 as well. Its values overlap the Docker and C# ones in the same
     * way.
     */
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__ID = 1;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__PREFIX = 2;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__MARKERS = 3;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__VARIABLE = 4;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__OPERATOR = 5;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__ASSIGNMENT = 6;
    public final static int GOLANG_TREE_GO_BINARY__ID = 1;
    public final static int GOLANG_TREE_GO_BINARY__PREFIX = 2;

}
