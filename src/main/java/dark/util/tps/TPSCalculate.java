package dark.util.tps;

import dark.Initialization;
import dark.events.api.EventHandler;
import dark.events.api.EventManager;
import dark.events.impl.PacketEvent;

import net.minecraft.class_2761;
import net.minecraft.class_3532;

public class TPSCalculate {

	private float TPS = 20.0F;
	/**
	 * Always between -20 and 0 after an update, since the rate is clamped; 16 TPS gives -4.
	 */
	private float adjustTicks = 0;
	private long timestamp;
	private static TPSCalculate instance;

	public TPSCalculate() {
		// Each new object replaces the shared instance; getInstance returns null before one is
		// built.
		instance = this;
		// Initialization
		Initialization.getInstance().getManager().init();
		// Event Registries
		EventManager.registerObject(this);
	}

	public static TPSCalculate getInstance() {
		return instance;
	}

	@EventHandler
	private void onPacket(final PacketEvent event) {
		// Recalculate the TPS whenever a world time update packet arrives
		if (event.getPacket() instanceof class_2761) {
			updateTps();
		}
	}

	private void updateTps() {
		// Calculate the time elapsed since the last timestamp
		long timeElapsed = System.nanoTime() - this.timestamp;

		// Calculate the tick speed based on the time elapsed and the expected
		// ticks per second
		float expectedTps = 20.0f;
		// Assumes 20 ticks pass between packets, so 1.25e9 ns elapsed gives 20 * 0.8 = 16 TPS;
		// zero elapsed gives Infinity, which the clamp caps at 20.
		float tickSpeed = expectedTps * (1e9f / timeElapsed);

		// Clamp the tick speed between 0 and the expected TPS
		float clampedTickSpeed = class_3532.method_15363(tickSpeed, 0.0f, expectedTps);

		// Update the ticks per second
		this.TPS = (float) roundToHundredths(clampedTickSpeed);

		// Adjust the additional ticks
		this.adjustTicks = clampedTickSpeed - expectedTps;

		// Update the timestamp
		this.timestamp = System.nanoTime();
	}

	/**
	 * Rounds to the nearest hundredth.
	 * 
	 * @param value the value to round
	 * @return the value CLOSEST to a hundredth
	 */
	public double roundToHundredths(double value) {
		// 19.456 becomes 1945.6, rounds to 1946, then 19.46.
		return Math.round(value * 100.0) / 100.0;
	}

	/**
	 * Rounds to the nearest half
	 * 
	 * @return half rounded value
	 */
	public float getRoundedTps() {
		// Doubling before rounding snaps to halves: 19.3 becomes 38.6, then 39, then 19.5.
		return (float) (Math.round(TPS * 2) / 2.0);
	}

	/**
	 * Returns the ticks per second.
	 * 
	 * @return TPS rounded to hundredths.
	 */
	public float getTPS() {
		return this.TPS;
	}

	/**
	 * Returns the difference between the measured and the expected TPS
	 * 
	 * @return Measured TPS minus 20
	 */
	public float getAdjustTicks() {
		return this.adjustTicks;
	}

	/**
	 * Current time stamp
	 * 
	 * @return Last time stamp
	 */
	public long getTimestamp() {
		return this.timestamp;
	}
}
