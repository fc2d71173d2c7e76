package dark.modules.impl.misc;

import antidaunleak.api.annotation.Native;
import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.PacketEvent;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.timer.TimerUtil;

import java.util.UUID;

import net.minecraft.class_2720;
import net.minecraft.class_2856;
import net.minecraft.class_2856$class_2857;
import net.minecraft.class_634;

public class ServerRPSpoofer extends ModuleStructure {
   private ServerRPSpoofer$ResourcePackAction currentAction;
   private UUID packId;
   private final TimerUtil timer;
   private static String[] strings;

   public ServerRPSpoofer() {
      super(strings[0], strings[1], ModuleCategory.MISC);
      this.currentAction = ServerRPSpoofer$ResourcePackAction.WAIT;
      this.timer = TimerUtil.create();
   }

   @EventHandler
   @Native(
      type = Native.Type.VMProtectBeginMutation
   )
   public void onPacket(PacketEvent event) {
      if (event.getPacket() instanceof class_2720 request) {
         this.packId = request.comp_2158();
         this.currentAction = ServerRPSpoofer$ResourcePackAction.ACCEPT;
         event.cancel();
      }
   }

   @EventHandler
   @Native(
      type = Native.Type.VMProtectBeginUltra
   )
   public void onTick(TickEvent event) {
      class_634 handler = mc.method_1562();
      if (handler != null) {
         this.handleResourcePackAction(handler);
      }
   }

   // Answers a resource pack request with an accepted status, then a second status after 300 ms
   @Native(
      type = Native.Type.VMProtectBeginUltra
   )
   private void handleResourcePackAction(class_634 handler) {
      if (this.currentAction == ServerRPSpoofer$ResourcePackAction.ACCEPT) {
         handler.method_52787(new class_2856(this.packId, class_2856$class_2857.field_13016));
         this.currentAction = ServerRPSpoofer$ResourcePackAction.SEND;
         this.timer.reset();
      } else if (this.currentAction == ServerRPSpoofer$ResourcePackAction.SEND && this.timer.hasElapsed(300L)) {
         handler.method_52787(new class_2856(this.packId, class_2856$class_2857.field_13017));
         this.currentAction = ServerRPSpoofer$ResourcePackAction.WAIT;
      }
   }

   @Override
   @Native(
      type = Native.Type.VMProtectBeginMutation
   )
   public void onDisable() {
      this.currentAction = ServerRPSpoofer$ResourcePackAction.WAIT;
      super.onDisable();
   }

   // Decodes an obfuscated string literal in place
   private static String decryptString6(char[] chars, long key, int seed) {
      int state = 0xe90d0cde ^ seed;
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
      strings = new String[2];
      strings[0] = decryptString6("".toCharArray(), 72136L, -831561921);
      strings[1] = decryptString6("".toCharArray(), 76349L, -1400557873);
   }

   static {
      initStrings();
   }
}
