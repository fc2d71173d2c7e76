/*
 * Loads a font atlas description once from a JSON resource and keeps its metrics and a
 * per-code-point glyph table for the font renderer. The first call to ensureLoaded or
 * ensureLoadedOnce looks up the resource and runs parseJson, which reads the atlas block, then the
 * line-height block, then each glyph through parseGlyph. Both methods share the loaded flag and a
 * lock on the instance. The flag is set after success, after a missing resource and after a
 * failure, so the resource is read at most once. Getters return the defaults (512, 512, 32, 40, 4)
 * for any value the JSON left out.
 */
package dark.util.render.font;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字体图集数据
 * <p>存储字体的元数据和字符信息</p>
 */
public class FontAtlas {
    /**
     * Created in the static block only after strings is filled, because the logger name comes from
     * strings[0].
     */
    private static final Logger LOGGER;
    
    /** JSON 资源标识符 */
    private final class_2960 jsonId;
    
    /** 纹理资源标识符 */
    private final class_2960 textureId;
    
    /** 字符映射表 */
    private final Map<Integer, Glyph> glyphs;
    
    /** 图集尺寸 */
    private float atlasWidth = 512;
    /**
     * Used both as the texture height passed to each Glyph and to flip glyph tops when
     * yOriginBottom is set.
     */
    private float atlasHeight = 512;
    
    /** 单个字符尺寸 */
    private float fontSize = 32;
    
    /** 行高 */
    private float lineHeight = 40;
    
    /** 距离场范围 */
    private float distanceRange = 4;
    
    /** 是否从底部开始 */
    private boolean yOriginBottom = false;
    
    /** 是否已加载 */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    
    /**
     * initStrings must run before the logger lookup and before any parsing, since every JSON key
     * and log message is read from this array by index.
     */
    private static String[] strings = new String[30]; static { initStrings(); LOGGER = LoggerFactory.getLogger(strings[0]); }
    
    public FontAtlas(class_2960 jsonId, class_2960 textureId) {
        this.jsonId = jsonId;
        this.textureId = textureId;
        this.glyphs = new HashMap<>();
    }
    
    /**
     * 确保字体图集已加载
     */
    public void ensureLoaded() {
        // Lock-free fast path; after the first load attempt, callers return here without
        // contending for the monitor.
        if (loaded.get()) return;
        
        synchronized (this) {
            // Checked again under the lock so that a second thread that waited here does not parse
            // the JSON a second time and refill the glyph map.
            if (loaded.get()) return;
            loadFromResource();
        }
    }
    
    /**
     * 确保字体图集只加载一次，不会重复
     */
    public void ensureLoadedOnce() {
        // Runs the same double-checked steps as ensureLoaded.
        if (loaded.get()) return;
        synchronized (this) {
            if (loaded.get()) return;
            loadFromResource();
        }
    }
    
    /**
     * 从资源加载字体图集
     */
    private void loadFromResource() {
        try {
            // 获取资源管理器
            var resourceManager = class_310.method_1551().method_1478();
            Optional<class_3298> resource = resourceManager.method_14486(jsonId);
            
            // A missing resource still marks the atlas as loaded, so later calls do not retry, and
            // every getter keeps its default value.
            if (resource.isEmpty()) {
                LOGGER.warn(strings[16], jsonId);
                loaded.set(true);
                return;
            }
            
            // Decoded as UTF-8. The stream and reader are closed even when parsing throws.
            try (InputStream stream = resource.get().method_14482();
                 InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                parseJson(json);
                
                // Set only after parseJson returns. If parsing fails partway through, the catch
                // below sets the flag instead, and any glyphs already put stay in the map.
                loaded.set(true);
                LOGGER.info(strings[15], jsonId, glyphs.size());
            }
        } catch (Exception e) {
            LOGGER.error(strings[14], jsonId, e);
            // Any parse error, including a non-numeric value in getFloat or a non-object root,
            // ends up here. The atlas is then treated as loaded, with whatever fields were set
            // before the error.
            loaded.set(true); // 标记为尝试加载过
        }
    }
    
