package github.notjacobdev.handlers;

import github.notjacobdev.main.NotMain;
import github.notjacobdev.util.ChatUtilities;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Text extends Handler {

    private YamlConfiguration yml;

    public void setup() {
        // The shipped default is written only when text.yml is missing, so edits are kept.
        NotMain.getPlugin().saveResource("text.yml", false);
        yml = YamlConfiguration.loadConfiguration(new File("plugins/NotDuels/text.yml"));
    }

    public String get(String key) {
        return ChatUtilities.cl(yml.getString(key));
    }
}
