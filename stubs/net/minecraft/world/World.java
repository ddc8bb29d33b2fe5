// Stand-in for Minecraft's World: placed blocks (air elsewhere), the entities added to it, and whether it is the client's.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World {
	private static final BlockState AIR = new BlockState(new AirBlock());
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public boolean field_72995_K; // isRemote: true for the client's copy of the world

	public static boolean func_175701_a(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() <= 255;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public void place(int x, int y, int z, Block block) {
		blocks.put(new BlockPos(x, y, z), new BlockState(block));
	}

	/**
	 * Always adds, unlike the game's, which can refuse and reports it.
	 */
	public void func_217376_c(Entity entity) {
		entities.add(entity);
	}
}
