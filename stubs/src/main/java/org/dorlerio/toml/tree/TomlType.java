// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.toml.tree;

public interface TomlType {
    enum Primitive implements TomlType {}
}
