// Stand-in for Minecraft's WebBlock.
package net.minecraft.block;

public class WebBlock extends Block {
}
