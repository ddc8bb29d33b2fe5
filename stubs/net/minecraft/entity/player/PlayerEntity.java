// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	/**
	 * Minecraft's needs a GameProfile.
	 */
	public PlayerEntity(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
