// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CoordinateBuilder {
    final J tree;

    public static class Statement extends CoordinateBuilder {
        public Statement(J tree) {
            super(tree);
        }
    }

    public static class Expression extends Statement {
        public Expression(J tree) {
            super(tree);
        }
    }
}
