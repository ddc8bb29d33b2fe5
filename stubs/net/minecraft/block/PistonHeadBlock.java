// Stand-in for Minecraft's PistonHeadBlock.
package net.minecraft.block;

public class PistonHeadBlock extends Block {
}
