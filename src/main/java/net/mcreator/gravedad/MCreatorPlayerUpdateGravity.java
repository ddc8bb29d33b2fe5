/*
 * Makes blocks near players fall when they are poorly supported. At the end of each player tick,
 * onPlayerTick packs the player and world into a map and calls executeProcedure, which runs
 * applyGravity over a 30 by 30 column area around the player on two horizontal layers.
 * applyGravity spawns a FallingBlockEntity for a block that has air or a bush below it and too few
 * solid neighbours. The layers come from the static y, which every player and every call share: it
 * climbs one step per call while its mirror 255 - y descends, so the sweep covers layers 0 to 255
 * in 256 calls.
 */
package net.mcreator.gravedad;

import java.util.HashMap;

import net.minecraft.block.AirBlock;
import net.minecraft.block.BedrockBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.CocoaBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.LeverBlock;
import net.minecraft.block.LogBlock;
import net.minecraft.block.MushroomBlock;
import net.minecraft.block.PistonBlock;
import net.minecraft.block.PistonHeadBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SlimeBlock;
import net.minecraft.block.SoulSandBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.StoneButtonBlock;
import net.minecraft.block.TNTBlock;
import net.minecraft.block.TorchBlock;
import net.minecraft.block.WebBlock;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@Elementsgravedad.ModElement.Tag
public class MCreatorPlayerUpdateGravity extends Elementsgravedad.ModElement {
	public MCreatorPlayerUpdateGravity(Elementsgravedad instance) {
		super(instance, 1);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * x, y and z must name the same block as pos, because pos is read for the block itself and x,
	 * y, z for its neighbours. Nothing happens unless World.func_175701_a accepts pos, the block
	 * is not excluded, and the block below is air or a bush.
	 */
	public static void applyGravity(World world, int x, int y, int z, final BlockPos pos, boolean onlyAnalisis) {
		if (World.func_175701_a(pos)) {
			final BlockState state = world.func_180495_p(pos);

			// Air, bushes, bedrock, soul sand and piston heads are never made to fall.
			if (!(state.func_177230_c() instanceof AirBlock) && !(state.func_177230_c() instanceof BushBlock)
					&& !(state.func_177230_c() instanceof BedrockBlock) && !(state.func_177230_c() instanceof SoulSandBlock)
					&& !(state.func_177230_c() instanceof PistonHeadBlock)) {
				// y - 1 is clamped at 0, so at y = 0 the block below is the block itself. That
				// block has already passed the not-air, not-bush test, so a block on layer 0 never
				// falls.
				final BlockPos belowPos = new BlockPos(x, Math.max(y - 1, 0), z);
				final BlockState belowState = world.func_180495_p(belowPos);
				if ((belowState.func_177230_c() instanceof AirBlock) || (belowState.func_177230_c() instanceof BushBlock)) {

					// Count solid neighbours as support; an adjacent piston adds 100 so the block never falls
					BlockPos pos1 = null;
					// count gains 1 for each of twelve positions that is not air or a bush: the
					// four side neighbours, the four sides one layer down, and the four horizontal
					// corners.
					int count = 0;
					pos1 = new BlockPos(x - 1, y, z);
					if (World.func_175701_a(pos1)) {
						final BlockState westState = world.func_180495_p(pos1);
						if (!(westState.func_177230_c() instanceof AirBlock)
								&& !(westState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
						if (westState.func_177230_c() instanceof PistonBlock) {
							count += 100;
						}
					}

					// The block above is tested only for a piston, so a solid block resting on top
					// gives no support.
					pos1 = new BlockPos(x, y + 1, z);
					if (World.func_175701_a(pos1)) {
						final BlockState upState = world.func_180495_p(pos1);
						if (upState.func_177230_c() instanceof PistonBlock) {
							count += 100;
						}
					}

					pos1 = new BlockPos(x + 1, y, z);
					if (World.func_175701_a(pos1)) {
						final BlockState eastState = world.func_180495_p(pos1);
						if (!(eastState.func_177230_c() instanceof AirBlock)
								&& !(eastState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
						if (eastState.func_177230_c() instanceof PistonBlock) {
							count += 100;
						}
					}

					pos1 = new BlockPos(x, y, z + 1);
					if (World.func_175701_a(pos1)) {
						final BlockState southState = world.func_180495_p(pos1);
						if (!(southState.func_177230_c() instanceof AirBlock)
								&& !(southState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
						if (southState.func_177230_c() instanceof PistonBlock) {
							count += 100;
						}
					}

					pos1 = new BlockPos(x, y, z - 1);
					if (World.func_175701_a(pos1)) {
						final BlockState northState = world.func_180495_p(pos1);
						if (!(northState.func_177230_c() instanceof AirBlock)
								&& !(northState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
						if (northState.func_177230_c() instanceof PistonBlock) {
							count += 100;
						}
					}

					// These four positions sit one layer down, beside the block, so a block can
					// hang off the supported edge of a block next to it.
					pos1 = new BlockPos(x, y - 1, z - 1);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					pos1 = new BlockPos(x, y - 1, z + 1);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					pos1 = new BlockPos(x + 1, y - 1, z);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					pos1 = new BlockPos(x - 1, y - 1, z);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					// These are the four horizontal corners on the block's own layer.
					pos1 = new BlockPos(x - 1, y, z + 1);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					pos1 = new BlockPos(x - 1, y, z - 1);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					pos1 = new BlockPos(x + 1, y, z + 1);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					pos1 = new BlockPos(x + 1, y, z - 1);
					if (World.func_175701_a(pos1)) {
						final BlockState diagState = world.func_180495_p(pos1);
						if (!(diagState.func_177230_c() instanceof AirBlock)
								&& !(diagState.func_177230_c() instanceof BushBlock)) {
							count += 1;
						}
					}
					// max is the support a block needs to stay, and the block falls when count is
					// below it. Each block class is tested in turn, and a later match overrides an
					// earlier one. Example: a slab with two solid sides and one solid corner has
					// count 3, which is not below 3, so it stays; with count 2 it falls.
					int max = 5;
					if (state.func_177230_c() instanceof LeavesBlock) {
						max = 4;
					}
					if (state.func_177230_c() instanceof StairsBlock) {
						max = 3;
					}
					if (state.func_177230_c() instanceof TNTBlock) {
						max = 6;
					}
					if (state.func_177230_c() instanceof SlabBlock) {
						max = 3;
					}
					if (state.func_177230_c() instanceof SlimeBlock) {
						max = 2;
					}
					if (state.func_177230_c() instanceof WebBlock) {
						max = 3;
					}
					if (state.func_177230_c() instanceof LogBlock) {
						max = 6;
					}
					if (state.func_177230_c() instanceof TorchBlock) {
						max = 2;
					}
					if (state.func_177230_c() instanceof StoneButtonBlock) {
						max = 2;
					}
					if (state.func_177230_c() instanceof WoodButtonBlock) {
						max = 2;
					}
					if (state.func_177230_c() instanceof LeverBlock) {
						max = 2;
					}
					if (state.func_177230_c() instanceof MushroomBlock) {
						max = 2;
					}
					if (state.func_177230_c() instanceof CocoaBlock) {
						max = 2;
					}
					// The falling entity starts at the block's centre in x and z (+0.5) and at the
					// block's base height. It carries the block state read again from pos and is
					// passed to world.func_217376_c.
					if (count < max) {
						FallingBlockEntity entityToSpawn = new FallingBlockEntity(world, pos.func_177958_n() + 0.5,
								pos.func_177956_o(), pos.func_177952_p() + 0.5, world.func_180495_p(pos));
						world.func_217376_c(entityToSpawn);
					}
				}

			}

		}

	}

	/**
	 * Needs non-null world and entity entries; if either is null, it prints an error and returns
	 * without scanning or advancing y.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorGravity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorGravity!");
			return;
		}
		World world = (World) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// x runs from the entity's x minus 15 to its x plus 14, thirty columns, and z does the
		// same. Example: an entity at x = 100 scans x = 85 to 114.
		for (int x = entity.func_180425_c().func_177958_n()-15; x < (entity.func_180425_c().func_177958_n()-15)+30; x++){
			for (int z = entity.func_180425_c().func_177952_p()-15; z < (entity.func_180425_c().func_177952_p()-15)+30; z++){
				// Each column gets two layers: y, counted from the bottom, and 255 - y, counted
				// from the top. Both stay within 0..255, so wrap returns them unchanged. With y =
				// 0 the layers are 0 and 255; with y = 128 they are 128 and 127.
				applyGravity(world, x, wrap(y, 255), z, new BlockPos(x, y ,z), false);
				applyGravity(world, x, wrap(255 - y, 255), z, new BlockPos(x, wrap(255 - y, 255), z), false);		
			}	
		}
		// y advances once per call, not once per world tick. With two players online, the sweep
		// therefore moves two layers per tick. After 255 it resets to 0.
		y = y + 1;
		if (y > 255){
			y = 0;
		}
	}

	/**
	 * Subtracts max until x is no greater than max, so values at or below max, negatives included,
	 * come back unchanged. Example: wrap(300, 255) gives 45, and wrap(256, 255) gives 1, not 0.
	 */
	public static int wrap(int x, int max) {
		while (x > max) {
			x = x - max;
		}
		return x;
	}
	/**
	 * The current sweep layer, shared by all callers; executeProcedure reads it and advances it.
	 */
	public static int y = 0;
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acts only in the END phase and only when the player's world has field_72995_K false, so
		// each qualifying player tick triggers one scan.
		if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
			PlayerEntity entity = event.player;
			World world = entity.field_70170_p;
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

}
