// Stand-in for the Bukkit API, written for NotDuels: YAML files (top-level keys), through SnakeYAML.
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.*;
public class YamlConfiguration {
	private final Map<String, Object> map = new LinkedHashMap<>();
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.isFile()) try (Reader r = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			Object o = new Yaml(new SafeConstructor()).load(r);
			if (o instanceof Map) ((Map<?, ?>) o).forEach((k, v) -> c.map.put(String.valueOf(k), v));
		} catch (Exception e) { e.printStackTrace(); }
		return c;
	}
	public void set(String path, Object value) { if (value == null) map.remove(path); else map.put(path, value); }
	public Object get(String path) { return map.get(path); }
	public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
	public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
	public boolean contains(String path) { return map.containsKey(path); }
	/**
	 * Ignores deep and keeps dotted paths as flat keys, unlike Bukkit, where dots make nested
	 * sections that deep lists in full.
	 */
	public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(map.keySet()); }
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), (map.isEmpty() ? "" : new Yaml(o).dump(map)).getBytes("UTF-8"));
	}
}
