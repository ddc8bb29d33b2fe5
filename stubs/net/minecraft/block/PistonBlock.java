// Stand-in for Minecraft's PistonBlock.
package net.minecraft.block;

public class PistonBlock extends Block {
}
