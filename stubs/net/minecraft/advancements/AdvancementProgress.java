// Stand-in: one criterion completes it.
package net.minecraft.advancements;
public class AdvancementProgress {
	private boolean done;
	public boolean grantProgress(String criterion) { return !done && (done = true); }
	public boolean isDone() { return done; }
}
