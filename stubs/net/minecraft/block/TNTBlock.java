// Stand-in for Minecraft's TNTBlock.
package net.minecraft.block;

public class TNTBlock extends Block {
}
