/*
 * Checks the gravity procedure against the stub world: whole-mod tests post player tick events on
 * the bus, and rule tests call applyGravity or executeProcedure directly on one block. JUnit gives
 * every test a fresh World, while the static sweep level y is shared and reset before each test.
 * Within one test, placed neighbours stay in the world across falls calls, so later checks build
 * on earlier placements.
 */
package net.mcreator.gravedad;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class GravedadTest {
	private final World world = new World();

	/**
	 * Runs once for the class; loading the mod is what lets posted tick events reach the gravity
	 * procedure, which the first test relies on.
	 */
	@BeforeClass
	public static void load() {
		new gravedad();
	}

	@Before
	public void resetSweep() {
		MCreatorPlayerUpdateGravity.y = 0;
	}

	private void tick(TickEvent.Phase phase) {
		// The player stands at (0.5, 64, 0.5), so its block position is (0, 64, 0) and the sweep
		// is centred on x = 0.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, new PlayerEntity(world, 0.5, 64, 0.5)));
	}

	/**
	 * Reports whether applyGravity at (3, 10, 3) spawned a falling entity; entities are cleared
	 * first, but placed neighbours are kept.
	 */
	private boolean falls(Block block) {
		world.entities.clear();
		world.place(3, 10, 3, block);
		MCreatorPlayerUpdateGravity.applyGravity(world, 3, 10, 3, new BlockPos(3, 10, 3), false);
		return !world.entities.isEmpty();
	}

	@Test
	public void loadedModDropsAFloatingBlockOnAnEndTick() {
		Block block = new LogBlock();
		world.place(2, 1, 4, block);
		MCreatorPlayerUpdateGravity.y = 1;
		tick(TickEvent.Phase.END);
		assertEquals(1, world.entities.size());
		FallingBlockEntity entity = (FallingBlockEntity) world.entities.get(0);
		assertEquals(block, entity.state.func_177230_c());
		assertEquals(2.5, entity.field_70165_t, 0);
		assertEquals(1, entity.field_70163_u, 0);
		assertEquals(4.5, entity.field_70161_v, 0);
	}

	@Test
	public void endTickSweepsLevelsYAnd255MinusYOverThe30By30Area() {
		for (int x = -16; x <= 15; x++) {
			world.place(x, 20, 0, new Block());
			world.place(x, 235, 2, new Block());
			world.place(x, 21, 4, new Block());
		}
		MCreatorPlayerUpdateGravity.y = 20;
		tick(TickEvent.Phase.END);
		assertEquals(21, MCreatorPlayerUpdateGravity.y);
		assertEquals(60, world.entities.size());
		for (Entity entity : world.entities) {
			double x = entity.field_70165_t;
			assertEquals(true, x > -15 && x < 15);
		}
	}

	@Test
	public void startTickOrClientWorldDoesNothing() {
		world.place(0, 255, 0, new Block());
		tick(TickEvent.Phase.START);
		assertEquals(0, world.entities.size());
		assertEquals(0, MCreatorPlayerUpdateGravity.y);
		world.field_72995_K = true;
		tick(TickEvent.Phase.END);
		assertEquals(0, world.entities.size());
		assertEquals(0, MCreatorPlayerUpdateGravity.y);
	}

	@Test
	public void yWrapsToZeroAfter255() {
		MCreatorPlayerUpdateGravity.y = 255;
		tick(TickEvent.Phase.END);
		assertEquals(0, MCreatorPlayerUpdateGravity.y);
	}

	@Test
	public void floatingBlockFallsUntilFiveNeighboursHoldIt() {
		world.place(2, 10, 3, new Block());
		world.place(4, 10, 3, new Block());
		world.place(3, 10, 2, new Block());
		world.place(3, 10, 4, new BushBlock());
		world.place(4, 10, 4, new Block());
		assertEquals(true, falls(new Block()));
		world.place(2, 9, 3, new Block());
		assertEquals(false, falls(new Block()));
	}

	@Test
	public void eachTypeHasItsOwnThreshold() {
		world.place(2, 10, 3, new Block());
		world.place(4, 10, 3, new Block());
		assertEquals(true, falls(new Block()));
		assertEquals(false, falls(new SlimeBlock()));
		assertEquals(true, falls(new StairsBlock()));
		world.place(3, 10, 2, new Block());
		assertEquals(false, falls(new StairsBlock()));
		assertEquals(true, falls(new LeavesBlock()));
	}

	@Test
	public void aPistonBesideOrAboveHoldsIt() {
		world.place(3, 11, 3, new PistonBlock());
		assertEquals(false, falls(new Block()));
		world.place(3, 11, 3, new Block());
		world.place(3, 10, 2, new PistonBlock());
		assertEquals(false, falls(new Block()));
	}

	@Test
	public void airBedrockSoulSandAndPistonHeadsNeverFall() {
		assertEquals(false, falls(new AirBlock()));
		assertEquals(false, falls(new BedrockBlock()));
		assertEquals(false, falls(new SoulSandBlock()));
		assertEquals(false, falls(new PistonHeadBlock()));
	}

	@Test
	public void onlyAirOrABushBelowLetsItFall() {
		world.place(3, 9, 3, new BushBlock());
		assertEquals(true, falls(new Block()));
		world.place(3, 9, 3, new Block());
		assertEquals(false, falls(new Block()));
	}

	@Test
	public void missingDependencySpawnsNothing() {
		world.place(0, 255, 0, new Block());
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		MCreatorPlayerUpdateGravity.executeProcedure(dependencies);
		dependencies.clear();
		dependencies.put("entity", new PlayerEntity(world, 0, 64, 0));
		MCreatorPlayerUpdateGravity.executeProcedure(dependencies);
		assertEquals(0, world.entities.size());
		assertEquals(0, MCreatorPlayerUpdateGravity.y);
	}
}
