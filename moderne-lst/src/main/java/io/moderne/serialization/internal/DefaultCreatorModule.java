/*
 * Adds an annotation introspector that tells Jackson a constructor is a properties creator when it
 * is public and has parameters. No constructor of its class may carry @JsonCreator, and no public
 * constructor may have more parameters. For a class with public constructors of 3 and 1
 * parameters, only the 3-parameter one gets PROPERTIES.
 */
package io.moderne.serialization.internal;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedConstructor;
import com.fasterxml.jackson.databind.introspect.NopAnnotationIntrospector;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * Where a class names no creator, its public constructor with the most parameters (the one
 * that sets every field) creates it from its properties.
 */
public class DefaultCreatorModule extends SimpleModule {
    @Override
    public void setupModule(SetupContext context) {
        super.setupModule(context);
        context.appendAnnotationIntrospector(new NopAnnotationIntrospector() {
            @Override
            public JsonCreator.Mode findCreatorAnnotation(MapperConfig<?> config, Annotated a) {
                // Any other annotated member, or a constructor with no parameters, gets null,
                // which leaves the choice to Jackson's other rules.
                if (!(a instanceof AnnotatedConstructor c) || c.getParameterCount() == 0) {
                    return null;
                }
                Class<?> type = c.getDeclaringClass();
                for (Constructor<?> other : type.getDeclaredConstructors()) {
                    // A @JsonCreator anywhere in the class, this constructor included, takes
                    // precedence, so this introspector stays out of the way.
                    if (other.isAnnotationPresent(JsonCreator.class) ||
                        Modifier.isPublic(other.getModifiers()) && other.getParameterCount() > c.getParameterCount()) {
                        return null;
                    }
                }
                return Modifier.isPublic(c.getModifiers()) ? JsonCreator.Mode.PROPERTIES : null;
            }
        });
    }
}
