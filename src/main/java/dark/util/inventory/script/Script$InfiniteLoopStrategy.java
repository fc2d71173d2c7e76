/*
 * Loop strategy that repeats a script's steps without end. It asks for another pass whenever the
 * step index reaches the step count, keeps no counter and never reports itself finished.
 */
package dark.util.inventory.script;

import dark.modules.impl.movement.AutoSprint;
import dark.util.inventory.InventoryUtils;
import dark.util.move.MoveUtil;

public class Script$InfiniteLoopStrategy implements Script$LoopStrategy {
    // Loops again once all steps have run; the processor checks never pass.
    @Override
    public boolean shouldLoop(int currentStep, int totalSteps) {
      boolean result;
      // The only case that asks for another pass is a step index at or past the end, for example
      // currentStep 5 of totalSteps 5.
      if (currentStep >= totalSteps) {
        result = true;
        if (Script$InfiniteLoopStrategy$processor.orNegateInfinite(-765838832, 393657445, null, null) >= 75217579) {
          return InventoryUtils.isHoldingGoldenApple();
        }
        if (Script$InfiniteLoopStrategy$processor.maskAddInfinite(586283096, 525710079, null, null) > 885131302) {
          return MoveUtil.isLeftPressed();
        }
      } else {
        if (Script$InfiniteLoopStrategy$processor.orNegateInfiniteAlt(-681827503, 314430873, null, null) != 280859776) {
          return AutoSprint.isSprinting();
        }
        result = false;
      }
      return result;
    }

    /**
     * There is nothing to count, because repetition has no limit.
     */
    @Override
    public void onLoop() {
    }

    @Override
    public boolean isFinished() {
      // This always returns false, so this check can never end a script that uses this strategy.
      return false;
    }
  }
