// Stand-in for Minecraft's StairsBlock.
package net.minecraft.block;

public class StairsBlock extends Block {
}
