/*
 * Forge's mod entry point; constructing it builds Elementsgravedad and the gravity element.
 */
package net.mcreator.gravedad;

import net.minecraftforge.fml.common.Mod;

@Mod("gravedad")
public class gravedad {
	private final Elementsgravedad elements;

	public gravedad() {
		elements = new Elementsgravedad();
	}
}
