/*
 * Turns every module in the repository, plus the auto-buy settings, into one pretty-printed JSON
 * document, and writes such a document back onto the live objects. serialize builds the tree
 * through serializeModule, serializeSetting and serializeAutoBuy, then adds three top-level
 * properties, one of them the current time. deserialize follows the same keys back through
 * deserializeModule, deserializeSetting and deserializeAutoBuy, and reads only the modules and
 * auto-buy sections. Every JSON key comes from the static encodedStrings table, so the writer and
 * the reader must use the same index for the same field. Loading changes only modules and settings
 * that exist both in the repository and in the JSON.
 */
package dark.util.config.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import dark.Initialization;
import dark.modules.module.ModuleRepository;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.Setting;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.GroupSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.modules.module.setting.implement.TextSetting;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.consolelogger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigSerializer {

    /**
     * Shared Gson instance. Pretty printing gives indented output, and with HTML escaping
     * disabled, characters such as < and & are written as they are instead of as unicode escapes.
     */
    private static final Gson GSON;
    /**
     * Key table filled once per class load and read by index in both directions. For example,
     * index 19 holds the isEnabled value of both modules and auto-buy items, and indices 9 and 8
     * hold key and type for both modules and binds.
     */
    private static String[] encodedStrings;

    static {
        // The table must be filled before any method reads it. Running this in the static block
        // guarantees that it happens during class initialization, ahead of any instance use.
        initEncodedStrings();

        GSON = new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }

    
    /**
     * Module objects are keyed by module name. If two modules share a name, JsonObject.add
     * replaces the earlier entry, so the later module wins. When the repository is unavailable,
     * the modules object is still written, just empty.
     */
    public String serialize() {
        JsonObject root = new JsonObject();
        
        JsonObject modulesObj = new JsonObject();
        ModuleRepository repo = getModuleRepository();
        if (repo != null) {
            for (ModuleStructure module : repo.getModules()) {
                JsonObject moduleObj = serializeModule(module);
                modulesObj.add(module.getName(), moduleObj);
            }
        }
        root.add(encodedStrings[3], modulesObj);
        
        // The auto-buy section is written whether or not any modules were found.
        root.add(encodedStrings[5], serializeAutoBuy());
        
        root.addProperty(encodedStrings[4], encodedStrings[0]);
        // Stores the save time as epoch milliseconds under key 2. deserialize never reads keys 4,
        // 2 or 1, so these three properties are informational only.
        root.addProperty(encodedStrings[2], System.currentTimeMillis());
        root.addProperty(encodedStrings[1], encodedStrings[6]);
        
        return GSON.toJson(root);
    }

    /**
     * Works from copyItems() rather than the live map and writes one object per item id. Each
     * object holds the enabled flag, the buy-below price and the minimum quantity under keys 19,
     * 17 and 20. The global flag sits beside the items object, not inside it.
     */
    private JsonObject serializeAutoBuy() {
        JsonObject autoBuyObj = new JsonObject();
        AutoBuyConfig autoBuyConfig = AutoBuyConfig.getInstance();
        autoBuyObj.addProperty(encodedStrings[16], autoBuyConfig.isGlobalEnabled());
        
        JsonObject itemsObj = new JsonObject();
        for (Map.Entry<String, AutoBuyConfig$ItemConfig> entry : autoBuyConfig.copyItems().entrySet()) {
            JsonObject itemObj = new JsonObject();
            AutoBuyConfig$ItemConfig itemConfig = entry.getValue();
            itemObj.addProperty(encodedStrings[19], itemConfig.isEnabled());
            itemObj.addProperty(encodedStrings[17], itemConfig.getBuyBelow());
            itemObj.addProperty(encodedStrings[20], itemConfig.getMinQuantity());
            itemsObj.add(entry.getKey(), itemObj);
        }
        autoBuyObj.add(encodedStrings[18], itemsObj);
        
        return autoBuyObj;
    }

    /**
     * Writes the module's enabled, key, type and favorite fields, then a nested settings object
     * keyed by setting name. Settings for which serializeSetting returns null are left out, so
     * unsupported setting types simply do not appear in the file.
     */
    private JsonObject serializeModule(ModuleStructure module) {
        JsonObject moduleObj = new JsonObject();
        moduleObj.addProperty(encodedStrings[19], module.isEnabled());
        moduleObj.addProperty(encodedStrings[9], module.getKey());
        moduleObj.addProperty(encodedStrings[8], module.getType());
        moduleObj.addProperty(encodedStrings[22], module.isFavorite());

        JsonObject settingsObj = new JsonObject();
        for (Setting setting : module.getSettings()) {
            JsonElement value = serializeSetting(setting);
            if (value != null) {
                settingsObj.add(setting.getName(), value);
            }
        }
        moduleObj.add(encodedStrings[21], settingsObj);

        return moduleObj;
    }

    /**
     * Dispatches on the runtime type, and the first matching branch wins. A setting whose class
     * extends another listed type is therefore encoded by whichever branch comes first. Scalar
     * settings become primitives, bind, color and group become objects, and multi-select becomes
     * an array. Unlisted types return null.
     */
    private JsonElement serializeSetting(Setting setting) {
        if (setting instanceof BooleanSetting booleanSetting) {
            return new JsonPrimitive(booleanSetting.getValue());
        } else if (setting instanceof SliderSettings sliderSetting) {
            return new JsonPrimitive(sliderSetting.getValue());
        } else if (setting instanceof BindSetting bindSetting) {
            JsonObject bindObj = new JsonObject();
            bindObj.addProperty(encodedStrings[9], bindSetting.getKey());
            bindObj.addProperty(encodedStrings[8], bindSetting.getType());
            return bindObj;
        } else if (setting instanceof TextSetting textSetting) {
            // A null text is replaced by the string at index 13, so Gson never receives a null
            // primitive.
            return new JsonPrimitive(textSetting.getText() != null ? textSetting.getText() : encodedStrings[13]);
        } else if (setting instanceof SelectSetting selectSetting) {
            return new JsonPrimitive(selectSetting.getSelected());
        } else if (setting instanceof ColorSetting colorSetting) {
            // Color is stored as four separate components rather than one packed number.
            // deserializeSetting accepts both this object form and a bare packed integer.
            JsonObject colorObj = new JsonObject();
            colorObj.addProperty(encodedStrings[11], colorSetting.getHue());
            colorObj.addProperty(encodedStrings[15], colorSetting.getSaturation());
            colorObj.addProperty(encodedStrings[7], colorSetting.getBrightness());
            colorObj.addProperty(encodedStrings[10], colorSetting.getAlpha());
            return colorObj;
        } else if (setting instanceof MultiSelectSetting multiSelectSetting) {
            JsonArray arr = new JsonArray();
            for (String s : multiSelectSetting.getSelected()) {
                arr.add(s);
            }
            return arr;
        } else if (setting instanceof GroupSetting groupSetting) {
            JsonObject groupObj = new JsonObject();
            groupObj.addProperty(encodedStrings[14], groupSetting.getValue());
            
            JsonObject subSettings = new JsonObject();
            for (Setting subSetting : groupSetting.getSubSettings()) {
                JsonElement value = serializeSetting(subSetting);
                if (value != null) {
                    subSettings.add(subSetting.getName(), value);
                }
            }
            groupObj.add(encodedStrings[12], subSettings);
            return groupObj;
        }
        return null;
    }

    
    /**
     * Only keys 3 and 5 are acted on. Modules present in the repository but missing from the JSON
     * keep their current state, and JSON entries with no matching module name are ignored. A root
     * that parses but is not an object makes getAsJsonObject throw IllegalStateException, which
     * this catch does not handle.
     */
    public void deserialize(String json) {
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            
            if (root.has(encodedStrings[3])) {
                JsonObject modulesObj = root.getAsJsonObject(encodedStrings[3]);
                ModuleRepository repo = getModuleRepository();
                if (repo != null) {
                    for (ModuleStructure module : repo.getModules()) {
                        if (modulesObj.has(module.getName())) {
                            JsonObject moduleObj = modulesObj.getAsJsonObject(module.getName());
                            deserializeModule(module, moduleObj);
                        }
                    }
                }
            }
            
            // The auto-buy section is applied after the modules. A failure inside it therefore
            // leaves module changes already in place.
            if (root.has(encodedStrings[5])) {
                deserializeAutoBuy(root.getAsJsonObject(encodedStrings[5]));
            }

        } catch (JsonSyntaxException e) {
            Logger.printWarning(encodedStrings[23]);
            throw e;
        }
    }

    /**
     * Builds a fresh ItemConfig for each item in the JSON, filling in defaults for missing fields:
     * enabled becomes false, buyBelow 1000 and minQuantity 1. For example, an item holding only
     * key 17 with 500 becomes enabled=false, buyBelow=500, minQuantity=1. Items absent from the
     * JSON are not removed here.
     */
    private void deserializeAutoBuy(JsonObject autoBuyObj) {
        AutoBuyConfig autoBuyConfig = AutoBuyConfig.getInstance();
        
        if (autoBuyObj.has(encodedStrings[16])) {
            autoBuyConfig.setGlobalEnabled(autoBuyObj.get(encodedStrings[16]).getAsBoolean());
        }
        
        if (autoBuyObj.has(encodedStrings[18])) {
            JsonObject itemsObj = autoBuyObj.getAsJsonObject(encodedStrings[18]);
            for (Map.Entry<String, JsonElement> entry : itemsObj.entrySet()) {
                String itemId = entry.getKey();
                JsonObject itemObj = entry.getValue().getAsJsonObject();
                
                // Short-circuit evaluation means a missing flag counts as false without calling
                // get, which would return null.
                boolean enabled = itemObj.has(encodedStrings[19]) && itemObj.get(encodedStrings[19]).getAsBoolean();
                int buyBelow = itemObj.has(encodedStrings[17]) ? itemObj.get(encodedStrings[17]).getAsInt() : 1000;
                int minQuantity = itemObj.has(encodedStrings[20]) ? itemObj.get(encodedStrings[20]).getAsInt() : 1;
                
                AutoBuyConfig$ItemConfig itemConfig = new AutoBuyConfig$ItemConfig(enabled, buyBelow, minQuantity);
                autoBuyConfig.putItem(itemId, itemConfig);
            }
        }
    }

    /**
     * Each field is optional and applied only when its key is present. The enabled flag goes
     * through setState rather than a plain setter. Settings are matched by name within this module
     * only, and a value that fails to convert in the module fields themselves is not caught here.
     */
    private void deserializeModule(ModuleStructure module, JsonObject moduleObj) {
        if (moduleObj.has(encodedStrings[19])) {
            boolean enabled = moduleObj.get(encodedStrings[19]).getAsBoolean();
            module.setState(enabled);
        }

        if (moduleObj.has(encodedStrings[9])) {
            module.setKey(moduleObj.get(encodedStrings[9]).getAsInt());
        }
        
        if (moduleObj.has(encodedStrings[8])) {
            module.setType(moduleObj.get(encodedStrings[8]).getAsInt());
        }

        if (moduleObj.has(encodedStrings[22])) {
            module.setFavorite(moduleObj.get(encodedStrings[22]).getAsBoolean());
        }

        if (moduleObj.has(encodedStrings[21])) {
            JsonObject settingsObj = moduleObj.getAsJsonObject(encodedStrings[21]);
            for (Setting setting : module.getSettings()) {
                if (settingsObj.has(setting.getName())) {
                    JsonElement value = settingsObj.get(setting.getName());
                    deserializeSetting(setting, value);
                }
            }
        }
    }

    /**
     * The whole body sits in a catch-all, so a bad value for one setting leaves that setting
     * unchanged and the rest of the load continues. A slider value is read as a double and
     * narrowed to float.
     */
    private void deserializeSetting(Setting setting, JsonElement value) {
        try {
            if (setting instanceof BooleanSetting booleanSetting) {
                booleanSetting.setValue(value.getAsBoolean());
            } else if (setting instanceof SliderSettings sliderSetting) {
                sliderSetting.setValue((float) value.getAsDouble());
            } else if (setting instanceof BindSetting bindSetting) {
                // A bind can be an object with optional key and type fields, or a bare number. A
                // bare number sets only the key and leaves the type as it was.
                if (value.isJsonObject()) {
                    JsonObject bindObj = value.getAsJsonObject();
                    if (bindObj.has(encodedStrings[9])) {
                        bindSetting.setKey(bindObj.get(encodedStrings[9]).getAsInt());
                    }
                    if (bindObj.has(encodedStrings[8])) {
                        bindSetting.setType(bindObj.get(encodedStrings[8]).getAsInt());
                    }
                } else {
                    bindSetting.setKey(value.getAsInt());
                }
            } else if (setting instanceof TextSetting textSetting) {
                textSetting.setText(value.getAsString());
            } else if (setting instanceof SelectSetting selectSetting) {
                selectSetting.setSelected(value.getAsString());
            } else if (setting instanceof ColorSetting colorSetting) {
                // An object applies whichever of the four components are present. Any other value
                // is taken as a packed integer and passed to setArgb.
                if (value.isJsonObject()) {
                    JsonObject colorObj = value.getAsJsonObject();
                    if (colorObj.has(encodedStrings[11])) {
                        colorSetting.setHue(colorObj.get(encodedStrings[11]).getAsFloat());
                    }
                    if (colorObj.has(encodedStrings[15])) {
                        colorSetting.setSaturation(colorObj.get(encodedStrings[15]).getAsFloat());
                    }
                    if (colorObj.has(encodedStrings[7])) {
                        colorSetting.setBrightness(colorObj.get(encodedStrings[7]).getAsFloat());
                    }
                    if (colorObj.has(encodedStrings[10])) {
                        colorSetting.setAlpha(colorObj.get(encodedStrings[10]).getAsFloat());
                    }
                } else {
                    colorSetting.setArgb(value.getAsInt());
                }
            } else if (setting instanceof MultiSelectSetting multiSelectSetting) {
                // Non-array values are ignored. The list is collected in full before setSelected
                // is called, so an element that cannot be read as a string aborts the whole list
                // and leaves the previous selection in place.
                if (value.isJsonArray()) {
                    JsonArray arr = value.getAsJsonArray();
                    List<String> selected = new ArrayList<>();
                    for (JsonElement element : arr) {
                        selected.add(element.getAsString());
                    }
                    multiSelectSetting.setSelected(selected);
                }
            } else if (setting instanceof GroupSetting groupSetting) {
                // Children are matched by name and handled through recursive calls. Each child
                // catches its own failure, so one corrupted child does not stop its siblings from
                // loading.
                if (value.isJsonObject()) {
                    JsonObject groupObj = value.getAsJsonObject();
                    
                    if (groupObj.has(encodedStrings[14])) {
                        groupSetting.setValue(groupObj.get(encodedStrings[14]).getAsBoolean());
                    }
                    
                    if (groupObj.has(encodedStrings[12])) {
                        JsonObject subSettings = groupObj.getAsJsonObject(encodedStrings[12]);
                        for (Setting subSetting : groupSetting.getSubSettings()) {
                            if (subSettings.has(subSetting.getName())) {
                                JsonElement subValue = subSettings.get(subSetting.getName());
                                deserializeSetting(subSetting, subValue);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // skip corrupted setting instead of failing the whole config load
        }
    }

    /**
     * Returns null while the initialization singleton or its manager is not yet available. Both
     * serialize and deserialize then skip modules entirely but still process auto-buy.
     */
    private ModuleRepository getModuleRepository() {
        Initialization instance = Initialization.getInstance();
        if (instance != null && instance.getManager() != null) {
            return instance.getManager().getRepository();
        }
        return null;
    }

    /**
     * Modifies the passed array in place and builds the result from it. For each character, a seed
     * mixed from the mask, the index, the array length and the current key is XORed into it. The
     * key is then rotated left by i & 0xFF, and Java keeps only the low five bits of an int shift
     * count, so at i=33 the rotation is by 1. Finally, the mask is XORed with the same shift.
     */
    private static String decryptString(char[] chars, long startValue, int startKey) {
        int seed = 0xA9DEFD52 ^ startKey;
        long mask = startValue;
        for (int i = 0; i < chars.length; i++) {
            seed = -(seed ^ (int) mask ^ ~i ^ startKey - i * chars.length) * startKey | i;
            chars[i] ^= seed;
            int shift = i & 0xFF;
            startKey = startKey << shift | startKey >>> -shift;
            mask ^= shift;
        }
        return new String(chars);
    }

    /**
     * Fills all 24 slots, and every index from 0 to 23 is read somewhere in this class. Each entry
     * gets its own fresh array and its own pair of seed numbers.
     */
    private static void initEncodedStrings() {
        encodedStrings = new String[24];
        encodedStrings[0] = decryptString("".toCharArray(), 94395L, -1783806595);
        encodedStrings[1] = decryptString("".toCharArray(), 45422L, 276188007);
        encodedStrings[2] = decryptString("".toCharArray(), 75809L, -1676166278);
        encodedStrings[3] = decryptString("".toCharArray(), 52821L, 1906513655);
        encodedStrings[4] = decryptString("".toCharArray(), 33058L, -1300720769);
        encodedStrings[5] = decryptString("".toCharArray(), 74115L, -1500832);
        encodedStrings[6] = decryptString("".toCharArray(), 70015L, 270783463);
        encodedStrings[7] = decryptString("".toCharArray(), 75068L, 763351173);
        encodedStrings[8] = decryptString("".toCharArray(), 76037L, 217106093);
        encodedStrings[9] = decryptString("".toCharArray(), 22916L, -1765408846);
        encodedStrings[10] = decryptString("".toCharArray(), 25239L, 19112249);
        encodedStrings[11] = decryptString("".toCharArray(), 39689L, 1412012631);
        encodedStrings[12] = decryptString("".toCharArray(), 86965L, -1680218199);
        encodedStrings[13] = decryptString("".toCharArray(), 99748L, -1645286179);
        encodedStrings[14] = decryptString("".toCharArray(), 98877L, -1283896134);
        encodedStrings[15] = decryptString("".toCharArray(), 59952L, 1093107481);
        encodedStrings[16] = decryptString("".toCharArray(), 82599L, -1335645987);
        encodedStrings[17] = decryptString("".toCharArray(), 42418L, -1255793603);
        encodedStrings[18] = decryptString("".toCharArray(), 26637L, -1163070628);
        encodedStrings[19] = decryptString("".toCharArray(), 9101L, 658299679);
        encodedStrings[20] = decryptString("".toCharArray(), 74232L, 1239223955);
        encodedStrings[21] = decryptString("".toCharArray(), 74463L, -1150754496);
        encodedStrings[22] = decryptString("".toCharArray(), 53990L, 1089110609);
        encodedStrings[23] = decryptString("".toCharArray(), 86451L, -1110910718);
    }

}
