// Stand-in for Minecraft's net.minecraft.client.particle.SpriteSet (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite m_213979_(RandomSource random);
}
