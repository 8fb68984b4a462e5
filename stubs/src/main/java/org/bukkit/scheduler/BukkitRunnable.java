// Stand-in for the Bukkit API, written for NotDuels: a runnable.
package org.bukkit.scheduler;
import org.bukkit.*;
import org.bukkit.plugin.*;
import standin.*;
public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;
	public synchronized void cancel() { task().cancel(); }
	public synchronized int getTaskId() { return task().getTaskId(); }
	/**
	 * The plug-in argument is ignored; Bukkit rejects a null or disabled plug-in.
	 */
	public BukkitTask runTask(Plugin plugin) { return schedule(0, 0); }
	public BukkitTask runTaskLater(Plugin plugin, long delay) { return schedule(delay, 0); }
	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) { return schedule(delay, Math.max(1, period)); }
	private synchronized BukkitTask schedule(long delay, long period) {
		if (task != null) throw new IllegalStateException("Already scheduled as " + task.getTaskId());
		return task = ((ConsoleServer) Bukkit.getServer()).schedule(this, delay, period);
	}
	private BukkitTask task() {
		if (task == null) throw new IllegalStateException("Not scheduled yet");
		return task;
	}
}
