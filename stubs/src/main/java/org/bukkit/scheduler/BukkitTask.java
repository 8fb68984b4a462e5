// Stand-in for the Bukkit API, written for NotDuels: a task.
package org.bukkit.scheduler;
public interface BukkitTask {
	int getTaskId();
	void cancel();
}
