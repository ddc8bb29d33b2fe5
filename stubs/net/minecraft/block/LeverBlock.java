// Stand-in for Minecraft's LeverBlock.
package net.minecraft.block;

public class LeverBlock extends Block {
}
