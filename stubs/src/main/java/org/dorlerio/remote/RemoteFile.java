// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.remote;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.marker.Markers;

@Getter @With @AllArgsConstructor
public class RemoteFile implements Remote {
    UUID id;
    Path sourcePath;
    Markers markers;
    URI uri;
    String charsetName;
    boolean charsetBomMarked;
    FileAttributes fileAttributes;
    String description;
    Checksum checksum;
    public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
}