    /**
     * 解析 JSON 数据
     */
    private void parseJson(JsonObject json) {
        // Stays 1 unless the line-height block is present. The value is handed to every parseGlyph
        // call.
        float scale = 1.0f;
        
        // 1. 解析图集尺寸
        if (json.has(strings[4])) {
            JsonObject atlasJson = json.getAsJsonObject(strings[4]);
            atlasWidth = getFloat(atlasJson, strings[7], 512);
            atlasHeight = getFloat(atlasJson, strings[10], 512);
            // Read before the line-height and glyph sections because both multiply by fontSize. If
            // this block is absent, they scale by the default 32.
            fontSize = getFloat(atlasJson, strings[9], 32);
            distanceRange = getFloat(atlasJson, strings[8], 4);
            
            if (atlasJson.has(strings[2])) {
                String yOrigin = atlasJson.get(strings[2]).getAsString();
                // Any other value, or an absent key, leaves the y origin at the top.
                yOriginBottom = yOrigin.equalsIgnoreCase(strings[6]);
            }

            LOGGER.info(strings[13], atlasWidth, atlasHeight, fontSize, distanceRange,
                yOriginBottom ? strings[6] : strings[11]);
        }
        
        // 2. 解析行高
        if (json.has(strings[3])) {
            JsonObject sizeJson = json.getAsJsonObject(strings[3]);
            scale = getFloat(sizeJson, strings[12], 1);
            // Stored as a multiple of fontSize, so a factor of 1.2 with a font size of 32 gives
            // 38.4. Without the factor key, the default 1.2 applies. Without the whole block,
            // lineHeight stays at 40.
            lineHeight = getFloat(sizeJson, strings[1], 1.2f) * fontSize;
        }
        
        // 3. 解析字符列表
        if (json.has(strings[5])) {
            JsonArray glyphsArray = json.getAsJsonArray(strings[5]);
            for (JsonElement element : glyphsArray) {
                // Each element must be a JSON object, or the cast throws and loading stops with
                // the glyphs parsed so far.
                JsonObject glyphJson = element.getAsJsonObject();
                parseGlyph(glyphJson, scale);
            }
        }
    }
    
    /**
     * 解析单个字符
     */
    private void parseGlyph(JsonObject glyphJson, float scale) {
        // The code point is taken from the first of three keys present, in this order. The string
        // form uses only its first code point.
        int unicode = -1;
        if (glyphJson.has(strings[17])) {
            unicode = glyphJson.get(strings[17]).getAsInt();
        } else if (glyphJson.has(strings[29])) {
            String str = glyphJson.get(strings[29]).getAsString();
            if (!str.isEmpty()) {
                unicode = str.codePointAt(0);
            }
        } else if (glyphJson.has(strings[18])) {
            unicode = glyphJson.get(strings[18]).getAsInt();
        }
        
        // A glyph with none of those keys, or with an empty string, keeps -1 and is dropped.
        if (unicode < 0) return;
        
        // The first key is scaled by fontSize (0.5 × 32 = 16). If it is absent or zero, the second
        // key is used as a raw value without scaling.
        float advance = getFloat(glyphJson, strings[25], 0) * fontSize;
        if (advance == 0) {
            advance = getFloat(glyphJson, strings[22], 0);
        }
        
        float bearingX = 0;
        float bearingY = 0;
        float width = 0;
        float height = 0;
        float u = 0;
        float v = 0;
        
        // 解析字符位置与尺寸
        if (glyphJson.has(strings[27])) {
            JsonObject boundsJson = glyphJson.getAsJsonObject(strings[27]);
            float left = getFloat(boundsJson, strings[23], 0);
            float bottom = getFloat(boundsJson, strings[6], 0);
            float right = getFloat(boundsJson, strings[24], 0);
            float top = getFloat(boundsJson, strings[11], 0);
            
            bearingX = left;
            width = right - left;
            height = top - bottom;
            
            // With a bottom origin, the top edge is flipped against the atlas height: top 100 in a
            // 512-high atlas gives a bearingY of 412. Otherwise the bottom edge is used as is.
            if (yOriginBottom) {
                bearingY = atlasHeight - top;
            } else {
                bearingY = bottom;
            }
        } else if (glyphJson.has(strings[20]) && glyphJson.has(strings[28]) && 
                   glyphJson.has(strings[7]) && glyphJson.has(strings[10])) {
            bearingX = getFloat(glyphJson, strings[20], 0);
            bearingY = getFloat(glyphJson, strings[28], 0);
            width = getFloat(glyphJson, strings[7], 0);
            height = getFloat(glyphJson, strings[10], 0);
        }
        
        // 解析纹理坐标
        if (glyphJson.has(strings[26])) {
            JsonObject uvJson = glyphJson.getAsJsonObject(strings[26]);
            float uvLeft = getFloat(uvJson, strings[23], 0);
            getFloat(uvJson, strings[6], 0);
            getFloat(uvJson, strings[24], 0);
            float uvTop = getFloat(uvJson, strings[11], 0);
            
            // u and v are the UV edges scaled by fontSize, with v measured down from a fixed 0.95:
            // a uvTop of 0.2 and a font size of 32 give v = 0.75 × 32 = 24.
            u = uvLeft * fontSize;
            float topOffset = 0.95f;
            v = (topOffset - uvTop) * fontSize;
        } else if (glyphJson.has(strings[21]) && glyphJson.has(strings[19])) {
            u = getFloat(glyphJson, strings[21], 0);
            v = getFloat(glyphJson, strings[19], 0);
        }
        
        // 创建 Glyph 并添加到映射表
        Glyph glyph = new Glyph(
            unicode,
            bearingX,
            bearingY,
            width,
            height,
            u,
            v,
            advance,
            atlasWidth,
            atlasHeight
        );
        
        // A duplicate code point replaces the glyph stored earlier.
        glyphs.put(unicode, glyph);
    }
    
