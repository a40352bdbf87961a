// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import java.util.List;

public interface Changeset {
    int size();

    List<Result> getPage(int start, int count);
}
