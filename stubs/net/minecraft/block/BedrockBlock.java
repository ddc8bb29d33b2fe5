// Stand-in for Minecraft's BedrockBlock.
package net.minecraft.block;

public class BedrockBlock extends Block {
}
