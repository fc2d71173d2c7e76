// Stand-in for the protection SDK's main-class marker, named only in the project's opaque helpers.
package antidaunleak.api.annotation;

public @interface MainClass {
}
