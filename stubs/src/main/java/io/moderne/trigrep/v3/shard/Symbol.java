// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard;

import lombok.Value;
import lombok.With;
import org.jspecify.annotations.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@Value
public class Symbol {
    String name;
    String kind;
    String parent;
    String parentKind;
    int modifiers;
    @Nullable String extendsType;
    List<String> ancestors;
    @Nullable String returnType;
    List<String> params;
    List<String> throwsTypes;
    @With
    Map<String, SymbolRef> refs;

    public static Symbol of(String name, String kind, String parent, String parentKind, int modifiers) {
        return new Symbol(name, kind, parent, parentKind, modifiers, null, Collections.emptyList(), null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    public static Symbol ofClass(String name, String kind, String parent, String parentKind, int modifiers,
                                 @Nullable String extendsType, List<String> ancestors) {
        return new Symbol(name, kind, parent, parentKind, modifiers, extendsType, ancestors, null,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    public static Symbol ofMethod(String name, String kind, String parent, String parentKind, int modifiers,
                                  @Nullable String returnType, List<String> params, List<String> throwsTypes) {
        return new Symbol(name, kind, parent, parentKind, modifiers, null, Collections.emptyList(), returnType,
                params, throwsTypes, Collections.emptyMap());
    }
}
