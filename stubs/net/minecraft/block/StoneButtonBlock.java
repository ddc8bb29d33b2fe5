// Stand-in for Minecraft's StoneButtonBlock.
package net.minecraft.block;

public class StoneButtonBlock extends Block {
}
