package io.moderne.serialization;

/**
 * A placeholder written in place of a type or Maven result that was already written: it names the
 * managed reference of the one it stands for.
 */
public interface BackReference {
    Integer getReference();
}
