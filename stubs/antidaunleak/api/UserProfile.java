// Stand-in for the protection SDK's user profile: getValue returns what was stored, nothing else.
package antidaunleak.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserProfile {
    private static final UserProfile INSTANCE = new UserProfile();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static UserProfile getInstance() {
        return INSTANCE;
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
