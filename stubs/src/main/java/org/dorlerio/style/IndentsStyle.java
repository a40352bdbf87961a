// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.style;

import lombok.Value;

/**
 * How a file indents: with tabs or spaces, and how many columns a level takes.
 */
@Value
public class IndentsStyle implements Style {
    boolean useTabCharacter;
    int indentSize;
}
