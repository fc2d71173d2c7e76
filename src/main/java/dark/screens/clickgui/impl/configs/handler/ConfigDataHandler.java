package dark.screens.clickgui.impl.configs.handler;

import dark.util.config.ConfigSystem;
import dark.util.config.impl.ConfigPath;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ConfigDataHandler {

    private static String[] strings=new String[3];
    private final List<String> configs = new ArrayList<>();
    private final ConfigAnimationHandler animationHandler;

    private String selectedConfig = null;
    private boolean isCreating = false;
    private String newConfigName = strings[2];

    private double scrollOffset = 0;
    private double targetScrollOffset = 0;
    private float scrollTopFade = 0f;
    private float scrollBottomFade = 0f;

    public ConfigDataHandler(ConfigAnimationHandler animationHandler) {
        this.animationHandler = animationHandler;
    }

    public void reloadConfigs() {
        List<String> oldConfigList = new ArrayList<>(configs);
        configs.clear();

        try {
            Path cfgDir = ConfigPath.getConfigsDirectory();
            if (!Files.exists(cfgDir)) {
                return;
            }
            Files.list(cfgDir)
                    .filter(p -> p.toString().endsWith(strings[0]))
                    .forEach(p -> {
                        String fileName = p.getFileName().toString();
                        String cfgName = fileName.substring(0, fileName.length() - 5);
                        if (cfgName.equalsIgnoreCase(strings[1])) return;
                        configs.add(cfgName);
                    });
        } catch (IOException ignored) {
        }

        for (String config : configs) {
            if (!oldConfigList.contains(config)) {
                animationHandler.getConfigAnimations().put(config, 0f);
            }
        }
    }

    public void updateScroll(float deltaTime) {
        double diff = targetScrollOffset - scrollOffset;
        scrollOffset += diff * 12.0 * deltaTime;
    }

    public void updateScrollFade(float listHeight) {
        float totalContentHeight = configs.size() * 27f;

        if (totalContentHeight <= listHeight) {
            scrollTopFade = 0f;
            scrollBottomFade = 0f;
            return;
        }

        float maxScroll = totalContentHeight - listHeight;

        double topDistance = -scrollOffset;
        scrollTopFade = (float)Math.min(1.0, topDistance / 20.0);

        double bottomDistance = maxScroll + scrollOffset;
        scrollBottomFade = (float)Math.min(1.0, bottomDistance / 20.0);
    }

    public void scroll(double amount, float listHeight) {
        float totalHeight = configs.size() * 27f;
        float maxScroll = Math.max(0, totalHeight - listHeight);

        targetScrollOffset += amount * 25;
        targetScrollOffset = Math.max(-maxScroll, Math.min(0, targetScrollOffset));
    }

    public boolean copyConfig(String newName) {
        if (newName.equalsIgnoreCase(strings[1])) return false;
        try {
            Path cfgDir = ConfigPath.getConfigsDirectory();
            Path targetPath = cfgDir.resolve(newName + strings[0]);
            if (Files.exists(targetPath)) return false;
            ConfigSystem.getInstance().saveConfig();

            Path sourcePath = ConfigPath.getCurrentConfigPath();
            Files.copy(sourcePath, targetPath);
            reloadConfigs();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean configExists(String name) {
        try {
            Path cfgDir = ConfigPath.getConfigsDirectory();
            Path targetPath = cfgDir.resolve(name + strings[0]);
            return Files.exists(targetPath);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean overwriteConfig(String name) {
        try {
            Path cfgDir = ConfigPath.getConfigsDirectory();
            Path targetPath = cfgDir.resolve(name + strings[0]);
            if (!Files.exists(targetPath)) return false;

            ConfigSystem.getInstance().saveConfig();
            Files.deleteIfExists(targetPath);

            Path sourcePath = ConfigPath.getCurrentConfigPath();
            Files.copy(sourcePath, targetPath);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean loadConfig(String name) {
        try {
            Path cfgDir = ConfigPath.getConfigsDirectory();
            Path sourcePath = cfgDir.resolve(name + strings[0]);
            if (!Files.exists(sourcePath)) return false;

            Path targetPath = ConfigPath.getCurrentConfigPath();
            Files.deleteIfExists(targetPath);
            Files.copy(sourcePath, targetPath);

            ConfigSystem.getInstance().reload();
            selectedConfig = name;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean deleteConfig(String name) {
        try {
            Path cfgDir = ConfigPath.getConfigsDirectory();
            Path targetPath = cfgDir.resolve(name + strings[0]);
            if (!Files.exists(targetPath)) return false;

            Files.delete(targetPath);
            if (name.equals(selectedConfig)) {
                selectedConfig = null;
            }
            reloadConfigs();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void toggleCreating() {
        isCreating = !isCreating;
        if (!isCreating) {
            newConfigName = strings[2];
        }
    }

    public void appendNameChar(char c) {
        if (newConfigName.length() < 32) {
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                newConfigName += c;
            }
        }
    }

    public void removeNameChar() {
        if (!newConfigName.isEmpty()) {
            newConfigName = newConfigName.substring(0, newConfigName.length() - 1);
        }
    }

    public void resetNewConfigName() {
        newConfigName = strings[2];
    }

    public List<String> getConfigs() {
        return configs;
    }

    public ConfigAnimationHandler getAnimationHandler() {
        return animationHandler;
    }

    public String getSelectedConfig() {
        return selectedConfig;
    }

    public boolean isCreating() {
        return isCreating;
    }

    public String getNewConfigName() {
        return newConfigName;
    }

    public double getScrollOffset() {
        return scrollOffset;
    }

    public double getTargetScrollOffset() {
        return targetScrollOffset;
    }

    public float getScrollTopFade() {
        return scrollTopFade;
    }

    public float getScrollBottomFade() {
        return scrollBottomFade;
    }

    public void setSelectedConfig(String selectedConfig) {
        this.selectedConfig = selectedConfig;
    }

    public void setCreating(boolean creating) {
        isCreating = creating;
    }

    public void setNewConfigName(String newConfigName) {
        this.newConfigName = newConfigName;
    }

    public void setScrollOffset(double scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setTargetScrollOffset(double targetScrollOffset) {
        this.targetScrollOffset = targetScrollOffset;
    }

    public void setScrollTopFade(float scrollTopFade) {
        this.scrollTopFade = scrollTopFade;
    }

    public void setScrollBottomFade(float scrollBottomFade) {
        this.scrollBottomFade = scrollBottomFade;
    }

    private static void initStrings() {
        strings[0] = decodeString("".toCharArray(), 19274L, -1024655123);
        strings[1] = decodeString("".toCharArray(), 80014L, 1714116171);
        strings[2] = decodeString("".toCharArray(), 60982L, -1036458599);
    }

    // Decodes an encrypted string constant in place.
    private static String decodeString(char[] data,
                                       long key,
                                       int salt) {
        int size = data.length;
        long seed = key;
        int hash = 0x6359F8E0 ^ salt;
        for (int i = 0; i < size; i++) {
            hash = -(hash ^ (int) seed ^ ~i ^ salt - i * size) * salt | i;
            data[i] ^= hash;
            int shift = i & 0xFF;
            salt = Integer.rotateLeft(salt, shift);
            seed ^= shift;
        }
        return new String(data);
    }

    static { initStrings(); }
}
