// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.hcl.tree;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class CoordinateBuilder {
    final Hcl tree;

    public static class Statement extends CoordinateBuilder {
        public Statement(Hcl tree) {
            super(tree);
        }
    }

    public static class Expression extends Statement {
        public Expression(Hcl tree) {
            super(tree);
        }
    }
}
