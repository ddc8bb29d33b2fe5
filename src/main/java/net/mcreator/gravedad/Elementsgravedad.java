/*
 * Holds the mod's elements: each new instance builds one MCreatorPlayerUpdateGravity, passing
 * itself in, and keeps it in its element list.
 */
package net.mcreator.gravedad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Elementsgravedad {
	private final List<ModElement> elements = new ArrayList<>();

	public Elementsgravedad() {
		elements.add(new MCreatorPlayerUpdateGravity(this));
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		public ModElement(Elementsgravedad instance, int sortid) {
		}
	}
}
