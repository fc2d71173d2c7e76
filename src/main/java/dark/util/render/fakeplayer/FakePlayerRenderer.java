/*
 * Declares an empty class with no fields or methods.
 */
package dark.util.render.fakeplayer;

public class FakePlayerRenderer {
}
