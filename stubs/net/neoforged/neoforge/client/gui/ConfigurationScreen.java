// Stand-in.
package net.neoforged.neoforge.client.gui;
import net.minecraft.client.gui.screens.Screen;
public class ConfigurationScreen extends Screen {
	/**
	 * Both arguments are ignored in this stub, unlike NeoForge, whose screen edits the mod's
	 * config.
	 */
	public ConfigurationScreen(net.neoforged.fml.ModContainer mod, Screen parent) {}
}
