/*
 * Immutable changeset filter settings: an optional search query, stored lowercased, plus optional
 * errors-only and remote-only flags.
 */
package io.moderne.serialization.edit;

import lombok.Value;

import org.jspecify.annotations.Nullable;

@Value
public class ChangesetFilter {
    @Nullable
    String query;

    @Nullable
    Boolean errorsOnly;

    @Nullable
    Boolean remoteOnly;


    public ChangesetFilter(@Nullable String query, @Nullable Boolean errorsOnly) {
        this(query, errorsOnly, null);
    }

    public ChangesetFilter(@Nullable String query, @Nullable Boolean errorsOnly, @Nullable Boolean remoteOnly) {
        this.query = query == null ? null : query.toLowerCase();
        this.errorsOnly = errorsOnly;
        this.remoteOnly = remoteOnly;
    }

    /**
     * True only when the query is null and neither flag is Boolean.TRUE; a flag explicitly set to
     * false counts as unset.
     */
    public boolean isEmpty() {
        //noinspection ConstantValue
        return !Boolean.TRUE.equals(getErrorsOnly()) && getQuery() == null && !Boolean.TRUE.equals(getRemoteOnly());
    }
}
