// Example host, standing in for Forge and the game: loads the mod, reads a world ("x y z BlockType" lines) from
// standard input, puts a player at the three arguments, ticks it 128 times and prints each block that falls.
package example;

import java.util.Scanner;

import net.mcreator.gravedad.gravedad;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Host {
	public static void main(String[] args) throws Exception {
		// Created directly; Forge would find and create the @Mod class itself.
		new gravedad();
		World world = new World();
		Scanner in = new Scanner(System.in);
		while (in.hasNextInt()) {
			world.place(in.nextInt(), in.nextInt(), in.nextInt(), (Block) Class.forName("net.minecraft.block." + in.next()).newInstance());
		}
		PlayerEntity player = new PlayerEntity(world, Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
		for (int tick = 0; tick < 128; tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		for (Entity entity : world.entities) {
			System.out.println("falls: " + entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v + " "
					+ ((FallingBlockEntity) entity).state.func_177230_c().getClass().getSimpleName());
		}
	}
}
