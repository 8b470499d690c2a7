// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack (Minecraft 1.20.1 / Forge 47 API), not the real class.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	/**
	 * Empty here; the real PoseStack changes its top pose.
	 */
	public void m_85841_(float x, float y, float z) {
	}
}
