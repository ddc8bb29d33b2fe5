// Stand-in for Minecraft's WoodButtonBlock.
package net.minecraft.block;

public class WoodButtonBlock extends Block {
}
