// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.style;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
public interface Style {
}
