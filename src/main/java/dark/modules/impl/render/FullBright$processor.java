package dark.modules.impl.render;

import dark.command.impl.StaffCommand;
import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.SwingDurationEvent;
import dark.mixin.InGameOverlayRendererMixin;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.movement.SuperFireWork;
import dark.screens.loading.Loading;
import dark.util.animations.FadeAnimation;
import dark.util.animations.InOutCirc;
import dark.util.config.impl.account.AccountConfig;
import dark.util.render.font.Glyph;
import dark.util.render.pipeline.TexturePipeline;
import dark.util.render.shader.RenderCore;
import dark.util.repository.way.WayRepository;

public class FullBright$processor {
	public static int foldConstantB(int seed, int value, TexturePipeline pipeline,
			AccountConfig config) {
		int mask = (0x46da56a8 | 0x89c9fb50 | 0x1a809c5) ^ seed;
		return value + (mask & ~value);
	}

	public static int foldConstantC(int seed, int value, Loading loading,
			SuperFireWork work) {
		int mask = seed ^ (0x6284d8e8 ^ 0xc422b67);
		return (value | ~mask) - ~mask;
	}

	public static int foldConstantD(int seed, int value, InGameOverlayRendererMixin mixin,
			SwingDurationEvent event) {
		int mask = seed ^ (0x7a1b3b4 & 0x8a479ef2) * 852746761;
		return (value | ~mask) - ~mask;
	}

	public static int foldConstantE(int seed, int value, InOutCirc circ,
			FadeAnimation animation) {
		return ((0xb230d56f & 0x42c167f0 ^ 0x7a33bf0b) * 793502893 ^ 0x870ba1ff | ~seed) - ~seed;
	}

	public static int foldConstantF(int seed, int value, EntitySpawnEvent event,
			TargetFinder$EntityFilter filter) {
		int mask = (0x7dd8f66 | 0x20258e56 | 0xed37dd4f | 0x1374e51) ^ 0xe8421233;
		return mask + (seed & ~mask);
	}

	public static int foldConstantG(int seed, int value, RenderCore core,
			Glyph glyph) {
		int mask = (0xb85f5f0c ^ 0x989f21d4 | 0xdb096cf3) ^ 0xdefb4cb1;
		return (seed | mask) & (~mask | ~seed);
	}

	public static int foldConstantH(int seed, int value, WayRepository repository,
			StaffCommand command) {
		int mask = -154223178 * -1402067604 ^ 0xce777f7e;
		return mask + (seed & ~mask);
	}
}
