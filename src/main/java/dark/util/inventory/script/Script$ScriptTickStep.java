/*
 * Holds one tick-counted step of a script: an action, a condition guarding it, a priority, and a
 * countdown that the owning script decrements once per tick until the step may run. The initial
 * count is kept separately so the countdown can be rewound when the script loops or restarts.
 */
package dark.util.inventory.script;

import java.util.function.BooleanSupplier;

public final class Script$ScriptTickStep implements Comparable<Script$ScriptTickStep> {
        private int ticks;
        private final int startTicks;
        private ScriptAction action;
        private BooleanSupplier condition;
        private int priority;

        public Script$ScriptTickStep(int ticks, ScriptAction action, BooleanSupplier condition, int priority) {
            this.ticks = ticks;
            this.startTicks = ticks;
            this.action = action;
            this.condition = condition;
            this.priority = priority;
        }

        @Override
        public int compareTo(Script$ScriptTickStep other) {
            // Compares the other step's priority first, so sorting puts higher priorities earlier;
            // for example, priorities 1 and 5 sort as 5, 1. Equal priorities compare as 0.
            return Integer.compare(other.getPriority(), getPriority());
        }

        public void decrementTicks() {
            // Not floored at zero: the script keeps decrementing while the condition is false, so
            // the count can go negative.
            this.ticks--;
        }

        // Back to the tick count it was added with, for the script's next run.
        public void restoreTicks() {
            this.ticks = this.startTicks;
        }

        public int getTicks() {
            return this.ticks;
        }

        public ScriptAction getAction() {
            return this.action;
        }

        public BooleanSupplier getCondition() {
            return this.condition;
        }

        public int getPriority() {
            return this.priority;
        }

        public Script$ScriptTickStep setTicks(int ticks) {
            // Changes only the live count; restoreTicks still returns to the value given to the
            // constructor.
            this.ticks = ticks;
            return this;
        }

        public Script$ScriptTickStep setAction(ScriptAction action) {
            this.action = action;
            return this;
        }

        public Script$ScriptTickStep setCondition(BooleanSupplier condition) {
            this.condition = condition;
            return this;
        }

        public Script$ScriptTickStep setPriority(int priority) {
            this.priority = priority;
            return this;
        }
    }
