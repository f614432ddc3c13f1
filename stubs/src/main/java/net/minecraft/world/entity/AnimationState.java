// Stand-in for Minecraft's AnimationState: whether an animation runs on a client entity.
package net.minecraft.world.entity;

public class AnimationState {
	private boolean started;

	/**
	 * The game counts the animation's time from this tick; the mod's animations carry no keyframes, so only that it runs is kept.
	 */
	public void start(int tickCount) {
		started = true;
	}

	public void startIfStopped(int tickCount) {
		if (!isStarted())
			start(tickCount);
	}

	public void animateWhen(boolean condition, int tickCount) {
		if (condition)
			startIfStopped(tickCount);
		else
			stop();
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}
}
