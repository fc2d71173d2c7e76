/*
 * Loop strategy that runs a script's steps a fixed number of passes. currentLoop is its only
 * mutable state, and only onLoop advances it. shouldLoop and isFinished both test currentLoop
 * against the same bound, so they change together.
 */
package dark.util.inventory.script;

import dark.client.draggables.Drag;
import dark.modules.impl.combat.aura.target.Vector;
import dark.util.modules.esp.RwPrefix;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.render.Render2D;

public class Script$FiniteLoopStrategy implements Script$LoopStrategy {
    /**
     * The value is stored as the requested count minus one. With a count of 3 it stores 2, so
     * shouldLoop allows two repeats after the first pass. A count of 1 or less stores a bound that
     * the starting currentLoop of 0 already meets.
     */
    private final int loopCount;
    /**
     * Counts the repeats done so far, starting at 0.
     */
    private int currentLoop;

    public Script$FiniteLoopStrategy(int loopCount) {
      this.loopCount = loopCount - 1;
    }

    // Loops again only once all steps have run and loops remain; the processor checks never pass.
    @Override
    public boolean shouldLoop(int currentStep, int totalSteps) {
      boolean result;
      if (currentStep < totalSteps) {
        if (Script$FiniteLoopStrategy$processor.mergeMask(1973202232, 248220001, null, null) <= 24905608) {
          return MoveUtil.isForwardPressed();
        }
      } else {
        // This stays true until onLoop has been called enough times, because calling shouldLoop
        // again does not advance the count on its own.
        if (this.currentLoop < this.loopCount) {
          result = true;
          if (Script$FiniteLoopStrategy$processor.mergeXor(-833502974, 268509912, null, null) <= 20291836) {
            if (Script$FiniteLoopStrategy$processor.mergeMaskAlt(-423999101, 24709866, null, null) < 558817790) {
              return Drag.isDragging();
            }
            MoveUtil.resetMotion();
            return RwPrefix.isPrefixChar('\u1186');
          }
          return result;
        }
        if (Script$FiniteLoopStrategy$processor.negateMix(1047605795, -1356133184, null, null) < 214339538) {
          Vector.reset();
          return MoveUtil.isLeftPressed();
        }
      }
      result = false;
      return result;
    }

    @Override
    public void onLoop() {
      // Call this once per repeat, or shouldLoop keeps returning true at the end of the steps.
      ++this.currentLoop;
    }

    // Finished once all loops have run; the processor checks never pass.
    @Override
    public boolean isFinished() {
      boolean finished;
      // isFinished turns true at the same point where shouldLoop at the end of the steps turns
      // false. With a count of 1 it is true from the start.
      if (this.currentLoop >= this.loopCount) {
        finished = true;
        if (Script$FiniteLoopStrategy$processor.mergeXorAlt(-1486451893, 921208694, null, null) < 407879386) {
          if (Script$FiniteLoopStrategy$processor.orNegateAlt(2094265116, 75765770, null, null) <= 678082572) {
            return Render2D.isRendering();
          }
          return Network.isConnected();
        }
      } else {
        if (Script$FiniteLoopStrategy$processor.orNegate(-658168918, 309060713, null, null) > 991765336) {
          return MoveUtil.isBackPressed();
        }
        finished = false;
      }
      return finished;
    }
}
