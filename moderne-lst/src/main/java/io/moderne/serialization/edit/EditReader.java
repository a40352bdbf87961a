package io.moderne.serialization.edit;

import java.io.File;
import java.util.List;

public interface EditReader {
    /**
     * @return True when this store looks up {@link Edit} files by path.
     */
    boolean usesPathBasedLookup();

    EditWriter createWriter(EditType editType);

    /**
     * EditIterator calls this once for each page file, in list order, including pages its filter
     * rejects.
     */
    EditPage loadPage(File editPageFile);

    List<File> edits();

    List<File> errors();

    int countEdits();

    int countErrors();

    int countFile(File pagesFile);

    void finalizeCycle(EditWriter editWriter, String identifyingPath);

    void writeIndex();
}
