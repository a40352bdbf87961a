/*
 * Unchecked exception for an LST partition on disk that is over the store's size limit. Its
 * message gives the partition file name, a repository description built from the metadata, and the
 * size in whole megabytes.
 */
package io.moderne.serialization.store;

import io.moderne.serialization.LstMetadata;

import java.nio.file.Path;

/**
 * Exception for LST files that are too big to load into memory when consuming them from the store.
 */
public final class LstTooLargeException extends RuntimeException {
    public LstTooLargeException(LstMetadata lstMetadata, Path lstPath, long fileSize) {
        // Integer division truncates at each step: 50,000,000 bytes becomes 48828, then 47 MB.
        super(String.format("LST partition %s for repository %s at is too large to load into memory. It is %d MB",
                lstPath.getFileName(),
                describe(lstMetadata),
                fileSize / 1024 / 1024
        ));
    }

    /**
     * Joins the non-null fields in the form origin/path@branch[buildId] and skips absent parts, so
     * a null origin with a path gives "/path". Returns "unknown" when all four are null.
     */
    private static String describe(LstMetadata lstMetadata) {
        StringBuilder s = new StringBuilder();

        if (lstMetadata.getOrigin() != null) {
            s.append(lstMetadata.getOrigin());
        }
        if (lstMetadata.getPath() != null) {
            s.append("/").append(lstMetadata.getPath());
        }
        if (lstMetadata.getBranch() != null) {
            s.append("@").append(lstMetadata.getBranch());
        }
        if (lstMetadata.getBuildId() != null) {
            s.append("[").append(lstMetadata.getBuildId()).append("]");
        }
        if (s.length() == 0) {
            s.append("unknown");
        }
        return s.toString();
    }
}
