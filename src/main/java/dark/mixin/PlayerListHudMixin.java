package dark.mixin;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_310;
import net.minecraft.class_355;
import net.minecraft.class_5250;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_355.class)
public class PlayerListHudMixin {
    
    private static final Pattern NAME_PATTERN;
    private static String[] stringTable = new String[4];

    static {
        initStrings();
        NAME_PATTERN = Pattern.compile(stringTable[3]);
    }
    
    @Inject(method = "method_48213", at = @At("RETURN"), cancellable = true)
    private void injectMissingPlayers(CallbackInfoReturnable<List<class_640>> cir) {
        class_310 client = class_310.method_1551();
        List<class_640> original = cir.getReturnValue();
        List<class_640> missing = new ArrayList<>();
        
        class_269 scoreboard = client.field_1687.method_8428();
        List<class_268> teams = new ArrayList<>(scoreboard.method_1159());
        teams.sort(Comparator.comparing(class_268::method_1197));

        Collection<class_640> online = client.field_1724.field_3944.method_2880();

        for (class_268 team : teams) {
            Collection<String> members = team.method_1204();

            if (members.size() != 1) continue;

            String name = members.iterator().next();

            if (!NAME_PATTERN.matcher(name).matches()) continue;

            boolean isOnline = online.stream()
                    .anyMatch(info -> info.method_2966() != null && name.equals(info.method_2966().name()));

            if (isOnline) continue;

            class_5250 text = class_2561.method_43473()
                    .method_10852(class_2561.method_43470(stringTable[0]).method_27692(class_124.field_1080))
                    .method_10852(class_2561.method_43470(stringTable[2]).method_27692(class_124.field_1061))
                    .method_10852(class_2561.method_43470(stringTable[1]).method_27692(class_124.field_1080))
                    .method_10852(team.method_1144())
                    .method_10852(class_2561.method_43470(name).method_27692(class_124.field_1080));

            GameProfile profile = new GameProfile(
                    UUID.randomUUID(),
                    name
            );

            class_640 entry = new class_640(profile, client.method_1542());

            entry.method_2962(text);
            entry.method_62153(Integer.MIN_VALUE);

            missing.add(entry);
        }

        List<class_640> merged = new ArrayList<>();
        merged.addAll(missing);
        merged.addAll(original);

        cir.setReturnValue(merged);
    }

    private static String decryptString(char[] chars, long key, int seed) {
        int mask = 0xb5968236 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        stringTable[0] = decryptString("".toCharArray(), 79961L, 201702716);
        stringTable[1] = decryptString("".toCharArray(), 21532L, -392666442);
        stringTable[2] = decryptString("".toCharArray(), 93916L, 1211927764);
        stringTable[3] = decryptString("".toCharArray(), 41201L, -1022858369);
    }
    
}
