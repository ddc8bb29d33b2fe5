// Stand-in for Minecraft's MushroomBlock.
package net.minecraft.block;

public class MushroomBlock extends Block {
}
