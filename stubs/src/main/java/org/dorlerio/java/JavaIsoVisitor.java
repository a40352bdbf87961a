// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java;

import org.dorlerio.java.tree.J;

/**
 * A {@link JavaVisitor} whose methods return the type of node they visit.
 */
public class JavaIsoVisitor<P> extends JavaVisitor<P> {
    @Override
    public J.ClassDeclaration visitClassDeclaration(J.ClassDeclaration classDecl, P p) {
        return (J.ClassDeclaration) super.visitClassDeclaration(classDecl, p);
    }

    @Override
    public J.MethodDeclaration visitMethodDeclaration(J.MethodDeclaration method, P p) {
        return (J.MethodDeclaration) super.visitMethodDeclaration(method, p);
    }

    @Override
    public J.VariableDeclarations visitVariableDeclarations(J.VariableDeclarations multiVariable, P p) {
        return (J.VariableDeclarations) super.visitVariableDeclarations(multiVariable, p);
    }

    @Override
    public J.EnumValue visitEnumValue(J.EnumValue enumValue, P p) {
        return (J.EnumValue) super.visitEnumValue(enumValue, p);
    }

    @Override
    public J.MethodInvocation visitMethodInvocation(J.MethodInvocation method, P p) {
        return (J.MethodInvocation) super.visitMethodInvocation(method, p);
    }

    @Override
    public J.NewClass visitNewClass(J.NewClass newClass, P p) {
        return (J.NewClass) super.visitNewClass(newClass, p);
    }

    @Override
    public J.FieldAccess visitFieldAccess(J.FieldAccess fieldAccess, P p) {
        return (J.FieldAccess) super.visitFieldAccess(fieldAccess, p);
    }

    @Override
    public J.Identifier visitIdentifier(J.Identifier ident, P p) {
        return (J.Identifier) super.visitIdentifier(ident, p);
    }
}
