/*
 * Mutable holder for one script step, made of a delay, an action, a condition supplier and a
 * priority. Its chained setters return the same instance. Steps order by priority with the highest
 * first, so sorting a list of them puts the largest priority at the front.
 */
package dark.util.inventory.script;

import java.util.function.BooleanSupplier;

public final class Script$ScriptStep implements Comparable<Script$ScriptStep> {
        private int delay;
        private ScriptAction action;
        private BooleanSupplier condition;
        private int priority;

        public Script$ScriptStep(int delay, ScriptAction action, BooleanSupplier condition, int priority) {
            this.delay = delay;
            this.action = action;
            this.condition = condition;
            this.priority = priority;
        }

        @Override
        public int compareTo(Script$ScriptStep other) {
            // The arguments are swapped to get descending order. Priorities 5 and 2 give
            // Integer.compare(2, 5) = -1, so the step with 5 sorts first. Equal priorities compare
            // as 0, and a stable sort keeps them in insertion order.
            return Integer.compare(other.getPriority(), getPriority());
        }

        public int getDelay() {
            return this.delay;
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

        public Script$ScriptStep setDelay(int delay) {
            this.delay = delay;
            return this;
        }

        public Script$ScriptStep setAction(ScriptAction action) {
            this.action = action;
            return this;
        }

        public Script$ScriptStep setCondition(BooleanSupplier condition) {
            this.condition = condition;
            return this;
        }

        /**
         * Changing the priority of a step that is already in a sorted list or a priority queue
         * does not reorder that collection.
         */
        public Script$ScriptStep setPriority(int priority) {
            this.priority = priority;
            return this;
        }
    }
