/*
 * An empty public class in the friend config package with no members.
 */
package dark.util.config.impl.friend;

public class FriendConfig$processor {
}
