// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
