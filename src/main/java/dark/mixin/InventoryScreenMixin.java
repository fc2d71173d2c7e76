package dark.mixin;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin {
	private static String[] strings = new String[1];

	static {
		initStrings();
	}

	@Inject(method = "method_25426", at = @At("TAIL"))
	private void addButton(CallbackInfo ci) {
		class_310 client = class_310.method_1551();
		class_490 screen = (class_490) (Object) this;

		int x = screen.field_22789 / 2 - 40;
		int y = screen.field_22790 / 2 - 120;

		class_4185 button = class_4185.method_46430(
				class_2561.method_30163(strings[0]),
				btn -> quickMoveHotbarItems(client)
		).method_46433(x, y).method_46437(80, 20).method_46431();

		screen.method_37063(button);
	}

	private void quickMoveHotbarItems(class_310 client) {
		class_746 player = client.field_1724;
		if (player == null || player.field_7512 == null) return;

		for (int slot = 9; slot < 36; slot++) {
			class_1799 stack = player.method_31548().method_5438(slot);
			if (!stack.method_7960()) {
				client.field_1761.method_2906(player.field_7512.field_7763, slot, 1,
						class_1713.field_7795, player);
			}
		}

		for (int hotbarSlot = 0; hotbarSlot < 9; hotbarSlot++) {
			class_1799 stack = player.method_31548().method_5438(hotbarSlot);
			if (!stack.method_7960()) {
				client.field_1761.method_2906(player.field_7512.field_7763, hotbarSlot + 36, 1,
						class_1713.field_7795, player);
			}
		}
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(char[] chars, long key, int seed) {
		int state = 0x1df2c425 ^ seed;
		for (int index = 0; index < chars.length; index++) {
			state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
			chars[index] ^= state;
			int shift = index & 0xff;
			seed = seed << shift | seed >>> -shift;
			key ^= (long) shift;
		}
		return new String(chars);
	}

	private static void initStrings() {
		strings[0] = decodeString("".toCharArray(), 68179L, -1803262199);
	}
}
