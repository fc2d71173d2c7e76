package dark.modules.module;

import dark.events.api.EventManager;
import dark.events.impl.PacketEvent;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.HitSound;
import dark.modules.impl.combat.MaceTarget;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.NoInteract;
import dark.modules.impl.combat.TriggerBot;
import dark.modules.impl.misc.AutoBuy;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.ClientSounds;
import dark.modules.impl.misc.ServerHelper;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.movement.Fly;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.player.FreeLook;
import dark.modules.impl.player.ItemScroller;
import dark.modules.impl.player.NameProtect;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.player.NoFallDamage;
import dark.modules.impl.player.NoPush;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.ChinaHat;
import dark.modules.impl.render.ChunkAnimator;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.GlassHands;
import dark.modules.impl.render.HitEffect;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.NoRender;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.SeeInvisible;
import dark.util.modules.ModuleSwitcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one instance of every module. init() creates them all (the one place where modules are
 * constructed) and hooks the key-bind switcher into the event manager.
 */
public class ModuleRepository {
    private final Map<Class<? extends ModuleStructure>, ModuleStructure> byClass = new LinkedHashMap<>();
    private final List<ModuleStructure> modules = new ArrayList<>();
    private final List<ModuleStructure> view = Collections.unmodifiableList(modules);
    private final ModuleSwitcher switcher = new ModuleSwitcher(() -> view);
    private boolean initialized;

    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        register(
                // combat
                new AntiBot(),
                new Aura(),
                new AutoGApple(),
                new AutoTotem(),
                new BowSpammer(),
                new HitBoxModule(),
                new HitSound(),
                new MaceTarget(),
                new NoFriendDamage(),
                new NoInteract(),
                new TriggerBot(),
                // movement
                new AutoSprint(),
                new ElytraMotion(),
                new Fly(),
                new Spider(),
                new Strafe(),
                new SuperFireWork(),
                new TargetStrafe(),
                // player
                new AutoPotion(),
                new AutoRespawn(),
                new FreeCam(),
                new FreeLook(),
                new ItemScroller(),
                new NameProtect(),
                new NoDelay(),
                new NoEntityTrace(),
                new NoFallDamage(),
                new NoPush(),
                // misc
                new AutoBuy(),
                new ClickFriend(),
                new ClickPearl(),
                new ClientSounds(),
                new ServerHelper(),
                new ServerRPSpoofer(),
                // render
                new Ambience(),
                new BlockOverlay(),
                new ChinaHat(),
                new ChunkAnimator(),
                new Esp(),
                new FullBright(),
                new GlassHands(),
                new HitEffect(),
                new Hud(),
                new ItemPhysic(),
                new NoRender(),
                new Particles(),
                new SeeInvisible()
        );
        EventManager.registerObject(switcher);
    }

    public void register(ModuleStructure... toAdd) {
        for (ModuleStructure module : toAdd) {
            if (byClass.containsKey(module.getClass())) {
                throw new DuplicateModuleException(module.getClass().getName());
            }
            byClass.put(module.getClass(), module);
            modules.add(module);
        }
    }

    public List<ModuleStructure> getModules() {
        return view;
    }

    public <T extends ModuleStructure> T getModule(Class<T> type) {
        ModuleStructure module = byClass.get(type);
        if (module == null) {
            for (ModuleStructure candidate : modules) {
                if (type.isInstance(candidate)) {
                    module = candidate;
                    break;
                }
            }
        }
        return type.cast(module);
    }

    @SuppressWarnings("unchecked")
    public <T extends ModuleStructure> T getModuleByName(String name) {
        for (ModuleStructure module : modules) {
            if (module.getName() != null && module.getName().equalsIgnoreCase(name)) {
                return (T) module;
            }
        }
        return null;
    }

    /**
     * Runs once per client tick (from EventListener). Enabled modules tick through their own
     * TickEvent handlers, so there is nothing repository-wide to advance.
     */
    public void tick() {
    }

    /**
     * Called for every packet after the HUD elements saw it. Enabled modules receive packets through
     * their own handlers, so the repository itself has nothing to update here.
     */
    public void handlePacket(PacketEvent event) {
    }
}
