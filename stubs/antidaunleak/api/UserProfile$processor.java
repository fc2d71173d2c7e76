// Stand-in for a type of the protection SDK, named only in the project's opaque helpers.
package antidaunleak.api;

public class UserProfile$processor {
}
