// Stand-in for Minecraft's LogBlock.
package net.minecraft.block;

public class LogBlock extends Block {
}
