// Stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer (not served here): a vertex sink; nothing is drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
