// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.remote;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.marker.Markers;

@Getter @With @AllArgsConstructor
public class RemoteArchive implements Remote {
    UUID id;
    Path sourcePath;
    Markers markers;
    URI uri;
    String charsetName;
    boolean charsetBomMarked;
    FileAttributes fileAttributes;
    String description;
    List<String> paths;
    Checksum checksum;
    public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
}
