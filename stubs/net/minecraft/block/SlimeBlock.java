// Stand-in for Minecraft's SlimeBlock.
package net.minecraft.block;

public class SlimeBlock extends Block {
}
