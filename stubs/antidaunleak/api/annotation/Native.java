// Stand-in for the protection SDK's marker annotation: it only names the protection level of a method.
package antidaunleak.api.annotation;

public @interface Native {
    Type type();

    enum Type {
        VMProtectBeginUltra, VMProtectBeginMutation
    }
}
