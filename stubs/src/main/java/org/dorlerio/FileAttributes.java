// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Value;
import org.jspecify.annotations.Nullable;

import java.time.ZonedDateTime;

@Value
public class FileAttributes {
    @Nullable ZonedDateTime creationTime;
    @Nullable ZonedDateTime lastModifiedTime;
    @Nullable ZonedDateTime lastAccessTime;
    boolean isReadable;
    boolean isWritable;
    boolean isExecutable;
    long size;
}
