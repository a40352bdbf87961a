// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java;

import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.NameTree;
import org.jspecify.annotations.Nullable;

import java.lang.reflect.Field;

/**
 * Dispatches each node to the method for its type; a node held in a field declared as a type name
 * ({@code TypeTree}, {@code NameTree}) is passed to {@link #visitTypeName} after its own method.
 */
public class JavaVisitor<P> extends TreeVisitor<J, P> {
    private boolean typeNamePosition;

    public @Nullable JavaType visitType(@Nullable JavaType javaType, P p) {
        return javaType;
    }

    @Override
    protected @Nullable Object visitValue(Object value, P p) {
        return value instanceof JavaType t ? visitType(t, p) : value;
    }

    @Override
    protected @Nullable Object visitField(Object owner, Field field, @Nullable Object value, P p) {
        if (owner instanceof J) {
            String type = field.getGenericType().getTypeName();
            typeNamePosition = type.contains("TypeTree") || type.contains("NameTree");
        }
        return super.visitField(owner, field, value, p);
    }

    @Override
    protected @Nullable J visitTree(J tree, P p) {
        boolean typeName = typeNamePosition;
        typeNamePosition = false;
        J j = tree instanceof J.ClassDeclaration c ? visitClassDeclaration(c, p) :
                tree instanceof J.MethodDeclaration m ? visitMethodDeclaration(m, p) :
                tree instanceof J.VariableDeclarations v ? visitVariableDeclarations(v, p) :
                tree instanceof J.EnumValue e ? visitEnumValue(e, p) :
                tree instanceof J.MethodInvocation m ? visitMethodInvocation(m, p) :
                tree instanceof J.NewClass n ? visitNewClass(n, p) :
                tree instanceof J.FieldAccess f ? visitFieldAccess(f, p) :
                tree instanceof J.Identifier i ? visitIdentifier(i, p) : super.visitTree(tree, p);
        return typeName && j != null ? (J) visitTypeName((NameTree) j, p) : j;
    }

    public <N extends NameTree> N visitTypeName(N nameTree, P p) {
        return nameTree;
    }

    public J visitClassDeclaration(J.ClassDeclaration classDecl, P p) {
        return super.visitTree(classDecl, p);
    }

    public J visitMethodDeclaration(J.MethodDeclaration method, P p) {
        return super.visitTree(method, p);
    }

    public J visitVariableDeclarations(J.VariableDeclarations multiVariable, P p) {
        return super.visitTree(multiVariable, p);
    }

    public J visitEnumValue(J.EnumValue enumValue, P p) {
        return super.visitTree(enumValue, p);
    }

    public J visitMethodInvocation(J.MethodInvocation method, P p) {
        return super.visitTree(method, p);
    }

    public J visitNewClass(J.NewClass newClass, P p) {
        return super.visitTree(newClass, p);
    }

    public J visitFieldAccess(J.FieldAccess fieldAccess, P p) {
        return super.visitTree(fieldAccess, p);
    }

    public J visitIdentifier(J.Identifier ident, P p) {
        return super.visitTree(ident, p);
    }
}
