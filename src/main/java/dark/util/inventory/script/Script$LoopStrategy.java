/*
 * Three hooks: one decides whether to run the step list again, one records each repeat and one
 * reports completion.
 */
package dark.util.inventory.script;

public interface Script$LoopStrategy {
    boolean shouldLoop(int currentStep, int totalSteps);

    void onLoop();

    boolean isFinished();
  }