    /**
     * 获取 JSON 属性浮点值
     */
    private float getFloat(JsonObject json, String key, float defaultValue) {
        if (json.has(key)) {
            // getAsFloat throws on a non-numeric value. That exception ends the whole load in
            // loadFromResource.
            return json.get(key).getAsFloat();
        }
        return defaultValue;
    }
    
    /**
     * 获取字符
     */
    public Glyph getGlyph(int unicode) {
        // Returns null for a code point that was never parsed, and also before loading, since
        // nothing triggers a load here.
        return glyphs.get(unicode);
    }
    
    /**
     * 检查字符是否存在
     */
    public boolean hasGlyph(int unicode) {
        return glyphs.containsKey(unicode);
    }
    
    // Getters
    public class_2960 getTextureId() {
        return textureId;
    }
    
    public float getFontSize() {
        return fontSize;
    }
    
    public float getLineHeight() {
        return lineHeight;
    }
    
    public float getAtlasWidth() {
        return atlasWidth;
    }
    
    public float getAtlasHeight() {
        return atlasHeight;
    }
    
    public float getDistanceRange() {
        return distanceRange;
    }
    
    public boolean isLoaded() {
        return loaded.get();
    }
    
    public int getGlyphCount() {
        return glyphs.size();
    }

    private static String decodeString(char[] data, long key, int seed) { int state = 0xb83ad5e9 ^ seed; for (int i = 0; i < data.length; i++) { state = -(state ^ (int)key ^ ~i ^ seed - i * data.length) * seed | i; data[i] ^= state; int rot = i & 0xff; seed = seed << rot | seed >>> -rot; key ^= (long)rot; } return new String(data); }
    /**
     * Fills every slot 0 to 29 of strings. Each value is built by decodeString, which XORs each
     * char with a state rolled from the key, the seed and the index.
     */
    private static void initStrings() { strings[0] = decodeString("".toCharArray(), 74953L, 546503018); strings[1] = decodeString("".toCharArray(), 28852L, 984218977); strings[2] = decodeString("".toCharArray(), 61129L, -896571826); strings[3] = decodeString("".toCharArray(), 77559L, 1799231529); strings[4] = decodeString("".toCharArray(), 70242L, 1117719321); strings[5] = decodeString("".toCharArray(), 91852L, -1127389957); strings[6] = decodeString("".toCharArray(), 94790L, 2023718148); strings[7] = decodeString("".toCharArray(), 24500L, 1227067765); strings[8] = decodeString("".toCharArray(), 89904L, 2017249720); strings[9] = decodeString("".toCharArray(), 68690L, 1823328757); strings[10] = decodeString("".toCharArray(), 45588L, 707013897); strings[11] = decodeString("".toCharArray(), 83563L, -1617366359); strings[12] = decodeString("".toCharArray(), 28026L, -1812069069); strings[13] = decodeString("".toCharArray(), 39072L, -2122005260); strings[14] = decodeString("".toCharArray(), 32014L, -80286607); strings[15] = decodeString("".toCharArray(), 5500L, 19403577); strings[16] = decodeString("".toCharArray(), 52075L, -1162499037); strings[17] = decodeString("".toCharArray(), 9127L, 945134908); strings[18] = decodeString("".toCharArray(), 12625L, -993400102); strings[19] = decodeString("".toCharArray(), 8794L, -1205989199); strings[20] = decodeString("".toCharArray(), 58606L, 708065021); strings[21] = decodeString("".toCharArray(), 37299L, -1667360971); strings[22] = decodeString("".toCharArray(), 64403L, 330105928); strings[23] = decodeString("".toCharArray(), 173L, 1661092552); strings[24] = decodeString("".toCharArray(), 82460L, 2006220903); strings[25] = decodeString("".toCharArray(), 75034L, -1660264450); strings[26] = decodeString("".toCharArray(), 53666L, -934209940); strings[27] = decodeString("".toCharArray(), 62273L, 1499557367); strings[28] = decodeString("".toCharArray(), 30128L, -1461323284); strings[29] = decodeString("".toCharArray(), 55960L, 312579109); }
}
